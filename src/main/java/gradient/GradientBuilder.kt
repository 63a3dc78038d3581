/*
 * Wraps one GradientDrawable. Shape, corners, gradient type, radius, centre, orientation and solid
 * colour are written to it at once, while the colours, start colour and stroke settings wait for
 * applyTo. Every view passed to applyTo gets this same drawable instance, so later setters also
 * change views that already have it.
 */
package gradient

import android.graphics.drawable.GradientDrawable
import android.view.View

/**
 * Collects a shape's settings and sets the GradientDrawable they make as a view's background.
 */
class GradientBuilder {
    private val drawable = GradientDrawable()
    private var startColor = 0
    private var colors: IntArray? = null
    private var strokeWidth = 0
    private var strokeColor = 0
    private var dashWidth = 0
    private var dashGap = 0

    fun setStartColor(color: Int) {
        startColor = color
    }

    fun setShape(shape: Int) {
        drawable.shape = shape
    }

    fun setCenterX(x: Int) {
        // Negative values leave the centre unchanged.
        if (x >= 0) drawable.setGradientCenter(x.toFloat(), drawable.gradientCenterY)
    }

    fun setCenterY(y: Int) {
        if (y >= 0) drawable.setGradientCenter(drawable.gradientCenterX, y.toFloat())
    }

    fun setCornerRadii(topLeft: Float, topRight: Float, bottomRight: Float, bottomLeft: Float) {
        // GradientDrawable takes an x and a y radius for each corner, in the order top-left,
        // top-right, bottom-right, bottom-left; each corner here uses one value for both.
        drawable.cornerRadii = floatArrayOf(
            topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft
        )
    }

    fun setGradientType(type: Int) {
        drawable.gradientType = type
    }

    fun setGradientRadius(radius: Int) {
        drawable.gradientRadius = radius.toFloat()
    }

    fun setColors(start: Int, end: Int) {
        colors = intArrayOf(start, end)
    }

    fun setColors(start: Int, center: Int, end: Int) {
        colors = intArrayOf(start, center, end)
    }

    fun setSolidColor(color: Int) {
        drawable.setColor(color)
    }

    /** angle in degrees, a multiple of 45, 0 = left to right, as in a shape drawable's gradient */
    fun setAngle(angle: Int) {
        // Normalises the angle into 0 to 359 and picks one of eight 45° steps, rounding down. -90
        // becomes 270, which is step 6 (TOP_BOTTOM); 100 becomes step 2 (BOTTOM_TOP).
        drawable.orientation = when (((angle % 360) + 360) % 360 / 45) {
            1 -> GradientDrawable.Orientation.BL_TR
            2 -> GradientDrawable.Orientation.BOTTOM_TOP
            3 -> GradientDrawable.Orientation.BR_TL
            4 -> GradientDrawable.Orientation.RIGHT_LEFT
            5 -> GradientDrawable.Orientation.TR_BL
            6 -> GradientDrawable.Orientation.TOP_BOTTOM
            7 -> GradientDrawable.Orientation.TL_BR
            else -> GradientDrawable.Orientation.LEFT_RIGHT
        }
    }

    fun setStrokeWidth(width: Int) {
        strokeWidth = width
    }

    fun setStrokeColor(color: Int) {
        strokeColor = color
    }

    fun setDashWidth(width: Int) {
        dashWidth = width
    }

    fun setDashGap(gap: Int) {
        dashGap = gap
    }

    fun applyTo(view: View) {
        colors?.let {
            val gradientColors = it.copyOf()
            // startColor replaces only the first colour, on a copy, so colors itself keeps its
            // values. 0 means no override, and without setColors startColor has no effect.
            if (startColor != 0) gradientColors[0] = startColor
            drawable.colors = gradientColors
        }
        // Always sets a stroke; a width of 0 draws no stroke, and a dash width of 0 gives a solid
        // line.
        drawable.setStroke(strokeWidth, strokeColor, dashWidth.toFloat(), dashGap.toFloat())
        view.background = drawable
    }
}
