/*
 * Holds the state of an invite-friends screen as LiveData and fills it from three use cases. Each
 * private MutableLiveData is written only inside this class and is exposed read-only through a
 * getter that returns its LiveData view. Values tied to the current user, such as nickname, photo
 * and invite link, are read once from GlobalInstance when the ViewModel is built. The fetch
 * methods start use-case calls in viewModelScope, send failures to handleError and copy successful
 * results into the LiveData fields; they don't depend on each other and can run in any order.
 */
package com.bradero.hffk.business.invite

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.mivono.base.vm.BaseViewModel
import com.bradero.hffk.R
import com.bradero.hffk.business.profile.ProfileRepository
import com.bradero.hffk.entity.InviteDataModel
import com.bradero.hffk.global.GlobalInstance
import decoder.StringDecoder
import usecase.ShareUrlUseCase
import usecase.FriendsUseCase
import inviteusecase.InviteDataUseCase
import java.math.RoundingMode
import java.text.DecimalFormat

class InviteMoneyViewModel : BaseViewModel() {
    /**
     * Shared formatter for income and limit values. HALF_DOWN rounds a value lying exactly halfway
     * between two outputs toward zero, and rounds every other value to the nearer output.
     */
    private val numberFormat: DecimalFormat = DecimalFormat(StringDecoder.decode(byteArrayOf(), byteArrayOf())).apply {
        roundingMode = RoundingMode.HALF_DOWN
    }

    /**
     * Set to the whole response on each successful fetchInviteData, together with the derived text
     * fields below.
     */
    private val inviteData = MutableLiveData<InviteDataModel>()
    private val inviteDataLive: LiveData<InviteDataModel> = inviteData

    /**
     * Built once when the ViewModel is created, so a token that changes later shows only in a new
     * instance.
     */
    private val inviteLink = MutableLiveData<String?>().apply { value = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + GlobalInstance.token }
    private val inviteLinkLive: LiveData<String?> = inviteLink

    /**
     * Snapshot of GlobalInstance.user taken at construction; a null user leaves this value null.
     */
    private val nickname = MutableLiveData<String?>().apply { value = GlobalInstance.user?.nickName }
    private val nicknameLive: LiveData<String?> = nickname

    private val validPrenticeDesc = MutableLiveData<String?>()
    private val validPrenticeDescLive: LiveData<String?> = validPrenticeDesc

    private val userPhotoUrl = MutableLiveData<String?>().apply { value = GlobalInstance.user?.photoUrl }
    private val userPhotoUrlLive: LiveData<String?> = userPhotoUrl

    /**
     * Three avatar slots that fetchFriends fills, in order, from the first three list entries.
     */
    private val friend0Image = MutableLiveData<String?>()
    private val friend0ImageLive: LiveData<String?> = friend0Image
    private val friend1Image = MutableLiveData<String?>()
    private val friend1ImageLive: LiveData<String?> = friend1Image
    private val friend2Image = MutableLiveData<String?>()
    private val friend2ImageLive: LiveData<String?> = friend2Image

    private val friend0Name = MutableLiveData<String?>()
    private val friend1Name = MutableLiveData<String?>()

    // 邀请链接
    private val shareUrl = MutableLiveData<String?>()
    private val shareUrlLive: LiveData<String?> = shareUrl

    private val friendCount = MutableLiveData<String?>().apply { value = StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
    private val friendCountLive: LiveData<String?> = friendCount

    private val friendCountDisplay = MutableLiveData<String?>().apply { value = StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
    private val friendCountDisplayLive: LiveData<String?> = friendCountDisplay

    private val income = MutableLiveData<String?>().apply { value = StringDecoder.decode(byteArrayOf(), byteArrayOf()) }


    /**
     * Starts with a condition count of 0 so the text can be shown before data arrives;
     * fetchInviteData then replaces it with the server value.
     */
    private val condition1Text = MutableLiveData<String?>().apply { value = getString(R.string.invite_money_condition1, 0) }
    private val condition1TextLive: LiveData<String?> = condition1Text

    private val firstLimit = MutableLiveData<String?>().apply { value = StringDecoder.decode(byteArrayOf(), byteArrayOf()) }
    private val secondLimit = MutableLiveData<String?>().apply { value = StringDecoder.decode(byteArrayOf(), byteArrayOf()) }

    private val condition2Text = MutableLiveData<String?>().apply { value = getString(R.string.invite_money_condition2, 0) }
    private val condition2TextLive: LiveData<String?> = condition2Text


    /**
     * Each use case is created on first access through its getter; the data and friends use cases
     * share the repository from InviteRepository.Share.
     */
    private val dataCase = lazy { InviteDataUseCase(InviteRepository.Share.getRepository()) }
    private val shareUrlCase = lazy { ShareUrlUseCase(ProfileRepository.Share.repository) }
    private val friendCase = lazy { FriendsUseCase(InviteRepository.Share.getRepository()) }

    fun getInviteDataLive(): LiveData<InviteDataModel> = inviteDataLive
    fun getInviteLink(): LiveData<String?> = inviteLinkLive
    fun getNickname(): LiveData<String?> = nicknameLive
    fun getUserPhotoUrl(): LiveData<String?> = userPhotoUrlLive

    fun getValidPrenticeDesc(): LiveData<String?> = validPrenticeDescLive

    fun getFriend0Image(): LiveData<String?> = friend0ImageLive
    fun getFriend1Image(): LiveData<String?> = friend1ImageLive
    fun getFriend2Image(): LiveData<String?> = friend2ImageLive

    fun getFriendCount(): LiveData<String?> = friendCountLive
    fun getFriendCountDisplay(): LiveData<String?> = friendCountDisplayLive

    fun getCondition1Text(): LiveData<String?> = condition1TextLive
    fun getCondition2Text(): LiveData<String?> = condition2TextLive


    fun getDataCase(): InviteDataUseCase = dataCase.value
    fun getFriendCase(): FriendsUseCase = friendCase.value

    fun getShareUrlCase(): ShareUrlUseCase = shareUrlCase.value
    fun getShareUrlLive(): LiveData<String?> = shareUrlLive

    fun getNumberFormat(): DecimalFormat = numberFormat

    fun fetchShareUrl() {
        // The call runs in viewModelScope, so it is cancelled when the ViewModel is cleared.
        getShareUrlCase().invoke(Unit, viewModelScope) {
            it.fold(::handleError) { share ->
                if (share.url != null) {
                    // A missing url leaves any earlier share URL in place instead of clearing it.
                    shareUrl.value = share.url
                }
                share
            }
        }
    }

    fun fetchFriends() {
        // The map of three named integer values is passed to the friends use case as its request
        // parameters.
        getFriendCase().invoke(hashMapOf(StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 1, StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 3, StringDecoder.decode(byteArrayOf(), byteArrayOf()) to 2), viewModelScope) {
            it.fold(::handleError) { friends ->
                val friendList = friends.friendList
                // A null list leaves every slot unchanged. Each size check below guards its own
                // index, so a list of two fills slots 0 and 1 and leaves slot 2 as it was.
                if (friendList != null) {
                    if (friendList.isNotEmpty()) {
                        friend0Image.value = friendList.get(0).prenticeImg
                        friend0Name.value = friendList.get(0).prenticeName
                    }
                    if (friendList.size > 1) {
                        friend1Image.value = friendList.get(1).prenticeImg
                        friend1Name.value = friendList.get(1).prenticeName

                    }
                    if (friendList.size > 2) {
                        friend2Image.value = friendList.get(2).prenticeImg
                    }
                }
                // The success branch returns the received object as the fold result; the state
                // updates above are its actual effect.
                friends
            }
        }
    }

    fun fetchInviteData() {
        getDataCase().invoke(Unit, viewModelScope) {
            it.fold(::handleError) { data ->
                inviteData.value = data
                validPrenticeDesc.value = data.validPrenticeDesc
                // Both count fields are rebuilt from data.friendCount on every successful fetch,
                // each with its own prefix.
                friendCount.value = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + data.friendCount + ""
                friendCountDisplay.value = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + data.friendCount + ""
                // data.income goes through the shared formatter, so its rounding follows
                // HALF_DOWN.
                income.value = getNumberFormat().format(data.income)
                // Both condition texts insert the same validCondition value into their string
                // resources.
                condition1Text.value = getString(R.string.invite_money_condition1, data.validCondition)
                condition2Text.value = getString(R.string.invite_money_condition2, data.validCondition)
                val newCoopConf = data.newCoopConf
                // Without newCoopConf, the limit fields keep their previous text.
                if (newCoopConf != null) {
                    // Each limit is divided by 10000 as a Float before formatting; for example, a
                    // firstLimit of 25000 becomes 2.5 before the pattern is applied.
                    firstLimit.value = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getNumberFormat().format(newCoopConf.firstLimit / 10000F) + ""
                    secondLimit.value = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + getNumberFormat().format(newCoopConf.secondLimit / 10000F) + ""
                }
                data
            }
        }
    }
}
