package app.ui.text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

/** Draws the text with a shadow of [color] blurred over [radius] px around it. */
class ShadowSpan : ReplacementSpan() {
    private var color = 0
    private var radius = 0

    fun setColor(color: Int) {
        this.color = color
    }

    fun setRadius(radius: Int) {
        this.radius = radius
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        paint.measureText(text, start, end).roundToInt()

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val shadowPaint = Paint(paint)
        shadowPaint.setShadowLayer(radius.toFloat(), 0f, 0f, color)
        canvas.drawText(text ?: return, start, end, x, y.toFloat(), shadowPaint)
    }
}
