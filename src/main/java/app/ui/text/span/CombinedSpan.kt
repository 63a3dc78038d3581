package app.ui.text.span

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan

/** Draws [shadow] first, then [fill] over it. */
class CombinedSpan(private val shadow: ShadowSpan, private val fill: ReplacementSpan) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int =
        fill.getSize(paint, text, start, end, fm)

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int, x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        shadow.draw(canvas, text, start, end, x, top, y, bottom, paint)
        fill.draw(canvas, text, start, end, x, top, y, bottom, paint)
    }
}
