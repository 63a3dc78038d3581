/*
 * Sets up app-wide behaviour when the process starts: during construction it installs the default
 * pull-to-refresh header and footer and a tracker that flips `state` and notifies SplashActivity
 * on foreground and background changes. onCreate then stores the instance in the companion and
 * adds GlobalInstance as a lifecycle observer. The companion's lazy drawables and bitmap read that
 * stored instance, so they can only be touched after onCreate has run.
 */
package com.bradero.hffk.application

import android.content.Context
import android.graphics.BitmapFactory
import androidx.core.content.ContextCompat
import com.mivono.base.ui.BaseApplication
import com.mivono.data_core.helper.NetHelper
import com.bradero.hffk.business.splash.SplashActivity
import com.bradero.hffk.common.utils.LogM
import com.bradero.hffk.global.GlobalInstance
import com.scwang.smart.refresh.footer.BallPulseFooter
import com.scwang.smart.refresh.header.MaterialHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import app.lifecycle.ActivityLifecycleTracker
import org.cocos2dx.lib.R

class App : BaseApplication() {

    // 0: 后台, 1: 前台
    var state: Int? = 1

    var type = -1

    /**
     * Runs in the constructor, before attachBaseContext and onCreate, so the refresh defaults
     * exist before any layout is inflated.
     */
    init {

        //下拉刷新
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, layout ->
            layout.setPrimaryColorsId(R.color.colorPrimary)
            MaterialHeader(context)
        }
        SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ ->
            BallPulseFooter(context)
        }
        //前后台切换
        registerActivityLifecycleCallbacks(ActivityLifecycleTracker(object :
            ActivityLifecycleTracker.ForegroundListener {
            // The tracker calls this and onBackground, so `state` stays 1 in the foreground and 0
            // in the background.
            override fun onForeground() {
                state = 1
                SplashActivity.onAppForeground()
            }

            override fun onBackground() {
                state = 0
                SplashActivity.onAppBackground()
            }

        }))
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
    }

    override fun onCreate() {
        super.onCreate()
        // Must come before anything reads `instance` or the lazy values below, since the lateinit
        // field throws until it is set.
        application = this
        lifecycle.addObserver(GlobalInstance)
    }

    override fun isNightMode(): Boolean {
        return false
    }

    companion object {
        var ready = true
        private lateinit var application: App
        var isAnalyticsEnabled: Boolean = false
        var isLogEnabled = false
        var isAdult = false

        val instance: App get() = application

        /**
         * Switches both the app logger and network logging together, so one flag controls all log
         * output.
         */
        fun  enableLogging(enable: Boolean) {
            LogM.initLogLevel(enable)
            NetHelper.setLogSwitch(enable)
        }

        /**
         * Loaded once on first access and then shared, using the application context.
         */
        val panel by lazy {
            ContextCompat.getDrawable(
                application,
                2131624155
            )
        }
        val panel2 by lazy {
            ContextCompat.getDrawable(
                application,
                2131624156
            )
        }

        val globalBitmap by lazy {
            BitmapFactory.decodeResource(application.resources, 2131623960)
        }
    }

}
