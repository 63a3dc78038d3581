/*
 * Builds a SpannableStringBuilder one segment at a time. The style setters only record pending
 * values. endSpan, which the next append, appendImage, appendClickable or create calls, appends
 * the pending text, attaches the spans and clears the pending styles. create finishes the last
 * segment and, when a TextView was given, puts the text into it.
 */
package com.mivono.utils

import android.graphics.Color
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.AbsoluteSizeSpan
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.text.style.ImageSpan
import android.text.style.StyleSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes

/**
 * Builds styled text for a TextView: each append starts a segment, the setters style the current segment,
 * create puts the text into the view.
 */
class SpanUtils private constructor(private val textView: TextView?) {

    private val builder = SpannableStringBuilder()
    private var text: CharSequence? = null
    private var foregroundColor: Int? = null
    private var bold = false
    /**
     * -1 means no size span; any other value becomes an AbsoluteSizeSpan, with fontSizeIsSp passed
     * as its dip flag.
     */
    private var fontSize = -1
    private var fontSizeIsSp = false
    private var click: ClickableSpan? = null
    /**
     * The bounds of the last text segment that endSpan wrote; appendClickable uses them.
     */
    private var lastStart = 0
    private var lastEnd = 0
    /**
     * Set once any click span is attached; create then turns on link movement for the view.
     */
    private var clickable = false

    fun append(text: CharSequence?): SpanUtils {
        endSpan()
        this.text = text ?: ""
        return this
    }

    fun setForegroundColor(color: Int): SpanUtils {
        foregroundColor = color
        return this
    }

    fun setBold(): SpanUtils {
        bold = true
        return this
    }

    fun setFontSize(size: Int, isSp: Boolean): SpanUtils {
        fontSize = size
        fontSizeIsSp = isSp
        return this
    }

    fun setClickSpan(color: Int, underline: Boolean, listener: (View) -> Unit): SpanUtils {
        click = clickSpan(color, underline, listener)
        return this
    }

    /** Makes the segment just ended clickable. */
    fun appendClickable(color: Int, underline: Boolean, listener: (View) -> Unit): SpanUtils {
        endSpan()
        // appendImage does not move these bounds, so after an image the span covers the text
        // segment before it; with no text segment yet, nothing is attached.
        if (lastEnd > lastStart) {
            builder.setSpan(clickSpan(color, underline, listener), lastStart, lastEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            clickable = true
        }
        return this
    }

    fun appendImage(@DrawableRes resourceId: Int, align: Int): SpanUtils {
        endSpan()
        val start = builder.length
        // A space holds the image's place; without a TextView there is no context for the
        // ImageSpan, and the space stays plain.
        builder.append(" ")
        textView?.let {
            builder.setSpan(ImageSpan(it.context, resourceId, align), start, builder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    /** Ends the current segment: its styles are applied and later setters no longer reach it. */
    fun endSpan(): SpanUtils {
        // With no pending text it returns early and the pending styles survive, so setters called
        // before the first append style that first segment.
        val segment = text ?: return this
        val start = builder.length
        builder.append(segment)
        val end = builder.length
        // EXCLUSIVE_EXCLUSIVE keeps text appended later at either edge from taking on this
        // segment's styles.
        val flag = Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        foregroundColor?.let { builder.setSpan(ForegroundColorSpan(it), start, end, flag) }
        if (bold) builder.setSpan(StyleSpan(Typeface.BOLD), start, end, flag)
        if (fontSize != -1) builder.setSpan(AbsoluteSizeSpan(fontSize, fontSizeIsSp), start, end, flag)
        click?.let {
            builder.setSpan(it, start, end, flag)
            clickable = true
        }
        lastStart = start
        lastEnd = end
        text = null
        foregroundColor = null
        bold = false
        fontSize = -1
        click = null
        return this
    }

    fun create(): SpannableStringBuilder {
        endSpan()
        textView?.let {
            if (clickable) {
                // A ClickableSpan receives taps only through LinkMovementMethod; the transparent
                // highlight hides the colour shown while a link is pressed.
                it.movementMethod = LinkMovementMethod.getInstance()
                it.highlightColor = Color.TRANSPARENT
            }
            it.text = builder
        }
        return builder
    }

    private fun clickSpan(color: Int, underline: Boolean, listener: (View) -> Unit) = object : ClickableSpan() {
        override fun onClick(widget: View) = listener(widget)

        // Replaces the link colour and underline that the TextView would otherwise apply.
        override fun updateDrawState(ds: TextPaint) {
            ds.color = color
            ds.isUnderlineText = underline
        }
    }

    companion object {
        fun with(textView: TextView?): SpanUtils = SpanUtils(textView)
    }
}
