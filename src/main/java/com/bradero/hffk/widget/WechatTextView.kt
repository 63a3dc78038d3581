/*
 * A text view that sets Typeface.DEFAULT on each new instance and stores it in a companion field
 * shared by all instances.
 */
package com.bradero.hffk.widget

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

class WechatTextView(context: Context, attr: AttributeSet?) : AppCompatTextView(
    context, attr
) {
    companion object {
        private var typeface: Typeface? = null
    }

    init {
        Companion.typeface = Typeface.DEFAULT
        setTypeface(Companion.typeface)
    }
}
