/*
 * AppCompatTextView subclass whose isFocused always returns true, whatever the actual focus.
 */
package com.bradero.hffk.widget

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

class MarqueeTextView protected constructor() : AppCompatTextView(null as Context) {
    override fun isFocused(): Boolean {
        return true
    }
}
