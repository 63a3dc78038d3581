package ad

import ad.insert.AdSdkInitializer
import ad.insert.InsertAdManager
import ad.insert.SplashAdLoader
import adsdk.AppContextHolder
import ads.nativead.NativeAdView
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bradero.hffk.application.App
import com.bradero.hffk.entity.CommonConfig
import com.bradero.hffk.entity.PermissionConf
import com.bradero.hffk.entity.User
import com.bradero.hffk.global.GlobalInstance
import com.coohua.adsdkgroup.config.AdConfigData
import com.coohua.adsdkgroup.model.CAdData
import com.heytap.msp.mobad.api.R
import com.mivono.device.DeviceInfo
import com.mivono.widget.radius.RadiusImageView
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.EventHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.AppServer

/** The rules the ad jobs rest on. */
@RunWith(RobolectricTestRunner::class)
class AdsRulesTest {
    private val server = AppServer().start()

    @After
    fun stop() = server.stop()

    private fun game() = Robolectric.buildActivity(AppActivity::class.java).setup().get()

    @Test
    fun insertSkipCountIsKeptPerUserAndCappedAtTheSkipTimes() {
        GlobalInstance.commonConfig = null
        assertFalse(EventHandler.shouldShowInsertAd())
        GlobalInstance.commonConfig = CommonConfig(insertSkipTimes = 2)
        GlobalInstance.user = User(id = 1)
        InsertAdManager.resetShowCount()
        assertEquals(listOf(false, false, true, true), List(4) { EventHandler.shouldShowInsertAd() })
        assertEquals(2, InsertAdManager.getShowCount())
        GlobalInstance.user = User(id = 2)
        assertFalse(InsertAdManager.shouldShowInsertAd())
        GlobalInstance.commonConfig = CommonConfig(insertSkipTimes = 0, showInsertAd = false)
        assertFalse(InsertAdManager.shouldShowInsertAd())
    }

    @Test
    fun rewardVideoStillLoadingIsNotAskedAgainAndAnAnswerAfterTheTimeoutIsDropped() {
        signIn(server)
        game()
        EventHandler.showRewardVideo("page", 1, slots.rewardVideo!!, "onVideo")
        EventHandler.showRewardVideo("page", 1, slots.rewardVideo!!, "onVideo") // still loading: no second request, no answer
        Thread.sleep(5100) // the SDK answers after the config's videoTimeout (5000 ms)
        idle()
        assertEquals(listOf("""onVideo("")"""), gameHeard())
        assertTrue(ShadowDialog.getShownDialogs().isEmpty())
    }

    @Test
    fun splashStrategyPicksTheSdkSplashTheOwnSplashOrNothing() {
        signIn(server)
        val activity = game()
        val outcomes = (-1..4).map { strategy ->
            AdConfigData.getInstance().config.strategyId = strategy
            var outcome = "none"
            SplashAdLoader.create(activity, "", 0, FrameLayout(activity), slots.splash!!, null)
                .setSuccessCallback { outcome = if (it == null) "own" else "sdk" }
                .loadSplashAd()
            idle()
            outcome
        }
        assertEquals(listOf("none", "sdk", "sdk", "sdk", "own", "none"), outcomes)

        AdConfigData.getInstance().config.strategyId = 3
        GlobalInstance.commonConfig = CommonConfig() // a config that names no ad slots: the own splash has none to show
        var failed = false
        SplashAdLoader.create(activity, "", 0, FrameLayout(activity), slots.splash!!, null)
            .setFailCallback { failed = true }
            .loadSplashAd()
        idle()
        assertTrue(failed)
    }

    @Test
    fun aPermissionConfigCannotMatchWhileTheAppVersionIsWiped() {
        GlobalInstance.cookie = null
        AppContextHolder.getInstance().setUserProperty(null)
        AdSdkInitializer.initIfNotReady(true, "test")
        assertFalse(AdSdkInitializer.isReady())

        val forThisChannel = PermissionConf(channel = DeviceInfo.channel(), version = "0")
        signIn(server, CommonConfig(permissions = arrayListOf(forThisChannel)))
        App.isLogEnabled = true
        AdSdkInitializer.initIfNotReady(true, "test")
        assertTrue(AdSdkInitializer.isReady())
        assertTrue(AppContextHolder.getInstance().controller is AdSdkInitializer.OaidAuthController)
        App.isLogEnabled = false
    }

    @Test
    fun theAdTypesFirstFourDigitsPickTheNetworkIcon() {
        val activity = game()
        val icons = listOf(10021, 1011, 102155, 999).map { adType ->
            val root = FrameLayout(activity).apply { addView(ImageView(activity).apply { id = R.id.ad_type_icon }) }
            NativeAdView().bindAd(CAdData<Void>(adType, 1, null), activity, root)
            val icon = root.findViewById<ImageView>(R.id.ad_type_icon)
            if (icon.visibility == View.VISIBLE) shadowOf(icon.drawable).createdFromResId else 0
        }
        assertEquals(listOf(R.drawable.ad_csj, R.drawable.ad_gdt, R.drawable.ad_yiqi, 0), icons)
    }

    @Test
    fun aNativeAdViewTakesItsClicksAndAFailedImageCallsTheFallback() {
        val activity = game()
        val icon = ImageView(activity).apply { id = R.id.ad_type_icon }
        val root = FrameLayout(activity).apply { addView(icon); addView(RadiusImageView(activity).apply { id = R.id.ad_image }) }
        val clicked = mutableListOf<View>()
        val data = object : CAdData<Void>(10021, 1, null) { // no image URL: its load fails
            override fun onClicked(view: View) { clicked += view }
        }
        var fellBack = false
        NativeAdView().apply { setFallbackCall { fellBack = true } }.bindAd(data, activity, root)
        icon.performClick()
        assertEquals(listOf<View>(icon), clicked)
        assertTrue(fellBack)
    }
}
