/*
 * Drives the friends list opened from the invite-money page, with friends made for the current
 * user through AccountJobs' otherUser. Each test calls start first and creates its friends before
 * it opens the page or builds the view model. The tests then read the list back through the
 * RecyclerView adapter or the FriendsViewModel's live values. idle with a condition waits for each
 * load to land.
 */
package com.bradero.hffk.business.invite

import android.view.View
import android.widget.TextView
import com.bradero.hffk.R
import com.bradero.hffk.business.profile.AccountJobs
import com.mivono.data_core.exceptions.ClientException
import org.cocos2dx.javascript.bridge.EventHandler
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/**
 * The page, size and level keys of the friends query were wiped alike: the one key left holds the level (2), so every
 * query asks for page 2 of 2 friends, and a page always comes back short of the 10 the list expects.
 */
@RunWith(RobolectricTestRunner::class)
class FriendsJobsTest : AccountJobs() {

    /**
     * bindTime is the name's index, so f0 is the oldest. Sorted newest first, five friends in
     * pages of 2 give f4, f3 and then friend2, f1.
     */
    private fun invite(vararg names: String) = names.forEachIndexed { i, name ->
        otherUser().apply { masterId = me.id; bindTime = i.toLong(); nickName = name }
    }

    /**
     * Binds every adapter position into a fresh view holder of type 0 and reads its card_name
     * text, so the names come from what the adapter binds, whichever rows the RecyclerView has
     * laid out.
     */
    private fun shownNames(friends: FriendsFragment) = friends.binding.recyclerView.let { list ->
        List(list.adapter!!.itemCount) { i ->
            val row = list.adapter!!.createViewHolder(list, 0).also { list.adapter!!.bindViewHolder(it, i) }
            row.itemView.findViewById<TextView>(R.id.card_name).text.toString()
        }
    }

    private fun openFriends(): FriendsFragment {
        EventHandler.showInviteMoney()
        tap(top<InviteMoneyFragment>().binding.tvFriends)
        // The friends page must be the top fragment right after the tap; idle then lets its first
        // load run.
        return top<FriendsFragment>().also { idle() }
    }

    @Test
    fun listsAPageOfFriendsThenHasNoMore() {
        start()
        invite("f0", "f1", "friend2", "f3", "f4") // newest first: page 2 is friend2 and f1
        val friends = openFriends()
        idle { friends.binding.recyclerView.adapter!!.itemCount == 2 }
        assertEquals(listOf("frien", "f1"), shownNames(friends)) // names cut to 5 characters
        assertEquals(2, friends.binding.recyclerView.childCount) // both rows show

        // Loading more after a short page shows the refreshing toast and leaves the count at 2.
        friends.binding.refreshLayout.autoLoadMore()
        idle { ShadowToast.getTextOfLatestToast() == game.getString(R.string.refreshing) }
        assertEquals(2, friends.binding.recyclerView.adapter!!.itemCount)
    }

    @Test
    fun showsTheEmptyViewWithoutFriends() {
        start()
        val friends = openFriends()
        idle { friends.binding.emptyView.visibility == View.VISIBLE }
    }

    @Test
    fun pagingAsksForTheNextPageUntilOneComesBackShort() {
        start()
        invite("f0", "f1", "f2")
        val vm = FriendsViewModel()
        vm.loadNextPage() // nothing loaded yet: the first page
        idle { vm.friendList.value != null }
        // Page 2 in pages of 2 holds only f0 of three friends, so the page has 1 item and is
        // short, which sets noMorePages.
        assertEquals(1, vm.friendList.value!!.size)
        assertEquals(true, vm.noMorePages.value)
        // Calling again once noMorePages is true sets error to a ClientException with code 4244
        // and the loading_friend_list message.
        vm.loadNextPage()
        assertEquals(4244, (vm.error.value as ClientException).code)
        assertEquals(game.getString(R.string.loading_friend_list), vm.error.value!!.message)
    }
}
