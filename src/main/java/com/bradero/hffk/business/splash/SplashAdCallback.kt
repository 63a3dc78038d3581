package com.bradero.hffk.business.splash

import android.view.View
import ad.insert.AbstractHandler

/**
 * 开屏广告结束后隐藏广告容器并继续流程
 */
class SplashAdCallback(private val activity: SplashActivity) : AbstractHandler() {

    override fun prepare() {
        
    }

    override fun release() {
        activity.binding().frameLayout.visibility = View.INVISIBLE
        activity.proceedToHome()
    }

}
