// Stand-in for XUI's MultiLineEditText (com.github.xuexiang:XUI, not served): a multi-line AppCompat edit text.
package com.xuexiang.xui.widget.edittext

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatEditText

/**
 * Itself an edit text here, unlike XUI's, a layout wrapping one.
 */
class MultiLineEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatEditText(context, attrs) {

    init {
        inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_MULTI_LINE
        gravity = Gravity.TOP or Gravity.START
    }

    val contentText: String
        get() = text?.toString() ?: ""

    val isEmpty: Boolean
        get() = contentText.isBlank()
}
