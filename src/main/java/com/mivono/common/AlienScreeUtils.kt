/*
 * Reads the bar heights from the platform's own dimension resources by name and gives 0 when a
 * name is not found, so callers always get a number. The notch height needs a window that already
 * has insets.
 */
package com.mivono.common

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.DisplayMetrics

/**
 * Sizes of the system bars, the notch and the screen, in pixels.
 */
object AlienScreeUtils {

    fun getStatusBarHeight(context: Context): Int = dimen(context, "status_bar_height")

    fun getNavigationBarHeight(context: Context): Int = dimen(context, "navigation_bar_height")

    /** The height of the display cutout at the top, 0 without one. */
    fun getNotchHeight(activity: Activity): Int {
        // Display cutouts need API 28. Before that level, and before the window is attached and
        // has insets, the result is 0.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return 0
        return activity.window.decorView.rootWindowInsets?.displayCutout?.safeInsetTop ?: 0
    }

    /** The full height of the screen. */
    fun getHeightPx(activity: Activity): Int {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        return metrics.heightPixels
    }

    private fun dimen(context: Context, name: String): Int {
        val id = context.resources.getIdentifier(name, "dimen", "android")
        // getIdentifier returns 0 for a name it does not know.
        return if (id > 0) context.resources.getDimensionPixelSize(id) else 0
    }
}
