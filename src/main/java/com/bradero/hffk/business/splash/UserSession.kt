package com.bradero.hffk.business.splash

import analytics.AnalyticsTracker
import android.os.SystemClock

/**
 * 登录页会话：记录打开登录页后的每一步及其耗时
 */
object UserSession {
    private var startTime = 0L

    fun start() {
        startTime = SystemClock.elapsedRealtime()
    }

    fun record(step: String) {
        AnalyticsTracker.recordPair(step, (SystemClock.elapsedRealtime() - startTime).toString())
    }
}
