/*
 * Rewrites an activity's display metrics so the screen width spans 375 dp while keeping the user's
 * font scale. The first call captures the application's density and scaled density as bases. It
 * also registers a callback that refreshes the base scaled density whenever a configuration change
 * has a positive font scale. Later calls reuse these bases.
 */
package com.mivono.adapt

import android.app.Activity
import android.app.Application
import android.content.ComponentCallbacks
import android.content.res.Configuration

object AutoSize {

    fun setBaseScaledDensity(baseScaledDensity: Float) {
        this.baseScaledDensity = baseScaledDensity
    }

    private var baseDensity = 0f
    private var baseScaledDensity = 0f


    fun adaptActivityDensity(activity: Activity, application: Application) {
        val displayMetrics = application.resources.displayMetrics
        // 0 marks the bases as not yet captured, so they are taken from the application metrics
        // only once.
        if (baseDensity == 0f) {
            baseDensity = displayMetrics.density
            baseScaledDensity = displayMetrics.scaledDensity
            application.registerComponentCallbacks(object : ComponentCallbacks {
                override fun onConfigurationChanged(newConfig: Configuration) {
                    if (newConfig.fontScale > 0) {
                        setBaseScaledDensity(application.resources.displayMetrics.scaledDensity)
                    }
                }

                override fun onLowMemory() {

                }
            })
        }

            // Scale so that the screen width is 375dp
            val targetDensity = displayMetrics.widthPixels / 375f
            // Keeps the font-to-density ratio: bases 3.0 and 3.3 with a width of 1080 give density
            // 2.88 and scaled density 3.168.
            val targetScaledDensity = targetDensity * (baseScaledDensity / baseDensity)
            // 160 is the baseline dpi, so 2.88 becomes 460 after truncation.
            val targetDensityDpi = (160 * targetDensity).toInt()
            val activityDisplayMetrics = activity.resources.displayMetrics
            activityDisplayMetrics.density = targetDensity
            activityDisplayMetrics.scaledDensity = targetScaledDensity
            activityDisplayMetrics.densityDpi = targetDensityDpi
    }
}
