/*
 * Gives a RelativeLayout the same rounded clip. Wrapping draw clips its background and every
 * child, since the children are drawn from within draw.
 */
package com.mivono.widget.radius

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import android.widget.RelativeLayout

/**
 * A RelativeLayout with rounded corners (attribute radius).
 */
open class RadiusRelativeLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    RelativeLayout(context, attrs) {

    private val clip = RadiusClip(context, attrs)

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        clip.resize(w, h)
    }

    override fun draw(canvas: Canvas) {
        clip.draw(canvas) { super.draw(it) }
    }
}
