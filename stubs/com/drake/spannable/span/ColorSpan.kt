// Stand-in for drake spannable's ColorSpan (com.github.liangjingkanji:spannable, not served): a text colour span.
package com.drake.spannable.span

import android.text.style.ForegroundColorSpan

class ColorSpan(color: Int) : ForegroundColorSpan(color)
