/*
 * Fetches friends one page at a time and publishes the latest page, its size and whether more
 * pages remain. refresh resets the page counter to 1 and fetches, while loadNextPage fetches the
 * current page or reports an error once a short page was seen. The counter advances only after a
 * non-null list arrives.
 */
package com.bradero.hffk.business.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import decoder.StringDecoder
import com.mivono.base.vm.BaseViewModel
import com.mivono.data_core.exceptions.ClientException
import com.bradero.hffk.R
import com.bradero.hffk.entity.FirstFriend
import usecase.FriendsUseCase

class FriendsViewModel : BaseViewModel() {
    // true once a page came back with fewer items than requested
    private val noMorePagesData = MutableLiveData<Boolean>()
    val noMorePages: LiveData<Boolean> = noMorePagesData

    private val totalCountData = MutableLiveData<Int>()
    /**
     * Holds the size of the latest page, not a running total.
     */
    val count: LiveData<Int> = totalCountData

    private val friendListData = MutableLiveData<List<FirstFriend>>()
    val friendList: LiveData<List<FirstFriend>> = friendListData

    private val friendCase by lazy {
        FriendsUseCase(InviteRepository.Share.getRepository())
    }

    private var page = 1

    init {
        noMorePagesData.value = false
    }

    fun refresh() {
        page = 1
        listFriends()
    }

    fun loadNextPage() {
        when (noMorePages.value) {
            false -> listFriends(page = page)
            // Reports a client error instead of fetching.
            true -> handleError(ClientException(4244, getString(R.string.loading_friend_list)))
            else -> refresh()
        }
    }

    fun listFriends(page: Int = this.page, pageSize: Int = 10, type: Int = 2) {
        friendCase.invoke(hashMapOf(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to page,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to pageSize,
            StringDecoder.decode(byteArrayOf(), byteArrayOf()) to type,
        ), viewModelScope) {
            it.fold(::handleError) {
                // A null list leaves every value unchanged and keeps the page counter.
                it.friendList?.apply {
                    // Each page replaces the published list rather than appending to it.
                    friendListData.value = this
                    totalCountData.value = this.size
                    // With pageSize 10, a page of 7 items sets this to true.
                    noMorePagesData.value = this.size < pageSize
                    // Qualified because the parameter page shadows the property.
                    this@FriendsViewModel.page++
                }
            }
        }
    }
}
