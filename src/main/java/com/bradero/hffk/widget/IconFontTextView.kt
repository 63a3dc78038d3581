/*
 * Declares an AppCompatTextView subclass with only a protected no-argument constructor.
 */
package com.bradero.hffk.widget

import android.content.Context
import androidx.appcompat.widget.AppCompatTextView

class IconFontTextView protected constructor() : AppCompatTextView(null as Context)
