/*
 * Clips an ImageView to a rounded rectangle. RadiusClip reads the radius attribute, rebuilds its
 * path whenever the view's size changes, and wraps the whole draw call.
 */
package com.mivono.widget.radius

import android.content.Context
import android.graphics.Canvas
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.mivono.base.R

/**
 * An ImageView with rounded corners (attribute radius).
 */
open class RadiusImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {

    private val clip = RadiusClip(context, attrs)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clip.resize(w, h)
    }

    override fun draw(canvas: Canvas) {
        // Overriding draw instead of onDraw clips the background and foreground as well as the
        // image.
        clip.draw(canvas) { super.draw(it) }
    }
}

/** The rounded clip shared by the radius views. */
internal class RadiusClip(context: Context, attrs: AttributeSet?) {
    private val radius: Float
    private val path = Path()

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.RadiusView)
        radius = a.getDimension(R.styleable.RadiusView_radius, 0f)
        a.recycle()
    }

    fun resize(w: Int, h: Int) {
        path.reset()
        // The path spans 0,0 to w,h, which are the view's own coordinates.
        path.addRoundRect(RectF(0f, 0f, w.toFloat(), h.toFloat()), radius, radius, Path.Direction.CW)
    }

    fun draw(canvas: Canvas, drawContent: (Canvas) -> Unit) {
        // A radius of 0 or less, the default when the attribute is absent, draws with no clip.
        if (radius <= 0f) return drawContent(canvas)
        // The saved state is restored after drawing, so the clip does not reach whatever the
        // parent draws next.
        val save = canvas.save()
        canvas.clipPath(path)
        drawContent(canvas)
        canvas.restoreToCount(save)
    }
}
