package app.ui.text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

/** Draws the text in one solid [color] (the fill over a [ShadowSpan] in a [CombinedSpan]). */
class SolidColorSpan : ReplacementSpan() {
    private var color = 0

    fun setColor(color: Int) {
        this.color = color
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        paint.measureText(text, start, end).roundToInt()

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val fillPaint = Paint(paint)
        fillPaint.clearShadowLayer()
        fillPaint.color = color
        canvas.drawText(text ?: return, start, end, x, y.toFloat(), fillPaint)
    }
}
