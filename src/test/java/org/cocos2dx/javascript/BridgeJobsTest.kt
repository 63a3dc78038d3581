/*
 * Starts AppActivity, either from SplashActivity's end or directly, and checks that each
 * EventHandler bridge call adds its page to the game's fragment stack. Before each test the app
 * gets a fresh access key from the server and a default CommonConfig. game() waits for the
 * start-up OverlayUpdate, so later counts start from a settled stack. opens compares a page's
 * count before and after its call, so a page already open must still be added again to pass.
 */
package org.cocos2dx.javascript

import android.content.Intent
import android.os.Looper
import com.bradero.hffk.business.invite.InviteMoney2Fragment
import com.bradero.hffk.business.invite.InviteMoneyFragment
import com.bradero.hffk.business.profile.PopupLogout
import com.bradero.hffk.business.profile.ProfileFragment
import com.bradero.hffk.business.realname.RealNameMinorTips
import com.bradero.hffk.business.splash.SplashActivity
import com.bradero.hffk.business.update.OverlayUpdate
import com.bradero.hffk.business.videogroup.FakeVideoFragment
import com.bradero.hffk.business.withdraw.FakeWithdrawFragment
import com.bradero.hffk.business.withdraw.WithdrawFragment
import com.bradero.hffk.common.repository.MiddleRepository
import com.bradero.hffk.entity.CommonConfig
import com.bradero.hffk.global.GlobalInstance
import com.mivono.data_core.functional.Either
import org.cocos2dx.javascript.bridge.EventHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowMediaPlayer
import server.AppServer
import java.io.File

/** The game's activity starts from the splash's end, and each of the game's bridge calls opens its page over it. */
@RunWith(RobolectricTestRunner::class)
class BridgeJobsTest {

    private val server = AppServer().start()

    @Before
    fun signIn() {
        System.setProperty("hffk.server.url", server.url)
        // The key is fetched before any activity starts, so pages opened later act for this
        // account.
        GlobalInstance.cookie = (MiddleRepository.Share.repository.getAccessKey() as Either.Right).b.accessKey
        // A default config, set so the activity and pages that read one find it.
        GlobalInstance.commonConfig = CommonConfig()
    }

    @After
    fun stopServer() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    /** The running game, its start-up update check answered (the wiped version separator makes every version newer). */
    private fun game(intent: Intent? = null): AppActivity =
        Robolectric.buildActivity(AppActivity::class.java, intent).setup().get().apply { idleUntil { count(OverlayUpdate::class.java) == 1 } }

    /**
     * Counts fragments of the page's class or its subclasses, through isInstance.
     */
    private fun AppActivity.count(page: Class<*>) = supportFragmentManager.fragments.count { page.isInstance(it) }

    /** [call] puts [page] on the game's fragment stack. */
    private fun AppActivity.opens(page: Class<*>, call: () -> Unit) {
        val before = count(page)
        call()
        // Waits for the count to rise above its earlier value.
        idleUntil { count(page) > before }
    }

    @Test
    fun gameStartsFromTheSplashEnd() {
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // the splash's music
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // Ending the splash starts the game's intent and finishes the splash.
        splash.proceedToHome(false)
        val intent = shadowOf(splash).nextStartedActivity
        assertEquals(AppActivity::class.java.name, intent.component!!.className)
        assertTrue(splash.isFinishing)
        // The activity built from the splash's intent is the same instance AppActivityObserver
        // holds.
        assertSame(game(intent), AppActivityObserver.cocosActivity)
    }

    @Test
    fun eachBridgeEntryOpensItsPage() {
        val game = game()
        game.opens(ProfileFragment::class.java) { EventHandler.showProfile() }
        game.opens(InviteMoneyFragment::class.java) { EventHandler.showInviteMoney() }
        game.opens(InviteMoney2Fragment::class.java) { EventHandler.showInviteMoney2() }
        game.opens(WithdrawFragment::class.java) { EventHandler.showWithdraw() }
        game.opens(FakeVideoFragment::class.java) { EventHandler.showFakeVideo() }
        game.opens(RealNameMinorTips::class.java) { EventHandler.checkRealName() }
        game.opens(OverlayUpdate::class.java) { EventHandler.checkUpdate() }
        game.opens(PopupLogout::class.java) { EventHandler.logout(game) }
        game.opens(FakeWithdrawFragment::class.java) { // its banner over the game, tapped
            EventHandler.fakeWechatWithdraw(100)
            // The banner is the game layout's newest child, and clicking it opens the fake
            // withdraw list.
            game.gameLayout.getChildAt(game.gameLayout.childCount - 1).performClick()
        }

        // One file in the cache directory and one in the files directory.
        val cached = File(game.cacheDir, "c").apply { writeText("") }
        val kept = File(game.filesDir, "f").apply { writeText("") }
        // clearCache(false) removes the cache file and leaves the files directory untouched.
        EventHandler.clearCache(false)
        assertTrue(!cached.exists() && kept.exists())
    }
}
