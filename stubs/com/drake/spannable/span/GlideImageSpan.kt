// Stand-in for drake spannable's GlideImageSpan (com.github.liangjingkanji:spannable, not served): an image span loaded by Glide.
package com.drake.spannable.span

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import android.widget.TextView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

class GlideImageSpan(private val view: TextView, private val url: Any) : ReplacementSpan() {
    private var width = 0
    private var height = 0
    private var drawable: Drawable? = null
    private var requested = false

    /** drawable size in pixels */
    fun setDrawableSize(width: Int, height: Int): GlideImageSpan {
        this.width = width
        this.height = height
        return this
    }

    private fun request() {
        if (requested) return
        requested = true
        val target = object : CustomTarget<Drawable>(width.coerceAtLeast(1), height.coerceAtLeast(1)) {
            override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
                drawable = resource
                view.text = view.text
            }

            override fun onLoadCleared(placeholder: Drawable?) {
                drawable = null
            }
        }
        Glide.with(view).load(url).into(target)
    }

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        request()
        if (fm != null) {
            fm.ascent = -height
            fm.descent = 0
            fm.top = fm.ascent
            fm.bottom = 0
        }
        return width
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        val d = drawable ?: return
        d.setBounds(0, 0, width, height)
        canvas.save()
        canvas.translate(x, (bottom - height).toFloat())
        d.draw(canvas)
        canvas.restore()
    }
}
