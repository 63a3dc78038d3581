/*
 * Debounces clicks with one timestamp shared by every caller, so a click on one view also blocks
 * clicks on every other view.
 */
package com.mivono.common

import android.os.SystemClock

/**
 * One debounce for the whole app: a click within [INTERVAL] ms of the last accepted one is fast.
 */
object ClickUtils {
    private const val INTERVAL = 500L
    private var lastClick = 0L

    fun isFastClick(): Boolean {
        val now = SystemClock.elapsedRealtime()
        // A fast click leaves lastClick unchanged: with clicks at 1000, 1300 and 1600 ms, the one
        // at 1300 is fast and the one at 1600 is accepted.
        if (lastClick != 0L && now - lastClick < INTERVAL) return true
        lastClick = now
        return false
    }
}
