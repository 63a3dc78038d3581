package app.ui.text.span

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

/**
 * Draws the text outlined in [strokeColor], then filled top to bottom with a gradient over [colors] (2 or 3);
 * [fillMode] is the fill's paint style, FILL when null.
 */
class GradientSpan : ReplacementSpan() {
    private var colors: IntArray? = null
    private var strokeColor = 0
    private var fillMode: Paint.Style? = null

    fun setColors(colors: IntArray?) {
        this.colors = colors
    }

    fun setStrokeColor(strokeColor: Int) {
        this.strokeColor = strokeColor
    }

    fun setFillMode(fillMode: Paint.Style?) {
        this.fillMode = fillMode
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        paint.measureText(text, start, end).roundToInt()

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        if (text == null) return
        val textPaint = Paint(paint)
        textPaint.clearShadowLayer()
        textPaint.style = Paint.Style.STROKE
        textPaint.strokeWidth = textPaint.textSize / 10
        textPaint.color = strokeColor
        canvas.drawText(text, start, end, x, y.toFloat(), textPaint)

        textPaint.style = fillMode ?: Paint.Style.FILL
        textPaint.color = Color.BLACK
        val colors = colors
        if (colors != null && colors.size >= 2) {
            textPaint.shader = LinearGradient(
                0f, y + textPaint.ascent(), 0f, y + textPaint.descent(), colors, null, Shader.TileMode.CLAMP
            )
        }
        canvas.drawText(text, start, end, x, y.toFloat(), textPaint)
    }
}
