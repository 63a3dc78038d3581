/*
 * Shows one AlertDialog per call through a lazily created shared helper, which getInstance returns
 * for Java callers.
 */
package dialog

import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface

/**
 * One confirm dialog: title, message, a positive button and, when given, a negative one.
 */
class DialogHelper private constructor() {

    /**
     * JvmOverloads also gives Java a version without negativeListener; that version shows only the
     * positive button.
     */
    @JvmOverloads
    fun showConfirmDialog(
        context: Context?,
        title: String,
        message: String,
        positiveListener: DialogInterface.OnClickListener,
        positiveText: String,
        negativeListener: DialogInterface.OnClickListener? = null,
    ) {
        // A null context throws NullPointerException here, before any dialog is built.
        val builder = AlertDialog.Builder(context!!)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton(positiveText.ifEmpty { context.getString(android.R.string.ok) }, positiveListener)
        if (negativeListener != null) {
            builder.setNegativeButton(android.R.string.cancel, negativeListener)
        }
        builder.show()
    }

    companion object {
        private val helper by lazy { DialogHelper() }

        @JvmStatic
        fun getInstance(): DialogHelper = helper
    }
}
