/*
 * Sets up the shared services in onCreate in a fixed order: the static instance, MMKV,
 * CoreDatabase, DeviceInfo and a battery receiver. Only then does it mark its own lifecycle
 * created. Afterwards it counts started activities: the first start sends ON_RESUME and the last
 * stop sends ON_STOP, so observers see the app come to and leave the foreground.
 */
package com.mivono.base.ui

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import com.mivono.data_core.database.CoreDatabase
import com.mivono.device.DeviceInfo
import com.mivono.receiver.BatteryReceiver
import com.tencent.mmkv.MMKV

/**
 * Application base: holds the instance and the process lifecycle (started while any activity is started).
 */
abstract class BaseApplication : Application(), LifecycleOwner {

    private val registry = LifecycleRegistry(this)
    private var startedActivities = 0

    override fun getLifecycle(): Lifecycle = registry

    override fun onCreate() {
        super.onCreate()
        // Set before anything else so that code run during the setup below can already reach
        // instance. Reading instance before this throws, because app is lateinit.
        app = this
        // Initialized before anything in the app can read or write MMKV.
        MMKV.initialize(this)
        CoreDatabase.init(this)
        DeviceInfo.attachContext(this)
        registerReceiver(BatteryReceiver(), IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // ON_CREATE goes out before any activity callback can send ON_RESUME.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        registerActivityLifecycleCallbacks(object : ActivityLifecycleCallbacks {
            override fun onActivityStarted(activity: Activity) {
                // Post-increment, so only the step from 0 to 1 resumes. For example, opening a
                // second activity over the first brings the count to 2 and sends nothing.
                if (startedActivities++ == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }

            override fun onActivityStopped(activity: Activity) {
                // Stops only when the count falls back to 0. When switching activities, the next
                // one starts before the old one stops, so the count never reaches 0 in between.
                if (--startedActivities == 0) registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }

            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityResumed(activity: Activity) {}
            override fun onActivityPaused(activity: Activity) {}
            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
            override fun onActivityDestroyed(activity: Activity) {}
        })
    }

    open fun isNightMode(): Boolean = false

    companion object {
        private lateinit var app: BaseApplication

        @JvmStatic
        val instance: BaseApplication
            get() = app
    }
}
