/*
 * Draws text with an optional outline around its glyphs. Stroke on/off, colour and width are read
 * from XML attributes when the view is built. When the stroke is enabled, onDraw renders the text
 * twice: first as a stroke in the outline colour, then as a normal fill in the original colour on
 * top of it.
 */
package com.bradero.hffk.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.bradero.hffk.R

class DefaultTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private var strokeEnabled = false
    private var strokeColor = 0
    private var strokeWidth = 0f
    private var originalTextColor = 0

    init {
        initAttrs(context, attrs, defStyleAttr)
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.DefaultTextView)
        strokeEnabled = ta.getBoolean(R.styleable.DefaultTextView_dtv_strokeEnabled, false)
        strokeColor = ta.getColor(R.styleable.DefaultTextView_dtv_strokeColor, Color.WHITE)
        // getDimension returns pixels, so the default is a 1px stroke.
        strokeWidth = ta.getDimension(R.styleable.DefaultTextView_dtv_strokeWidth, 1f)
        setIncludeFontPadding(false)
        ta.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (!strokeEnabled) {
            super.onDraw(canvas)
        } else {
            // The colour is saved here because setTextColor changes the view's own colour, and the
            // fill pass must put it back.
            originalTextColor = currentTextColor
            paint.style = Paint.Style.STROKE
            paint.strokeJoin = Paint.Join.ROUND
            paint.strokeMiter = 10f
            setTextColor(strokeColor)
            paint.strokeWidth = strokeWidth
            super.onDraw(canvas)
            // Reset to fill with zero width so the second pass draws ordinary glyphs over the
            // middle of the outline.
            paint.style = Paint.Style.FILL
            paint.strokeWidth = 0f
            setTextColor(originalTextColor)
            super.onDraw(canvas)
        }
    }

}
