/*
 * Counts started minus stopped activities to detect when the app enters and leaves the foreground.
 * The first start while in the background refreshes the user product when no auth is needed, sets
 * App.ready, notifies the listener and records a start time. The last stop clears this state,
 * notifies the listener and logs how long the session lasted.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle
import adsdk.AppContextHolder
import analytics.AnalyticsTracker
import com.bradero.hffk.application.App
import com.bradero.hffk.global.GlobalInstance
import com.ss.android.downloadlib.activity.TTDelegateActivity

/**
 * Callbacks that track the number of started activities to determine if the app is in the foreground or background
 */
class ActivityLifecycleTracker(private val listener: ForegroundListener?) :
    Application.ActivityLifecycleCallbacks {

    /**
     * Incremented on each start and decremented on each stop; zero or below means no activity is
     * visible.
     */
    private var activityCount: Int = 0

    private var inForeground: Boolean = false

    /**
     * Set on each foreground transition and subtracted from the stop time, so a start at 1000 and
     * a stop at 61000 log a duration of 60000 ms.
     */
    private var startTime: Long = 0

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        activityCount++
        if (activityCount > 0 && !inForeground) {
            if (!GlobalInstance.needsAuth()) {
                val userPro = AppContextHolder.getInstance().getUserProperty()
                userPro?.product?.let {
                    AppContextHolder.getInstance().refreshUserProduct()
                }
            }
            inForeground = true
            App.ready = true
            listener?.onForeground()
            startTime = System.currentTimeMillis()
        }
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
        activityCount--
        if (activityCount <= 0) {
            inForeground = false
            App.ready = false
            val endTime = System.currentTimeMillis()
            // A stop from TTDelegateActivity still marks the app as backgrounded, but it skips the
            // listener and the timing log.
            if (activity.javaClass.simpleName != TTDelegateActivity::class.java.simpleName) {
                listener?.onBackground()
                AnalyticsTracker.logTimings(
                    startTime = startTime,
                    endTime = endTime,
                    duration = endTime - startTime
                )
            }
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    /**
     * Foreground listeners to notify changes in the foreground state
     */
    interface ForegroundListener {
        fun onForeground()

        fun onBackground()
    }
}
