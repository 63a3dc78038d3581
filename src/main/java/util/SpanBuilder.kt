package util

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan

class SpanBuilder private constructor(text: CharSequence) {
    private val spannable = SpannableString(text)

    fun setForegroundColor(color: Int, start: Int, end: Int): SpanBuilder {
        spannable.setSpan(ForegroundColorSpan(color), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return this
    }

    fun build(): SpannableString = spannable

    companion object {
        fun create(text: CharSequence) = SpanBuilder(text)
    }
}
