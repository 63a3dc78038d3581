package com.bradero.hffk.common.utils

import android.util.Log

/** The app's log, silent unless switched on. */
object LogM {
    private var enabled = false

    fun initLogLevel(enable: Boolean) {
        enabled = enable
    }

    fun debug(msg: String) {
        if (enabled) Log.d("LogM", msg)
    }
}
