/*
 * These tests cover WeChat login from the login page that SplashActivity opens. loginPage accepts
 * the agreement, launches the splash and waits for LoginFragment to resume. click taps views after
 * moving the app clock one second past the debounce. WeChat is imitated in two parts:
 * installWechat registers a com.tencent.mm package with the signature the SDK compares against,
 * and wechatAnswers delivers a SendAuth.Resp to WXEntryActivity the way WeChat sends it. Every
 * activity started here is recorded, so tearDown can destroy it before the server stops.
 */
package com.bradero.hffk.business.splash

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.os.Bundle
import android.os.Looper
import android.view.View
import app.network.AppUtils
import com.bradero.hffk.R
import com.bradero.hffk.common.repository.MiddleRepository
import com.bradero.hffk.entity.AccessKey
import com.bradero.hffk.global.GlobalInstance
import com.bradero.hffk.wxapi.WXEntryActivity
import com.bradero.hffk.wxapi.WXPlatform
import com.mivono.common.ClickUtils
import com.mivono.data_core.functional.Either
import com.mivono.data_core.share.CoreMMKV
import com.tencent.mm.opensdk.channel.a.b as WxChecksum
import com.tencent.mm.opensdk.constants.Build as WxBuild
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.EventHandler
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.ShadowToast
import server.AppServer
import java.time.Duration

/** Login with WeChat from the login page the start flow opens, against the stand-in server. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class LoginJobsTest {
    /**
     * Each test instance starts a new server; tearDown stops it after the recorded activities are
     * destroyed.
     */
    private val server = AppServer().start()
    private val app: Application = RuntimeEnvironment.getApplication()

    init {
        // This is set in init so the property holds this test's server url before any activity is
        // built.
        System.setProperty("hffk.server.url", server.url)
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo() } // the splash's music
        // the click debounce keeps the last click's time across tests, while each test's clock starts anew
        ClickUtils::class.java.getDeclaredField("lastClick").apply { isAccessible = true }.set(null, 0L)
    }

    private val activities = mutableListOf<ActivityController<out Activity>>()

    /**
     * Every activity started through this helper is added to activities so tearDown can end it.
     */
    private fun <T : Activity> start(type: Class<T>) = Robolectric.buildActivity(type).setup().also { activities += it }

    /** Ends the activities as Android ends them, so that their view models drop the answers still on their way. */
    @After
    fun tearDown() {
        // Only activities still alive go through pause, stop and destroy; ones the app already
        // finished and destroyed are skipped.
        activities.filterNot { it.get().isDestroyed }.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * idle(0) runs only the tasks due now; a positive ms also runs delayed tasks within that much
     * app time, with the clock moved forward.
     */
    private fun idle(ms: Long = 0) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    private fun idleUntil(done: () -> Boolean) {
        // There are up to 500 rounds with 10 ms of real sleep each, about 5 s of wall time, for
        // work done off the main thread.
        repeat(500) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private fun click(view: View) {
        idle(1000) // past the click debounce
        view.performClick()
        idle()
    }

    /** WeChat installed, signed as the SDK checks it. */
    private fun installWechat() {
        // The SDK's own signature constant is read by reflection, so the installed package carries
        // exactly what the SDK compares.
        val signature = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE").apply { isAccessible = true }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.tencent.mm"
            signatures = arrayOf(Signature(signature.get(null) as String))
        })
    }

    /** WeChat's answer to the login request, as WeChat sends it: an intent to the app's WXEntryActivity. */
    private fun wechatAnswers(errCode: Int, code: String? = null) {
        val answer = Bundle()
        // The answer carries WXPlatform.authState as its state plus the given errCode and code;
        // toBundle writes them into the bundle in the SDK's format.
        SendAuth.Resp().apply { this.errCode = errCode; this.code = code; state = WXPlatform.authState }.toBundle(answer)
        // The extras mark the intent as coming from the com.tencent.mm package with this SDK's
        // version.
        val intent = Intent(app, WXEntryActivity::class.java).putExtras(answer)
            .putExtra(ConstantsAPI.APP_PACKAGE, "com.tencent.mm")
            .putExtra(ConstantsAPI.SDK_VERSION, WxBuild.SDK_INT)
            .putExtra(ConstantsAPI.CHECK_SUM, WxChecksum.a(null, WxBuild.SDK_INT, "com.tencent.mm"))
            .putExtra(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG)
        // The entry activity must finish straight after setup; the idle that follows lets the
        // answer it hands on reach the login page.
        assertTrue(Robolectric.buildActivity(WXEntryActivity::class.java, intent).setup().get().isFinishing)
        idle()
    }

    /** The app started with the agreement accepted before: an anonymous user gets the login page. */
    private fun loginPage(): Pair<ActivityController<SplashActivity>, LoginFragment> {
        // With the agreement already accepted, no agreement popup comes before the start flow.
        AppUtils.instance.acceptAgreement()
        val splash = start(SplashActivity::class.java)
        val tag = LoginFragment::class.java.name
        // The wait is for the fragment to be resumed, not merely added, so its views are attached
        // and ready for taps.
        idleUntil { splash.get().supportFragmentManager.findFragmentByTag(tag)?.isResumed == true }
        return splash to splash.get().supportFragmentManager.findFragmentByTag(tag) as LoginFragment
    }

    private fun enteredGame(splash: ActivityController<SplashActivity>) {
        // nextStartedActivity removes the intent it returns, so a later null from it shows that no
        // second start followed.
        assertEquals(AppActivity::class.java.name, shadowOf(splash.get()).nextStartedActivity.component!!.className)
        assertTrue(splash.get().isFinishing)
        assertNull(splash.get().supportFragmentManager.findFragmentByTag(LoginFragment::class.java.name))
    }

    @Test
    fun wechatLoginBindsTheUserStoresTheKeyAndEntersTheGame() {
        installWechat()
        val (splash, page) = loginPage()
        // The splash already obtained a key, so this anonymous account exists before login. The
        // checks below show that this same account becomes the WeChat user.
        val anonymous = server.account(GlobalInstance.cookie)!!
        click(page.binding.tvProtocol) // ticks the agreement box
        val toasts = ShadowToast.shownToastCount()
        // With WeChat installed and the box ticked, the tap shows the loading view and no toast.
        click(page.binding.tvRealName)
        assertEquals(View.VISIBLE, page.binding.loadingLayout.loadingView.visibility)
        assertEquals(toasts, ShadowToast.shownToastCount())

        GlobalInstance.commonConfig = null // the config the login asks for comes anew
        wechatAnswers(BaseResp.ErrCode.ERR_OK, "wx-code")
        // Both conditions must hold, because the splash can start finishing before the config
        // reply arrives.
        idleUntil { splash.get().isFinishing && GlobalInstance.commonConfig != null }
        assertEquals("wx-code", anonymous.wxCode) // the anonymous user is now this WeChat user
        assertFalse(anonymous.anonymous)
        assertEquals(anonymous.accessKey, GlobalInstance.cookie)
        assertEquals(anonymous.accessKey, CoreMMKV.mmkv.decodeString("", null))
        enteredGame(splash)
        assertNull(shadowOf(splash.get()).nextStartedActivity) // the game starts once
    }

    @Test
    fun untickedAgreementMissingWechatAndACancelledAnswerEachGiveTheirMessage() {
        val (_, page) = loginPage()
        val toasts = ShadowToast.shownToastCount()
        // Without the tick, the agreement tip shows instead of a toast.
        click(page.binding.tvRealName)
        assertEquals(View.VISIBLE, page.binding.agreementTip.visibility)
        assertEquals(toasts, ShadowToast.shownToastCount())

        click(page.binding.tvProtocol)
        click(page.binding.tvRealName) // no WeChat
        // Exactly one toast appears for the missing WeChat app.
        assertEquals(toasts + 1, ShadowToast.shownToastCount())

        installWechat()
        click(page.binding.tvRealName)
        wechatAnswers(BaseResp.ErrCode.ERR_USER_CANCEL)
        // The cancelled answer adds one more toast, for two in all.
        assertEquals(toasts + 2, ShadowToast.shownToastCount())
        // After a cancel the loading view is hidden again, the page stays resumed, and no account
        // on the server has stopped being anonymous.
        assertEquals(View.INVISIBLE, page.binding.loadingLayout.loadingView.visibility)
        assertTrue(page.isResumed)
        assertTrue(server.accounts.values.all { it.anonymous })
    }

    @Test
    fun closingTheLoginPageEntersTheGameAsAGuest() {
        val (splash, page) = loginPage()
        idleUntil { page.binding.realNameHint.visibility == View.VISIBLE } // the server asks for a real name
        click(page.binding.ivBack)
        enteredGame(splash)
        // Closing the page keeps the single anonymous account; nothing is bound.
        assertTrue(server.accounts.values.single().anonymous)
    }

    @Test
    fun reloginAfterLogoutRestoresTheAccountTheDeviceIsLockedTo() {
        // Before any activity starts, a fresh key is bound to a WeChat code on the server. locked
        // holds the key that the binding returns.
        val repository = MiddleRepository.Network() // this device signed in with WeChat before
        GlobalInstance.cookie = (repository.getAccessKey() as Either.Right<AccessKey>).b.accessKey
        val locked = (repository.bindWechat("wx-code") as Either.Right<AccessKey>).b.accessKey
        // The cookie is cleared so the game starts without a key; the key seen after relogin can
        // then come only from the server's binding.
        GlobalInstance.cookie = null

        val game = start(AppActivity::class.java).get()
        // logout opens its confirm popup, and the idle lets it appear before its confirm_text is
        // tapped.
        EventHandler.logout(game)
        idle()
        click(game.findViewById(R.id.confirm_text))
        // Signing back in yields the locked account's key, and no login page is left over the
        // game.
        idleUntil { GlobalInstance.cookie == locked }
        assertNull(game.supportFragmentManager.findFragmentByTag(LoginFragment::class.java.name))
    }
}
