package com.bradero.hffk.business.splash

import ad.insert.AdSdkInitializer
import ad.insert.SplashAdLoader
import analytics.AnalyticsTracker
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Bundle
import android.os.Process
import android.os.SystemClock
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.lifecycleScope
import decoder.StringDecoder
import com.mivono.base.ui.BaseFragment
import com.mivono.base.ui.NoBindActivity
import com.mivono.base.ui.VMActivity
import com.mivono.data_core.share.CoreMMKV
import com.mivono.device.DeviceInfo
import com.mivono.extension.toActivity
import com.mivono.extension.toast
import com.mivono.utils.Toast
import com.bradero.hffk.R
import com.bradero.hffk.application.App
import com.bradero.hffk.business.market.MarketAgreement
import com.bradero.hffk.business.market.fakeshell.MarketNewActivity
import com.bradero.hffk.databinding.ActivitySplashBinding
import com.bradero.hffk.global.GlobalInstance
import com.bradero.hffk.helper.PermissionsHelper
import com.bradero.hffk.wxapi.WXPlatform
import java.util.Timer
import java.util.concurrent.locks.ReentrantLock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import storage.SharedPrefs
import org.cocos2dx.javascript.AppActivity
import remote.RemoteConfigRequest
import limits.AdLimitPrefs
import support.AntiEmulatorChecker
import support.AppStateMonitor
import logging.Logger
import util.DeviceUtils
import limits.LimitListener
import app.network.AppUtils

/**
 * 开屏页
 */
class SplashActivity : VMActivity<ActivitySplashBinding, SplashViewModel>() {

    private var lastBackPressTime: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AdLimitPrefs.recordLaunchTime(SystemClock.elapsedRealtime())
        if (GlobalInstance.isDeviceModelMatch()) {
            binding().splashLogo.setImageResource(R.mipmap.logo)
            binding().splashBackground.setBackgroundResource(R.mipmap.app_guide_start)
        }
        RemoteConfigRequest.fetch(App.instance, null, StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            DeviceInfo.identifier(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), SplashConfigCallback())

        observeViewModel()
        checkAgreement()
    }

    var accessKeyReceived = false
    private var tokenExpired = false
    private val tokenDialog: AlertDialog by lazy {
        AlertDialog.Builder(this)
            .setTitle(R.string.tip)
            .setMessage(R.string.token_expire)
            .setPositiveButton(android.R.string.ok) { _, i ->
                viewModel().requestAccessKey()
                tokenDialog.dismiss()
            }
            .setNegativeButton(android.R.string.cancel) { _, i ->
                tokenDialog.dismiss()
                killSelf()
            }
            .create()
    }

    private fun checkAgreement() {
        if (AppUtils.instance.agreementAccepted) {
            startSplashFlow(true)
        } else {
            if (GlobalInstance.isYsdkChannel()) {
                navigateFragment(MarketAgreement::class.java.name, {
                    MarketAgreement { it ->
                        if (it == 0) {
                            AppUtils.instance.acceptAgreement()
                            startSplashFlow(true)
                        } else {
                            killSelf()
                        }
                    }
                })
            } else {
                navigateFragment(PopupAgreement::class.java.name, PopupAgreementFactory(this))
            }
        }
    }

    private fun observeViewModel() {
        viewModel().getAccessKeyLive().removeObservers(this)
        viewModel().getConfigLive().removeObservers(this)
        viewModel().getEnterLive().removeObservers(this)
        viewModel().getProgressLive().removeObservers(this)

        viewModel().getAccessKeyLive().observe(this) {
            accessKeyReceived = true
            viewModel().requestConfig()
        }

        viewModel().getConfigLive().observe(this) {
            it.save()
            startTimer() // the permission step is done (initDone) and the config is in
            if (!it.marketReview) {
                proceedToHome()
                return@observe
            }
            if (GlobalInstance.shouldBlock()) {
                App.isLogEnabled = CoreMMKV.mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
                if (App.isLogEnabled) {
                    viewModel().getEnterLive().value = App.isLogEnabled
                } else {
                    viewModel().requestSwitch()
                }
            } else {
                normalProcess()
            }
        }

        viewModel().getEnterLive().observe(this) {
            CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), it)
            App.isLogEnabled = it
            // App启动音乐
            if (!bgmPlayer.isPlaying) {
                bgmPlayer.start()
            }

            if (it && (!GlobalInstance.isNewCheckStrategyChannel() && !GlobalInstance.isDeviceModelMatch() || !it)) {
                processWithoutAds()
                AnalyticsTracker.recordPair(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                proceedToHome(GlobalInstance.isNewCheckStrategyChannel(), true)
            } else {
                normalProcess()
            }
        }

        viewModel().getProgressLive().observe(this) {
            failedStep = it // the dialog is made once: its retry reads the step that failed last
            if (dialog == null) {
                dialog = AlertDialog.Builder(this)
                    .setTitle(R.string.tip)
                    .setMessage(R.string.config_load_fail)
                    .setPositiveButton(android.R.string.ok) { _, i ->
                        when (failedStep) {
                            0 -> viewModel().requestAccessKey(0)
                            1 -> viewModel().requestConfig(0)
                            2 -> viewModel().requestSwitch(0)
                            4 -> viewModel().requestStatus(0)
                        }
                        dialog?.dismiss()
                    }
                    .setNegativeButton(android.R.string.cancel) { _, i ->
                        dialog?.dismiss()
                        killSelf()
                    }
                    .create()
            }
            dialog?.show()
        }
    }

    private fun normalProcess() {
        PermissionsHelper.instance.applyPermissions(this, this) {
            AnalyticsTracker.saveStrings(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                if (DeviceUtils.areNotificationsEnabled()) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            )
            if (tokenExpired) {
                AnalyticsTracker.initSensors(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                tokenExpired = false
            }
            handleLaunchIntent(intent)
            startAdLoad()
        }
    }

    private fun processWithoutAds() {
        PermissionsHelper.instance.applyPermissions(this, this) {
            AnalyticsTracker.saveStrings(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                if (DeviceUtils.areNotificationsEnabled()) {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                } else {
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                }
            )
            if (tokenExpired) {
                AnalyticsTracker.initSensors(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                tokenExpired = false
            }
            handleLaunchIntent(intent)
        }
    }

    internal fun startSplashFlow(enabled: Boolean = true) {
        showLoading()
        WXPlatform.regToWx(this)
        if (GlobalInstance.isDeviceModelMatch()) {
            viewModel().startRequests()
            proceedToHome()
        } else {
            PermissionsHelper.instance.initialize(this) {
                if (GlobalInstance.cookie.isNullOrEmpty()) {
                    viewModel().requestAccessKey()
                } else {
                    viewModel().requestConfig()
                }
            }
        }
    }

    fun hideLoading() {
        binding().loading.loadingView.visibility = View.GONE
    }

    fun showLoading() {
        binding().loading.loadingView.visibility = View.VISIBLE
    }

    override fun handleTokenExpired() {
        super.handleTokenExpired()
        tokenDialog.show()
        tokenExpired = true
    }

    private val bgmPlayer: MediaPlayer by lazy {
        MediaPlayer.create(this, R.raw.bgm).apply {
            setVolume(0.8f, 0.8f)
        }
    }

    override fun onResume() {
        super.onResume()
        if (!GlobalInstance.isNewCheckStrategyChannel()) {
            bgmPlayer.start()
        }
    }

    override fun onStop() {
        super.onStop()
        bgmPlayer.pause() // 停止播放（onResume 会继续播放）
    }

    override fun onDestroy() {
        super.onDestroy()
        bgmPlayer.release() // 释放资源
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        checkAgreement()
    }

    private fun handleLaunchIntent(intent: Intent?) {
        if (intent == null) return
        val launchType = intent.getIntExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), 101)
        when (launchType) {
            5 -> {
                AnalyticsTracker.trackCustom(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    ""
                )
            }

            101 -> {}
            else -> {
                AnalyticsTracker.trackCustom(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
            }
        }
    }

    fun startAdLoad() {
        // 此方法会执行多次，做一次拦截
        synchronized(started) {
            Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + started)
            if (!started) {
                started = true
            } else {
                proceedToHome()
                return
            }
        }
        if (!GlobalInstance.needsAuth()) {
            val adId = GlobalInstance.commonConfig?.adConf()?.splash
            if (adId == null) {
                Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                return
            }
            AdSdkInitializer.initIfNotReady(true, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        // 获取AccessKey成功，进入主页
        if (accessKeyReceived) {
            proceedToHome()
            return
        }
        lifecycleScope.launch(Dispatchers.Main) {
            val adId = GlobalInstance.commonConfig?.adConf()?.splash
            if (adId != null) {
                val splashAdLoader = SplashAdLoader.create(
                    this@SplashActivity,
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    0,
                    binding().frameLayout,
                    adId.toInt(),
                    SplashAdCallback(this@SplashActivity)
                )
                splashAdLoader.setFailCallback {
                    proceedToHome()
                }
                splashAdLoader.setSuccessCallback {
                    hideLoading()
                    AnalyticsTracker.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
                splashAdLoader.loadSplashAd()
            }
        }
        viewModel().startRequests()
    }

    private var started = false

    fun proceedToHome(allowLogin: Boolean = true, preferMarket: Boolean = false) {
        if (preferMarket && GlobalInstance.isYsdkChannel()) {
            openMarket()
            return
        }
        if (AdLimitPrefs.isDone()) {
            openMarket()
            return
        }
        AdLimitPrefs.fetchLimit(object : LimitListener {
            override fun onSuccess() {
                AppStateMonitor.register(App.instance)
                enterApp(allowLogin)
            }

            override fun onFailed(limitReached: Boolean) {
                if (limitReached) {
                    openMarket()
                } else {
                    Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }

        })
    }

    internal fun killSelf() {
        val activityManager = getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val appTaskList: List<ActivityManager.AppTask> = activityManager.appTasks
        for (i in appTaskList.indices) {
            val appTask: ActivityManager.AppTask = appTaskList[i]
            appTask.finishAndRemoveTask()
        }
        activityManager.killBackgroundProcesses(packageName)
        Process.killProcess(Process.myPid())
    }

    private var dialog: AlertDialog? = null
    private var failedStep = 0

    private fun enterApp(show: Boolean) {
        AntiEmulatorChecker.checkEnvironment()
        val pref = SharedPrefs.edit(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        pref.put(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        pref.put(StringDecoder.decode(byteArrayOf(), byteArrayOf()), DeviceInfo.identifier())
        pref.commit()
        if (show && GlobalInstance.isUserIncomplete()) {
            Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            navigateFragment(LoginFragment::class.java.name, LoginFragmentFactory(this))
        } else {
            Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            toActivity(AppActivity::class.java)
            hideLoading()
            finish()
        }
    }

    override fun initData() {

    }

    override fun getLayoutId() = R.layout.activity_splash;

    override fun viewModelClass() = SplashViewModel::class.java

    override fun onInit() {
        App.instance.type = 1
        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        if (GlobalInstance.isYsdkChannel()) {
            binding().splashFooter.visibility = View.INVISIBLE
        }
    }

    override fun onBackPressed() {
        val fragment = currentFragment
        if (fragment != null && fragment.isAdded) {
            val current = currentFragment
            if (current != null && !current.isDetached && currentFragment is BaseFragment<*>) {
                if (!(currentFragment as BaseFragment<*>).onBackPressed()) {
                    super.onBackPressed()
                }
                return
            }
        }
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastBackPressTime < 800) {
            super.onBackPressed()
        } else {
            toast(R.string.double_click)
        }
        lastBackPressTime = currentTime
    }

    private fun openMarket() {
        AntiEmulatorChecker.checkEnvironment()
        startActivity(Intent(this, MarketNewActivity::class.java))
        hideLoading()
        finish()
    }

    companion object TimerController {
        private var timer: Timer? = null

        fun startTimer() {
            // 申请权限回调后再开始上报
            if (!PermissionsHelper.instance.initDone || GlobalInstance.commonConfig == null) {
                return
            }
            val commonConfig = GlobalInstance.commonConfig
            if (commonConfig != null && !commonConfig.onlineReport) {
                return
            }
            val lock = ReentrantLock()
            lock.lock()
            if (timer == null) {
                val newTimer = Timer(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                newTimer.schedule(HeartbeatTask(), 100, 60_000L) // 1min
                timer = newTimer
            }
            lock.unlock()
        }

        fun stopTimer() {
            timer?.cancel()
            timer = null
        }

        private var backgroundTime = 0L

        fun onAppForeground() {
            startTimer()
            val hotTime = GlobalInstance.commonConfig?.hotTime ?: return
            if (backgroundTime > 0 && SystemClock.elapsedRealtime() - backgroundTime >= hotTime * 1000) {
                (AppStateMonitor.currentActivity as? NoBindActivity)?.navigateFragment(HotSplashFragment::class.java.name, {
                    HotSplashFragment()
                })
            }
        }

        fun onAppBackground() {
            backgroundTime = SystemClock.elapsedRealtime()
            stopTimer()
        }
    }
}
