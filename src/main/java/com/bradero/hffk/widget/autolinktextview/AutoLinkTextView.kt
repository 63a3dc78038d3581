/*
 * Settings take effect only when setAutoLinkText runs. Each call builds a new SpannableString
 * whose spans fix the modes, custom regex, colors and underline of that moment, so set these
 * first. Every mode's pattern runs over the whole text, so matches of different modes can overlap,
 * and each becomes its own span. The callback is read at click time, so it may be set or changed
 * after the text.
 */
package com.bradero.hffk.widget.autolinktextview

import android.content.Context
import android.graphics.Color
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.autolink.AutoLinkCallback
import app.autolink.AutoLinkHelper
import app.autolink.LinkMatch
import app.autolink.LinkTouchMovementMethod
import app.autolink.SelectableSpan

/**
 * A TextView that finds the links of the added modes in its text and makes each one clickable: a click hands its
 * mode and text to the [AutoLinkCallback]. A mode whose pattern is empty finds nothing.
 */
class AutoLinkTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    /**
     * Replaced, not added to, by each addAutoLinkMode call, which keeps the vararg array as
     * passed. Empty means no links are found.
     */
    private var modes: Array<out AutoLinkMode> = emptyArray()
    private var customRegex: String? = null
    private var callback: AutoLinkCallback? = null
    var linkColor = Color.BLUE
    var selectedColor = Color.GRAY
    var underlineEnabled = false

    fun addAutoLinkMode(vararg modes: AutoLinkMode) {
        this.modes = modes
    }

    fun setCustomRegex(regex: String?) {
        customRegex = regex
    }

    fun setAutoLinkOnClickListener(callback: AutoLinkCallback?) {
        this.callback = callback
    }

    fun setAutoLinkText(text: String) {
        val spannable = SpannableString(text)
        for (match in findMatches(text)) {
            // One new span per match, capturing that match's mode and text for its click.
            spannable.setSpan(object : SelectableSpan(linkColor, selectedColor, underlineEnabled) {
                override fun onClick(widget: View) {
                    callback?.onLinkClick(match.mode, match.text)
                }
            }, match.start, match.end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Set on every call so that touches on the spans are dispatched as clicks.
        movementMethod = LinkTouchMovementMethod()
        setText(spannable)
    }

    /**
     * Regex ranges are inclusive, so end is last + 1. For example, a match over indices 4..9 gives
     * start 4 and end 10, which fits setSpan's exclusive end. Empty matches are dropped because
     * they cannot be clicked. Each pattern is compiled anew on every call.
     */
    fun findMatches(text: CharSequence): List<LinkMatch> = modes.flatMap { mode ->
        val pattern = AutoLinkHelper.resolvePattern(mode, customRegex)
        // A null or empty pattern gives no matches for this mode.
        if (pattern.isNullOrEmpty()) emptyList()
        else Regex(pattern).findAll(text).filter { it.value.isNotEmpty() }
            .map { LinkMatch(it.range.first, it.range.last + 1, it.value, mode) }.toList()
    }

    companion object {
        @JvmField
        val TAG: String = AutoLinkTextView::class.java.simpleName
    }
}
