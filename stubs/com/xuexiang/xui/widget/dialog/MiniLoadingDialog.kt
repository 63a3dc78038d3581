// Stand-in for XUI's MiniLoadingDialog (com.github.xuexiang:XUI, not served): a small spinner dialog with a message.
package com.xuexiang.xui.widget.dialog

import android.app.Dialog
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView

class MiniLoadingDialog(context: Context) : Dialog(context) {
    private val progressBar = ProgressBar(context)
    private val messageView = TextView(context).apply { visibility = View.GONE }

    init {
        setContentView(LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            setPadding(48, 48, 48, 48)
            addView(progressBar)
            addView(messageView)
        })
        setCancelable(false)
    }

    fun updateMessage(message: String?) {
        messageView.text = message
        messageView.visibility = if (message.isNullOrEmpty()) View.GONE else View.VISIBLE
    }

    fun recycle() {
        progressBar.visibility = View.GONE
    }
}
