/*
 * Shows toasts with the application context through ThreadUtils.runOnMain, so callers may be on
 * any thread; a call made on the main thread shows the toast at once.
 */
package com.mivono.utils

import android.view.View
import com.mivono.base.ui.BaseApplication

/**
 * Short toasts on the main thread.
 */
object Toast {

    fun show(text: String?) {
        if (text == null) return
        ThreadUtils.runOnMain {
            android.widget.Toast.makeText(BaseApplication.instance, text, android.widget.Toast.LENGTH_SHORT).show()
        }
    }

    fun showView(view: View) {
        ThreadUtils.runOnMain {
            @Suppress("DEPRECATION")
            android.widget.Toast(BaseApplication.instance).apply {
                this.view = view
                duration = android.widget.Toast.LENGTH_SHORT
            }.show()
        }
    }
}
