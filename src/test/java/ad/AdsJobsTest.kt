package ad

import ad.insert.InsertAdManager
import ad.insert.InsertAdController
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.network.AppUtils
import com.bradero.hffk.application.App
import com.bradero.hffk.business.splash.SplashActivity
import com.bradero.hffk.common.repository.MiddleRepository
import com.google.gson.Gson
import com.bradero.hffk.business.splash.HotSplashFragment
import com.bradero.hffk.entity.CommonConfig
import com.bradero.hffk.global.GlobalInstance
import com.coohua.adsdkgroup.config.AdConfigData
import com.coohua.adsdkgroup.model.video.CAdVideoData
import com.heytap.msp.mobad.api.R
import com.mivono.extension.view.dpToPx
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.EventHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import server.AppServer
import support.AppStateMonitor

/** Each ad job from where the app starts it: the splash pages, and the game's calls through the bridge. */
@RunWith(RobolectricTestRunner::class)
class AdsJobsTest {
    private val server = AppServer().start()

    @After
    fun stop() = server.stop()

    /** The game, entered as the start-up enters it (it watches for the activity in front first). */
    private fun game(): ActivityController<AppActivity> {
        App.instance.registerActivityLifecycleCallbacks(AppStateMonitor) // register() holds once per process, not per test
        return Robolectric.buildActivity(AppActivity::class.java).setup()
    }

    /** The game was left for the config's hot time and is back: the hot splash lies over it. */
    private fun hotStart(game: ActivityController<AppActivity> = game()): AppActivity {
        game.pause().stop()
        idle(GlobalInstance.commonConfig!!.hotTime)
        game.start().resume()
        idle()
        assertTrue(game.get().hasSplash())
        return game.get()
    }

    // the game's update check may lay its overlay over the splash, as its answer comes
    private fun AppActivity.splash() = supportFragmentManager.fragments.filterIsInstance<HotSplashFragment>().singleOrNull()

    private fun AppActivity.hasSplash() = splash() != null

    private fun latestDialog() = ShadowDialog.getLatestDialog()

    @Test
    fun sdkSplashAtStartUpEndsInTheGameWhenSkipped() {
        signIn(server, strategy = 0)
        MiddleRepository.Share.repository.bindWechat("wx") // a WeChat user: the start-up enters the game
        server.config.addProperty("marketReview", true)
        server.config.add("androidAdConf", Gson().toJsonTree(slots))
        AppUtils.instance.acceptAgreement() // the agreement was accepted at an earlier start
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // the start-up music
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        idleUntil { splash.binding().frameLayout.find("Skip") != null }
        splash.binding().frameLayout.click("Skip")
        idle()
        assertEquals(AppActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun ownSplashOnReturnEndsInTheGameWhenClosed() {
        signIn(server, strategy = 3)
        val game = hotStart()
        game.splash()!!.binding.frameLayout.click("Close")
        idle()
        assertFalse(game.hasSplash())
    }

    @Test
    fun noSplashStrategyReturnsToTheGameAfterTheTimeout() {
        signIn(server, strategy = 5)
        val game = hotStart()
        idle(5)
        assertTrue(game.hasSplash())
        idle(1) // splashAdTimeOut 5200 ms
        assertFalse(game.hasSplash())
    }

    @Test
    fun interstitialShowsAndCloses() {
        signIn(server)
        game()
        assertTrue(EventHandler.shouldShowInsertAd())
        EventHandler.showInsertAd("page", 1, slots.insert!!)
        idle()
        val ad = latestDialog()
        assertTrue(ad.isShowing)
        ad.window!!.decorView.click("Close")
        assertFalse(ad.isShowing)
    }

    @Test
    fun interstitialHeldBackBySkipCountThenShownFromTheQueue() {
        signIn(server, CommonConfig(insertSkipTimes = 1), strategy = 3)
        val game = game()
        InsertAdManager.resetShowCount() // as the start-up's own splash left it
        assertEquals(listOf(false, true), List(2) { EventHandler.shouldShowInsertAd() })
        // asked for while a reward video plays: it waits
        EventHandler.showRewardVideo("page", 1, slots.rewardVideo!!, "onVideo")
        idle()
        val video = latestDialog()
        EventHandler.showInsertAd("page", 2, slots.insert!!)
        idle()
        assertSame(video, latestDialog())
        video.window!!.decorView.click("Close")
        // the next own splash shows it a second later
        hotStart(game)
        idle(1)
        assertTrue(latestDialog() !== video && latestDialog().isShowing)
    }

    @Test
    fun rewardVideoRewardsThroughTheServerThenCoolsDownForThreeSeconds() {
        signIn(server)
        game()
        EventHandler.showRewardVideo("page", 1, slots.rewardVideo!!, "onVideo")
        idle(CAdVideoData.VIDEO_MILLIS / 1000 + 1) // played to the end
        val video = latestDialog()
        video.window!!.decorView.click("Close")
        EventHandler.showRewardVideo("page", 1, slots.rewardVideo!!, "onVideo") // at once: refused
        idleUntil { gameHeard().size == 2 }
        assertEquals(listOf("""onVideo("")""", """onVideo({"bags":1,"gold":100,"reward":100,"saving":0})"""), gameHeard())
        assertEquals(100, server.account(GlobalInstance.cookie)!!.gold)
        assertSame(video, latestDialog())
        Thread.sleep(3000)
        EventHandler.showRewardVideo("page", 1, slots.rewardVideo!!, "onVideo")
        idle()
        assertTrue(latestDialog() !== video && latestDialog().isShowing)
    }

    @Test
    fun rewardVideoClosedEarlyOrFailedGivesNoReward() {
        signIn(server)
        game()
        EventHandler.showRewardVideo("page", 1, slots.rewardVideo!!, "onVideo")
        idle(2)
        latestDialog().window!!.decorView.click("Close") // before the reward
        EventHandler.showRewardVideo("page", 1, 0, "onVideo") // a slot the SDK has no ad for
        idle()
        assertEquals(listOf("""onVideo("")""", """onVideo("no ad slot id")"""), gameHeard())
        assertEquals(0, server.account(GlobalInstance.cookie)!!.gold)
    }

    @Test
    fun nativeDrawAndTemplateViewsBindTheLoadedAd() {
        signIn(server)
        val game = game().get()
        AdConfigData.getInstance().config.renderTypes.putAll(mapOf(slots.staticImage!! to 1, slots.banner!! to 2))
        fun load(posId: Int, container: FrameLayout) = container.also {
            InsertAdController.create(game, "page", 1, it, posId, 300, 200).loadAd()
            idle()
        }
        val native = load(slots.staticImage!!, FrameLayout(game).apply { addView(TextView(game).apply { id = R.id.ad_title }) })
        assertEquals("Ad", native.findViewById<TextView>(R.id.ad_title).text)
        val padding = dpToPx(10).toInt()
        for (posId in listOf(slots.banner!!, slots.insert!!)) { // draw, template
            val view = load(posId, FrameLayout(game))
            assertNotNull(view.find("Close"))
            assertEquals(View.VISIBLE to padding, view.visibility to view.paddingTop)
        }
    }
}
