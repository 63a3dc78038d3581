// Stand-in for XUI's MaterialDialog (com.github.xuexiang:XUI, not served): its Builder with the methods the callers use.
package com.xuexiang.xui.widget.dialog.materialdialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.ColorDrawable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.widget.ScrollView

enum class DialogAction { POSITIVE, NEGATIVE }

class MaterialDialog private constructor(builder: Builder) : AlertDialog(builder.context) {

    init {
        setTitle(builder.titleColor?.let { color ->
            SpannableString(builder.title ?: "").apply { setSpan(ForegroundColorSpan(color), 0, length, 0) }
        } ?: builder.title)
        builder.customView?.let { setView(it) }
        setCancelable(builder.cancelable)
        builder.positiveText?.let { text ->
            setButton(DialogInterface.BUTTON_POSITIVE, text.ifEmpty { context.getText(android.R.string.ok) }) { _, _ -> builder.onPositive?.invoke(this, DialogAction.POSITIVE) }
        }
        builder.negativeText?.let { text ->
            setButton(DialogInterface.BUTTON_NEGATIVE, text.ifEmpty { context.getText(android.R.string.cancel) }) { _, _ -> builder.onNegative?.invoke(this, DialogAction.NEGATIVE) }
        }
        setOnShowListener {
            builder.positiveColor?.let { getButton(DialogInterface.BUTTON_POSITIVE)?.setTextColor(it) }
            builder.negativeColor?.let { getButton(DialogInterface.BUTTON_NEGATIVE)?.setTextColor(it) }
        }
    }

    class Builder(val context: Context) {
        internal var title: CharSequence? = null
        internal var titleColor: Int? = null
        internal var backgroundColor: Int? = null
        internal var customView: View? = null
        internal var cancelable = true
        internal var positiveText: CharSequence? = null
        internal var positiveColor: Int? = null
        internal var negativeText: CharSequence? = null
        internal var negativeColor: Int? = null
        internal var onPositive: ((MaterialDialog, DialogAction) -> Unit)? = null
        internal var onNegative: ((MaterialDialog, DialogAction) -> Unit)? = null

        /** custom view from a layout, wrapped in a ScrollView when asked */
        fun customView(layoutRes: Int, wrapInScrollView: Boolean) = apply {
            val view = LayoutInflater.from(context).inflate(layoutRes, null)
            customView = if (wrapInScrollView) ScrollView(context).apply { addView(view) } else view
        }

        /** title */
        fun title(text: CharSequence?) = apply { title = text }

        /** title colour */
        fun titleColor(color: Int) = apply { titleColor = color }

        /** background colour */
        fun backgroundColor(color: Int) = apply { backgroundColor = color }

        /** cancelable */
        fun cancelable(value: Boolean) = apply { cancelable = value }

        /** positive text */
        fun positiveText(text: CharSequence?) = apply { positiveText = text }

        /** positive colour */
        fun positiveColor(color: Int) = apply { positiveColor = color }

        /** negative text */
        fun negativeText(text: CharSequence?) = apply { negativeText = text }

        /** negative colour */
        fun negativeColor(color: Int) = apply { negativeColor = color }

        /** positive callback */
        fun onPositive(callback: (MaterialDialog, DialogAction) -> Unit) = apply { onPositive = callback }

        /** negative callback */
        fun onNegative(callback: (MaterialDialog, DialogAction) -> Unit) = apply { onNegative = callback }

        /** build: the dialog is created, so its views can be looked up before show() */
        fun build(): MaterialDialog = MaterialDialog(this).apply {
            create()
            backgroundColor?.let { window?.setBackgroundDrawable(ColorDrawable(it)) }
        }
    }
}
