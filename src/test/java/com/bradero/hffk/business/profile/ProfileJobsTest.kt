/*
 * These tests open the profile through EventHandler.showProfile, tap its rows and check the server
 * account, the clipboard, toasts and whichever page comes next. Each test calls start() first.
 * openProfile waits until labelEight has text; the first test shows that this label holds the user
 * id, so later assertions do not race the load of the user.
 */
package com.bradero.hffk.business.profile

import android.content.ClipboardManager
import android.content.Context
import android.os.Process
import android.view.View
import com.bradero.hffk.R
import com.bradero.hffk.business.invite.FillCodeFragment
import com.bradero.hffk.business.splash.LoginFragment
import com.bradero.hffk.business.update.OverlayUpdate
import com.bradero.hffk.common.component.WebActivity
import com.bradero.hffk.common.component.WebFragment
import com.bradero.hffk.global.GlobalInstance
import org.cocos2dx.javascript.bridge.EventHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class ProfileJobsTest : AccountJobs() {

    private fun openProfile(): ProfileFragment {
        EventHandler.showProfile()
        // An empty labelEight means the page has not shown the user yet, so any check made earlier
        // would compare against a blank label.
        return top<ProfileFragment>().also { p -> idle { p.binding.labelEight.text.isNotEmpty() } }
    }

    /** The view of the open page that reads [text], as a user finds it. */
    private fun shown(text: String) =
        ArrayList<View>().also { game.currentFragment!!.requireView().findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.single()

    private fun clipboard() =
        (game.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!.getItemAt(0).text.toString()

    @Test
    fun profileShowsTheUserMessage() {
        start()
        val profile = openProfile()
        assertEquals("wx${me.id}", profile.binding.valueTwoText.text.toString())
        assertEquals(me.id.toString(), profile.binding.labelEight.text.toString())
    }

    @Test
    fun switchesAreKept() {
        start()
        // The switch is toggled once, then the page is closed. The assertion reads the switch from
        // a newly opened page, not from the view that was tapped.
        tap(openProfile().binding.thirdSwitch.mBind.switchIcon)
        tap(R.id.iv_close)
        assertFalse(openProfile().binding.thirdSwitch.isChecked())
    }

    @Test
    fun copiesTheIdAndTheToken() {
        start()
        val profile = openProfile()
        tap(profile.binding.labelEight)
        assertEquals(me.id.toString(), clipboard())
        // The id is changed after the page has opened. The "42" result shows that labelSeven
        // copies GlobalInstance.user's id at the moment of the tap, not the text on screen.
        GlobalInstance.user!!.id = 42
        tap(profile.binding.labelSeven)
        assertEquals("42", clipboard())
    }

    @Test
    fun opensTheAgreementAndPrivacyPages() {
        start()
        val profile = openProfile()
        tap(profile.binding.labelThree)
        // popBack closes each web page so the next row's tap lands on the profile again.
        top<WebFragment>().popBack()
        tap(profile.binding.labelFive)
        top<WebFragment>().popBack()
        tap(R.id.btn_ys)
        // btn_ys starts a separate WebActivity instead of pushing a WebFragment like the two rows
        // above.
        assertEquals(WebActivity::class.java.name, shadowOf(game).nextStartedActivity.component!!.className)
    }

    @Test
    fun aboutOpensAndCloses() {
        start()
        tap(openProfile().binding.labelTwo)
        tap(top<AboutFragment>().binding.includePopModule.confirmText)
        top<ProfileFragment>()
    }

    @Test
    fun checksForAnUpdate() {
        start()
        val profile = openProfile()
        // The server is given a version only after start(), so the update overlay stays away until
        // labelSix asks for it.
        server.version.addProperty("version", "1.0.1")
        tap(profile.binding.labelSix)
        top<OverlayUpdate>()
    }

    @Test
    fun logoutAsksFirst() {
        start(wechat = null) // a WeChat user's device is locked to it: the login page would sign it in again and close
        openProfile()
        tap(shown("退出登录"))
        // Cancelling must leave the profile on top with the user still signed in.
        tap(top<PopupLogout>().binding.cancelText)
        top<ProfileFragment>()
        tap(shown("退出登录"))
        // In this popup, titleText is the confirm action: it signs out, and the login page takes
        // the top.
        tap(top<PopupLogout>().binding.titleText)
        top<LoginFragment>()
    }

    @Test
    fun deletesTheAccount() {
        start()
        tap(openProfile().binding.labelTen)
        tap(top<UnregisteredFragment>().binding.ivUnregister)
        // The deletion is seen first through the cleared cookie, then through the emptied account
        // map on the server.
        idle { GlobalInstance.cookie == null }
        assertTrue(server.accounts.isEmpty())
        // The process kill is checked only after one more second of app clock has passed.
        later(1000)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
    }

    @Test
    fun inviterCodeIsBoundOnlyWhenFilled() {
        start()
        val inviter = otherUser()
        tap(openProfile().binding.labelNine)
        val fill = top<FillCodeFragment>()
        // Submitting an empty code binds no inviter.
        tap(fill.binding.tvSubmit)
        assertNull(me.masterId)
        fill.binding.etCode.setText("1") // no such inviter
        tap(fill.binding.tvSubmit)
        // settle lets the failed request's toast arrive before counting, so the count below
        // measures only the valid submit.
        settle()
        val toasts = ShadowToast.shownToastCount()
        fill.binding.etCode.setText(inviter.id.toString())
        tap(fill.binding.tvSubmit)
        // After a valid code is bound, the fill page closes back to the profile.
        top<ProfileFragment>()
        assertEquals(inviter.id, me.masterId)
        assertEquals(toasts + 1, ShadowToast.shownToastCount()) // one answer heard once, not once a tap
    }
}
