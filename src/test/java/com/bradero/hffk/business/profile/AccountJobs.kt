/*
 * Account-page tests build on this base. start() points the app at a new AppServer, gets a key
 * through MiddleRepository, can bind a WeChat code, and stores the cookie and user in
 * GlobalInstance. It then launches AppActivity and keeps it in game. Tests drive the pages with
 * tap() and wait with idle() or top(), which step Robolectric's main looper 10 ms at a time while
 * the server answers from its own threads. start() must run before tap(id) or top(), because both
 * read the lateinit game.
 */
package com.bradero.hffk.business.profile

import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.bradero.hffk.common.repository.MiddleRepository
import com.bradero.hffk.global.GlobalInstance
import com.mivono.common.ClickUtils
import com.mivono.data_core.functional.Either
import org.cocos2dx.javascript.AppActivity
import org.junit.After
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.AppServer
import java.time.Duration

/** The game running against the stand-in server with a signed-in user; account pages open over it as EventHandler opens them. */
abstract class AccountJobs {

    /**
     * Each test instance starts its own server, and stopServer closes it after the test.
     */
    val server = AppServer().start()
    lateinit var me: AppServer.Account
    lateinit var game: AppActivity
    lateinit var running: ActivityController<AppActivity>

    /**
     * Signs in (the splash's work) and starts the game. The server names no version: with its separator wiped, the app
     * reads any version as newer, and the update page would lie over the pages opened here.
     */
    fun start(wechat: String? = "wx-me") {
        System.setProperty("hffk.server.url", server.url)
        server.version.remove("version")
        val middle = MiddleRepository.Share.repository
        // Any key left in the process by an earlier test is cleared before a new key is requested.
        GlobalInstance.cookie = null
        GlobalInstance.cookie = middle.getAccessKey().value().accessKey
        wechat?.let { middle.bindWechat(it).value() }
        GlobalInstance.user = middle.getUserInfo().value()
        // The !! throws if the server has no account for the key it just handed out.
        me = server.account(GlobalInstance.cookie)!!
        running = Robolectric.buildActivity(AppActivity::class.java).setup()
        game = running.get()
        idle()
    }

    /** Another user of the server. */
    fun otherUser(): AppServer.Account {
        val key = GlobalInstance.cookie
        GlobalInstance.cookie = null
        val other = MiddleRepository.Share.repository.getAccessKey().value()
        GlobalInstance.cookie = key
        return server.account(other.accessKey)!!.apply { device = null } // not this device's: the next one is new
    }

    @After
    fun stopServer() = server.stop()

    /**
     * Unwraps a success; a Left fails the test with a ClassCastException instead of an assertion
     * message.
     */
    fun <T> Either<Exception, T>.value(): T = (this as Either.Right).b

    /** Runs the main looper, its clock keeping pace, until [done] holds (server calls answer on the main thread). */
    fun idle(what: () -> Any? = { "" }, done: () -> Boolean = { true }) {
        // There are at most 800 rounds of 10 ms app clock plus 10 ms of real sleep, so about 8 s
        // of app time before the timeout. With the default done, one 10 ms step is enough.
        repeat(800) {
            later(10)
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out: ${what()}")
    }

    /** Lets the app and the server work for a second with nothing to wait for in sight. */
    fun settle() = repeat(100) { later(10); Thread.sleep(10) }

    /** Lets [ms] of the app's clock pass. */
    fun later(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** A user's tap, out of reach of the app's double-tap guard. */
    fun tap(v: View) {
        // The static last-click time is reset by reflection, so the debounce never drops two taps
        // made within its window.
        ClickUtils::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.setLong(null, 0)
        v.performClick()
        idle()
    }

    fun tap(id: Int) {
        idle()
        // The view is looked up in the current page only after idling, so the page left by the
        // last action is in place.
        tap(game.currentFragment!!.requireView().findViewById<View>(id))
    }

    /** The top of the page stack once it is a [T]. */
    inline fun <reified T : Fragment> top(): T {
        // On timeout, the error message lists the fragment manager's fragments.
        idle({ game.supportFragmentManager.fragments }) { game.currentFragment is T }
        return game.currentFragment as T
    }
}
