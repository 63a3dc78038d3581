// Stand-in for XUI's RoundButton (com.github.xuexiang:XUI, not served): a plain AppCompat button.
package com.xuexiang.xui.widget.button.roundbutton

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatButton

/**
 * A plain AppCompat button, so it draws no rounded background or border from its attributes,
 * unlike XUI's RoundButton.
 */
class RoundButton @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatButton(context, attrs)
