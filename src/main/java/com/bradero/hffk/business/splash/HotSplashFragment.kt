/*
 * Shows a splash ad in the fragment's frame layout and leaves the screen through popBack when the
 * ad ends, fails or times out. onInit starts a timeout coroutine, logs an analytics event, then
 * calls showSplashAd. showSplashAd skips the ad when auth is needed, makes sure the ad SDK is
 * initialised, then builds a loader whose handler and fail callback all pop back. A successful
 * load cancels the timeout, so leaving then depends on the handler.
 */
package com.bradero.hffk.business.splash

import ad.insert.AdSdkInitializer
import ad.insert.SplashAdLoader
import analytics.AnalyticsTracker
import androidx.lifecycle.lifecycleScope
import com.mivono.base.ui.BaseFragment
import com.bradero.hffk.R
import com.bradero.hffk.databinding.ActivitySplashBinding
import com.bradero.hffk.global.GlobalInstance
import decoder.StringDecoder
import ad.insert.AbstractHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class HotSplashFragment : BaseFragment<ActivitySplashBinding>() {
    
    /**
     * Shared by both methods: set in onInit and cancelled by the success or fail callback.
     */
    var splashJob: Job? = null
    
    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }

    override fun onInit() {
        // 设置开屏超时，超时后直接跳转
        val commonConfig = GlobalInstance.commonConfig
        // With no config, the timeout is 5200 ms.
        val splashTimeoutDuration = commonConfig?.splashAdTimeOut ?: 5200L // 默认5.2秒超时
        
        // If nothing cancels this job first, popBack runs after the delay; being in
        // lifecycleScope, it also stops with the fragment's lifecycle.
        splashJob = lifecycleScope.launch {
            delay(splashTimeoutDuration)
            popBack()
        }
        
        // 上报埋点
        AnalyticsTracker.logEvent(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        showSplashAd()
    }
    
    /**
     * If the config or splash id is missing, the method returns without popBack, so only the
     * timeout job closes the screen.
     */
    fun showSplashAd() {
        // 检查需要认证的广告配置，如果需要认证则跳过加载
        if (GlobalInstance.needsAuth()) {
            popBack()
            return
        }
        
        // 确保SDK已初始化
        AdSdkInitializer.initIfNotReady(false, HotSplashFragment::class.java.name)
        
        // 获取开屏广告位ID
        val adPlaceId = GlobalInstance.commonConfig?.adConf()?.splash?.toInt() ?: return
        // 创建并加载开屏广告
        val splashAdLoader = SplashAdLoader.create(
            requireActivity(),
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            0,
            binding.frameLayout,
            adPlaceId,
            object : AbstractHandler() {
                // Both prepare and release leave the screen.
                override fun prepare() {
                        popBack()
                }

                override fun release() {
                    popBack()
                }
                
            }
        )
        
        // Cancelling here keeps the timer from cutting off an ad that is already showing.
        splashAdLoader.setSuccessCallback { adData ->

            // 广告加载成功，取消超时任务
            splashJob?.cancel()
            // 上报埋点
            AnalyticsTracker.logEvent(
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
        }
        
        // Cancelling before popBack keeps the timeout from calling popBack again later.
        splashAdLoader.setFailCallback { error ->
            // 广告加载失败，取消超时任务并跳转
            splashJob?.cancel()
            popBack()
        }
        
        splashAdLoader.loadSplashAd()
    }

    override fun isImmersive(): Boolean {
        return true
    }
}
