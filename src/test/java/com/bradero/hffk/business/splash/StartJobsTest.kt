/*
 * These tests launch SplashActivity against AppServer and follow the start-up: the agreement
 * popup, the access key, the common config, then routing to the login page, the game, the market
 * shell or a splash ad. newProcess resets statics Robolectric keeps between tests, so each test
 * starts like a cold launch. tearDown closes every launched splash before stopping the server, so
 * a late reply cannot open a dialog in the next test. The failure tests stop the server, wait for
 * the retry dialog, then start a new server on the same port so the retried request reaches it.
 * idleUntil moves the app clock 100 ms per round, so timers and retries fire while a test waits.
 */
package com.bradero.hffk.business.splash

import android.content.DialogInterface
import android.os.Looper
import android.os.Process
import androidx.appcompat.app.AlertDialog
import ad.insert.InsertAdManager
import limits.AdLimitPrefs
import limits.LimitListener
import app.network.AppUtils
import com.bradero.hffk.R
import com.bradero.hffk.application.App
import com.bradero.hffk.business.market.fakeshell.MarketNewActivity
import com.bradero.hffk.common.repository.MiddleRepository
import com.bradero.hffk.entity.CommonConfig
import com.bradero.hffk.entity.PermissionConf
import com.bradero.hffk.global.GlobalInstance
import com.bradero.hffk.helper.PermissionsHelper
import com.coohua.adsdkgroup.config.AdConfigData
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.mivono.device.DeviceInfo
import com.mivono.data_core.functional.Either
import org.cocos2dx.javascript.AppActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowProcess
import org.robolectric.shadows.ShadowToast
import server.AppServer
import java.net.URI
import java.time.Duration

/** The start-up's jobs, from the launcher (SplashActivity) against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
class StartJobsTest {
    /**
     * This is a var because the failure tests replace it with a new server on the same port.
     */
    private var server = AppServer().start()
    private val app = RuntimeEnvironment.getApplication()

    @Before
    fun newProcess() {
        // Points the app at this test's server before anything is launched.
        System.setProperty("hffk.server.url", server.url)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // the splash's music
        // Robolectric keeps statics from test to test: start as a new process would
        GlobalInstance.commonConfig = null
        App.isLogEnabled = false
        App.isAnalyticsEnabled = false
        PermissionsHelper.initDone = false
        PermissionsHelper.sensorsInited = false
        SplashActivity.stopTimer()
        InsertAdManager.resetShowCount()
        // Zeroes the ad strategy id held by the process-wide AdConfigData instance.
        AdConfigData.getInstance().config.strategyId = 0
    }

    private val launched = mutableListOf<ActivityController<SplashActivity>>()

    /** Ends the splashes as Android ends them: a request still on its way must not show its dialog in the next test. */
    @After
    fun tearDown() {
        // close() takes each controller through to destroy; splashes the app already destroyed are
        // skipped.
        launched.filterNot { it.get().isDestroyed }.forEach { it.close() }
        server.stop()
    }

    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun idleUntil(done: () -> Boolean) {
        repeat(500) {
            // Each round moves the app clock 100 ms and sleeps 10 ms, so 500 rounds allow up to 50
            // s of app time for retries and delays to run.
            idle(100)
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun launch(): ActivityController<SplashActivity> =
        Robolectric.buildActivity(SplashActivity::class.java).setup().also { launched += it; idle() }

    /** An earlier start agreed and got [server]'s key; the server knows the user as [anonymous] or signed in. */
    private fun returning(anonymous: Boolean = false): String {
        AppUtils.instance.acceptAgreement()
        // A real key is requested from the server, so the account exists there. anonymous then
        // decides the route: anonymous users reach the login page, signed-in users reach the game.
        val key = (MiddleRepository.Share.repository.getAccessKey() as Either.Right).b.accessKey!!
        server.account(key)!!.anonymous = anonymous
        // The key is stored as the cookie, as an earlier run would have left it.
        GlobalInstance.cookie = key
        return key
    }

    /** The config asks for the splash ad (market review) on slot [splash]. */
    private fun review(splash: Int = 9) {
        server.config.addProperty("marketReview", true)
        // add replaces any earlier androidAdConf, so only the splash slot changes between calls;
        // insert is always 8.
        server.config.add("androidAdConf", JsonParser.parseString("""{"splash":$splash,"insert":8}"""))
    }

    /**
     * peek leaves the intent in place, so next can be polled again and again while waiting.
     */
    private fun next(from: SplashActivity) = shadowOf(from).peekNextStartedActivity()?.component?.className

    /**
     * Throws if no dialog was shown or if the latest one is not an AlertDialog.
     */
    private fun alert() = ShadowDialog.getLatestDialog() as AlertDialog

    private fun AlertDialog.click(which: Int) {
        assertTrue(getButton(which).isShown) // a button with a wiped label would be hidden
        getButton(which).performClick()
        idle()
    }

    @Test
    fun agreeThenKeyConfigAndRoutingReachTheLoginPage() {
        val splash = launch().get()
        val agreement = splash.supportFragmentManager.findFragmentByTag(PopupAgreement::class.java.name) as PopupAgreement
        assertTrue(agreement.binding.confirmText.width > 0) // its words are wiped: a shape to tap
        agreement.binding.confirmText.performClick()
        idle()
        assertTrue(AppUtils.instance.agreementAccepted)
        // a new install: an anonymous key, then the config, then routing: the user is anonymous, so the login page
        idleUntil { splash.supportFragmentManager.findFragmentByTag(LoginFragment::class.java.name) != null }
        // Exactly one account exists: the new install asked for one anonymous key.
        assertEquals(1, server.accounts.size)
        // The stored cookie is that account's key.
        assertEquals(server.accounts.values.first().accessKey, GlobalInstance.cookie)
        assertTrue(GlobalInstance.commonConfig != null)
        idleUntil { server.accounts.values.first().lastOnline > 0 } // online from the first session
    }

    @Test
    fun refusingTheAgreementQuits() {
        val splash = launch().get()
        val agreement = splash.supportFragmentManager.findFragmentByTag(PopupAgreement::class.java.name) as PopupAgreement
        agreement.binding.titleText.performClick()
        // The kill is checked without any idle, so it happens during the tap itself; the agreement
        // stays unaccepted.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        assertFalse(AppUtils.instance.agreementAccepted)
    }

    @Test
    fun signedInUserEntersTheGame() {
        returning()
        val splash = launch().get()
        idleUntil { next(splash) != null }
        // A signed-in, returning user goes straight to AppActivity, and the splash finishes.
        assertEquals(AppActivity::class.java.name, next(splash))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun adCapReachedOpensTheMarketShellFromThenOn() {
        returning()
        // maxAdTimes 0 means the cap is already reached on the first start.
        server.config.addProperty("maxAdTimes", 0)
        var splash = launch().get()
        idleUntil { next(splash) != null }
        assertEquals(MarketNewActivity::class.java.name, next(splash))
        // AdLimitPrefs records the cap as reached.
        assertTrue(AdLimitPrefs.isDone())
        // Raising the cap afterwards changes nothing: once isDone holds, later starts still open
        // MarketNewActivity.
        server.config.addProperty("maxAdTimes", 500)
        splash = launch().get()
        idleUntil { next(splash) != null }
        assertEquals(MarketNewActivity::class.java.name, next(splash))
    }

    @Test
    fun adLimitRules() {
        val heard = mutableListOf<String>()
        val listener = object : LimitListener {
            override fun onSuccess() { heard += "ok" }
            override fun onFailed(limitReached: Boolean) { heard += "failed $limitReached" }
        }
        // While commonConfig is null, the listener hears onFailed(false).
        AdLimitPrefs.fetchLimit(listener) // no config yet: the limit message, not the market
        GlobalInstance.commonConfig = CommonConfig(maxAdTimes = 1)
        // A cap of 1 gives onSuccess without marking the limit done, while a cap of 0 below gives
        // onFailed(true) and marks it done. That makes the three entries checked afterwards.
        AdLimitPrefs.fetchLimit(listener)
        assertFalse(AdLimitPrefs.isDone())
        GlobalInstance.commonConfig = CommonConfig(maxAdTimes = 0)
        AdLimitPrefs.fetchLimit(listener)
        assertEquals(listOf("failed false", "ok", "failed true"), heard)
        assertTrue(AdLimitPrefs.isDone())
    }

    @Test
    fun failedStartRequestOffersRetryThenGoesOn() {
        // The port is kept so the restarted server answers at the same url the app already holds.
        val port = URI(server.url).port
        server.stop()
        AppUtils.instance.acceptAgreement()
        val splash = launch().get()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true } // the key failed three times
        // The dialog shows the config_load_fail text even though the failing step was the key.
        assertEquals(splash.getString(R.string.config_load_fail), alert().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        server = AppServer(port).start()
        alert().click(DialogInterface.BUTTON_POSITIVE) // step 0: the key again
        idleUntil { splash.supportFragmentManager.findFragmentByTag(LoginFragment::class.java.name) != null }
        // Exactly one account on the new server: the retry asked for a key once.
        assertEquals(1, server.accounts.size)
    }

    @Test
    fun retryRerunsTheStepThatFailedLast() {
        val port = URI(server.url).port
        server.stop()
        AppUtils.instance.acceptAgreement()
        launch()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true } // step 0: the key
        server = AppServer(port).start()
        val config = server.config
        server.config = JsonParser.parseString("""{"hotTime":"soon"}""").asJsonObject // a config the app can't read
        alert().click(DialogInterface.BUTTON_POSITIVE) // the key comes, then the config fails: step 1
        // A new account shows the key step passed; the alert showing again shows the config step
        // then failed.
        idleUntil { server.accounts.size == 1 && alert().isShowing }
        server.config = config
        server.accounts.clear() // a key asked for again would show here
        alert().click(DialogInterface.BUTTON_POSITIVE)
        idleUntil { GlobalInstance.commonConfig != null }
        // Still empty: the second retry asked only for the config, the step that failed last.
        assertEquals(0, server.accounts.size)
    }

    @Test
    fun failedConfigRetriesTheConfigOrQuits() {
        returning()
        val port = URI(server.url).port
        server.stop()
        val splash = launch().get()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // The negative button kills the process. The shadow only records the kill, so the same
        // dialog is shown again below to try its positive button.
        alert().click(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(ShadowProcess.wasKilled(Process.myPid()))
        server = AppServer(port).start()
        alert().show()
        alert().click(DialogInterface.BUTTON_POSITIVE) // step 1: the config, with the key it has (this server knows no user)
        idleUntil { splash.supportFragmentManager.findFragmentByTag(LoginFragment::class.java.name) != null }
        // The retry used the stored key, so the new server was never asked for one.
        assertEquals(0, server.accounts.size) // no new key was asked for
    }

    @Test
    fun expiredTokenDialogFetchesANewKey() {
        AppUtils.instance.acceptAgreement()
        // This key has no account on the server.
        GlobalInstance.cookie = "expired"
        review()
        val splash = launch().get()
        idleUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals(splash.getString(R.string.token_expire), alert().findViewById<android.widget.TextView>(android.R.id.message)!!.text.toString())
        alert().click(DialogInterface.BUTTON_POSITIVE)
        // The positive button fetches a new key, which replaces the expired cookie and belongs to
        // the server's new account.
        idleUntil { server.accounts.isNotEmpty() && GlobalInstance.cookie != "expired" }
        assertEquals(server.accounts.values.first().accessKey, GlobalInstance.cookie)
    }

    @Test
    fun splashAdShownThenSkippedEntersTheGame() {
        returning()
        review()
        val splash = launch().get()
        // A child in frameLayout means the splash ad is showing. The loading view is gone and the
        // game must not start until the ad ends.
        idleUntil { splash.binding().frameLayout.childCount > 0 }
        assertEquals(android.view.View.GONE, splash.binding().loading.loadingView.visibility)
        assertEquals(null, next(splash))
        // Presses the first view whose text is exactly "Skip", searching depth-first under the ad
        // container.
        clickText(splash.binding().frameLayout, "Skip")
        idleUntil { next(splash) != null }
        assertEquals(AppActivity::class.java.name, next(splash))
    }

    @Test
    fun splashAdFailingEntersTheGame() {
        returning()
        review(splash = 0) // the stand-in SDK fails a load with no slot id
        val splash = launch().get()
        idleUntil { next(splash) != null }
        assertEquals(AppActivity::class.java.name, next(splash))
        // The failed load added nothing to the ad container.
        assertEquals(0, splash.binding().frameLayout.childCount)
    }

    private fun clickText(v: android.view.View, text: String): Boolean = when {
        // Returns performClick's result, and any() stops at the first child that returns true, so
        // only one view is clicked.
        v is android.widget.TextView && v.text == text -> v.performClick()
        v is android.view.ViewGroup -> (0 until v.childCount).any { clickText(v.getChildAt(it), text) }
        else -> false
    }

    /** The names asked for are wiped, so none reaches a system dialog: denied unless granted already. */
    private fun startUpPermissionsGoOn(granted: Boolean) {
        returning()
        review()
        if (granted) shadowOf(app).grantPermissions("")
        val splash = launch().get()
        idleUntil { splash.binding().frameLayout.childCount > 0 } // on to the ad
        assertTrue(PermissionsHelper.isSensorsInited) // what the permissions gate set up
    }

    @Test
    fun startUpPermissionsDeniedGoOn() = startUpPermissionsGoOn(granted = false)

    @Test
    fun startUpPermissionsGrantedGoOn() = startUpPermissionsGoOn(granted = true)

    @Test
    fun configuredPermissionRowsNeedTheWipedAppVersionSoNoneMatchesAndTheStartGoesOn() {
        returning()
        review()
        App.isLogEnabled = true
        App.isAnalyticsEnabled = true
        // One row keeps PermissionConf's defaults and one names this device's channel; Gson
        // serializes both into the config's permissions array.
        val rows = arrayListOf(PermissionConf(), PermissionConf(channel = DeviceInfo.channel())) // forced rows
        server.config.add("permissions", Gson().toJsonTree(rows))
        val splash = launch().get()
        idleUntil { splash.binding().frameLayout.childCount > 0 } // on to the ad
        assertEquals(null, shadowOf(splash).nextStartedActivityForResult) // no settings page
    }

    @Test
    fun doubleBackLeaves() {
        returning()
        review()
        server.config.remove("androidAdConf") // no splash slot: the start stops on the splash
        val splash = launch().get()
        // Waiting for the config shows that the start flow has run as far as it will.
        idleUntil { GlobalInstance.commonConfig != null }
        splash.onBackPressed()
        // The first back press only shows the double_click toast.
        assertEquals(splash.getString(R.string.double_click), ShadowToast.getTextOfLatestToast())
        assertFalse(splash.isFinishing)
        Thread.sleep(850) // the 800 ms go by the wall clock
        splash.onBackPressed()
        // Once the window has passed, a press counts as a first press again; only a second press
        // within the window finishes the splash.
        assertFalse(splash.isFinishing)
        splash.onBackPressed()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun heartbeatWhileInFrontAndHotSplashOnReturn() {
        val key = returning(anonymous = true)
        // Registers AppStateMonitor to follow the app moving to the front and the back, which the
        // hot-splash and heartbeat checks below rely on.
        App.instance.registerActivityLifecycleCallbacks(support.AppStateMonitor)
        val controller = launch()
        idleUntil { controller.get().supportFragmentManager.findFragmentByTag(LoginFragment::class.java.name) != null }
        // The player is read from the Kotlin lazy delegate by reflection; reading value creates it
        // if it did not exist yet.
        val bgm = SplashActivity::class.java.getDeclaredField("bgmPlayer\$delegate").apply { isAccessible = true }
            .get(controller.get()).let { (it as Lazy<*>).value as android.media.MediaPlayer }
        shadowOf(bgm).setInvalidStateBehavior(ShadowMediaPlayer.InvalidStateBehavior.EMULATE) // as a device's player
        controller.pause().stop()
        idle(150_000) // the config's hot time
        // Zeroed so any later positive value can only come from a heartbeat sent after the app
        // returns to the front.
        server.account(key)!!.lastOnline = 0
        controller.start().resume()
        idle()
        // Coming back after more than the hot time puts a HotSplashFragment on the splash.
        assertTrue(controller.get().supportFragmentManager.findFragmentByTag(HotSplashFragment::class.java.name) != null)
        assertTrue(bgm.isPlaying) // the music goes on
        idleUntil { server.account(key)!!.lastOnline > 0 }
        controller.pause().stop() // the heartbeat stops in the background
        GlobalInstance.commonConfig!!.onlineReport = false // and doesn't start when the config doesn't ask for it
        Thread.sleep(200)
        server.account(key)!!.lastOnline = 0
        controller.start().resume()
        // The real sleeps give server threads time to act. With the app sent to the background and
        // then onlineReport off, lastOnline must still be zero.
        Thread.sleep(300)
        assertEquals(0L, server.account(key)!!.lastOnline)
    }
}
