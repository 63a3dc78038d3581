/*
 * Runs the fake video, fake installer and fake withdraw pages over the game through AccountJobs'
 * helpers, and checks what each leaves behind. The first test plays the fake video twice. Leaving
 * early ends with no fragment shown. Watching to the end leads to the installer, whose last step
 * starts SplashActivity and clears MMKV. The other two feed amounts in through EventHandler or a
 * bundle and read them back from the lists and from MMKV.
 */
package com.bradero.hffk.business.videogroup

import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.video.VideoState
import com.bradero.hffk.R
import com.bradero.hffk.business.profile.AccountJobs
import com.bradero.hffk.business.splash.SplashActivity
import com.bradero.hffk.common.repository.CommonRepository
import com.mivono.data_core.share.CoreMMKV
import org.cocos2dx.javascript.bridge.EventHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import com.bradero.hffk.business.withdraw.FakeWithdrawFragment as ReceivedList

/** The amounts' history lives in MMKV under a wiped key (""), as the amounts ride in a bundle under one. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FakePagesJobsTest : AccountJobs() {

    @Test
    fun fakeVideoThenInstallerThenRestartAtTheSplash() {
        start()
        VideoState.currentVideo = CommonRepository.Share.repository.pullFakeVideo().value().list.first() // the splash's fetch
        EventHandler.showFakeVideo()
        tap(top<FakeVideoFragment>().binding.progressBar) // the countdown, then the user leaves before its end
        tap(top<FakeVideoFragment>().requireView().findViewById<View>(R.id.ivVideoReturn))
        // Returning removes the video page.
        idle { game.currentFragment !is FakeVideoFragment }
        // Six more seconds pass and nothing new appears, so leaving early skips the installer.
        later(6000)
        assertNull(game.currentFragment)

        EventHandler.showFakeVideo()
        tap(top<FakeVideoFragment>().binding.progressBar) // 5 s of countdown, then the installer
        val installer = top<FakeInstallFragment>()
        tap(installer.binding.ivFirst) // 2 s of installing
        // ivFifth shows only once the installing run has ended.
        idle { installer.binding.ivFifth.visibility == View.VISIBLE }
        tap(installer.binding.ivFifth)
        assertEquals(SplashActivity::class.java.name, shadowOf(game).nextStartedActivity.component!!.className)
        assertNull(CoreMMKV.mmkv.decodeString("")) // the app's store cleared
        idle { game.currentFragment == null }
    }

    @Test
    fun wechatWithdrawBannerOpensTheReceivedList() {
        start()
        EventHandler.fakeWechatWithdraw(30000)
        EventHandler.fakeWechatWithdraw(55000)
        idle()
        // Each call adds a banner to the game layout, so the last child belongs to the second
        // call.
        tap(game.gameLayout.getChildAt(game.gameLayout.childCount - 1)) // the newest banner
        val list = top<ReceivedList>()
        // Both amounts reach the list in the order they were sent.
        assertEquals(listOf(30000, 55000), list.amounts)
        val rv = list.binding.recyclerView
        // Binds position 1 into a freshly created holder, so the row is checked without a layout
        // pass. The amount 55000 divided by 10000 shows as 5.5.
        val row = rv.adapter!!.createViewHolder(rv, 0).also { rv.adapter!!.bindViewHolder(it, 1) }
        assertEquals("5.5", row.itemView.findViewById<TextView>(R.id.tv_title).text.toString())
    }

    @Test
    fun withdrawListDeletesAnItem() {
        start()
        game.navigateFragment(FakeWithdrawFragment::class.java.name, { FakeWithdrawFragment() },
            Bundle().apply { putString(FakeWithdrawFragment.argumentKey, "30000,x,55000") })
        val list = top<FakeWithdrawFragment>()
        // The list scrolls to its last row on opening, so the test waits until row 2 is laid out.
        idle { list.binding.recyclerView.findViewHolderForAdapterPosition(2) != null } // scrolled to the newest
        val row = list.binding.recyclerView.findViewHolderForAdapterPosition(2)!!.itemView
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.statusText).visibility)
        assertEquals(View.INVISIBLE, row.findViewById<View>(R.id.delBtnText).visibility) // no withdrawal made yet
        // A long click brings up the delete action. Deleting the last row leaves two entries,
        // which are written back with the unreadable one as 0.
        row.performLongClick()
        tap(R.id.delBtn)
        assertEquals("30000,0", CoreMMKV.mmkv.decodeString("")) // a bad amount reads as 0
        assertEquals(2, list.binding.recyclerView.adapter!!.itemCount)
    }
}
