/*
 * Draws the text twice in onDraw: first a stroke pass in the outline colour, then the normal fill
 * pass over it. A strokeWidth of 0, the default, skips the first pass.
 */
package com.mivono.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.mivono.base.R

/**
 * A TextView whose text has an outline (attributes strokeColor, strokeWidth).
 */
open class StrokeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    private val strokeColor: Int
    private val strokeWidth: Float

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.StrokeTextView)
        strokeColor = a.getColor(R.styleable.StrokeTextView_strokeColor, 0)
        strokeWidth = a.getDimension(R.styleable.StrokeTextView_strokeWidth, 0f)
        a.recycle()
    }

    override fun onDraw(canvas: Canvas) {
        if (strokeWidth > 0f) {
            // the outline first, then the text over it
            val textColor = currentTextColor
            // The paint is shared with the fill pass, so its style is set back to FILL after the
            // outline is drawn.
            paint.style = Paint.Style.STROKE
            paint.strokeWidth = strokeWidth
            // setTextColor is how the colour of this pass changes; the original colour, saved
            // above, is restored before the fill pass.
            setTextColor(strokeColor)
            super.onDraw(canvas)
            paint.style = Paint.Style.FILL
            setTextColor(textColor)
        }
        super.onDraw(canvas)
    }
}
