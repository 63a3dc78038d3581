/*
 * Reads shape styling from a TypedArray at construction, through indices supplied by
 * ShapeAttributeIndices, and hands it to a GradientBuilder that apply then applies to the view.
 * Construction captures stroke, dash, corner and color values into public fields that callers may
 * change afterwards, and the changes take effect only when apply is called. apply uses the
 * gradient colors when they are set and the solid color otherwise.
 */
package shape.builder

import android.content.res.TypedArray
import android.graphics.Color
import android.view.View
import gradient.GradientBuilder

class ShapeBuilder(private val view: View, private val typedArray: TypedArray,private val attrs:ShapeAttributeIndices) {
    private val gradient = GradientBuilder()

    var strokeWidth = typedArray.getDimension(attrs.getStrokeWidthIndex(), 0f)
    var strokeColor = typedArray.getColor(attrs.getStrokeColorIndex(), 0)
    var dashWidth = typedArray.getDimension(attrs.getDashWidthIndex(), 0f)
    var dashGap = typedArray.getDimension(attrs.getDashGapIndex(), 0f)
    var shape = typedArray.getInt(attrs.getShapeIndex(), 0)
    var gradientAngle = typedArray.getDimension(attrs.getGradientAngleIndex(), 0f)
    /**
     * The default 1 marks a missing solid color and is compared with unsetSolidColor, so a real
     * color value of 1 also counts as unset.
     */
    var solidColor = typedArray.getColor(attrs.getSolidColorIndex(),1)
    var topLeftRadius = 0f
    var topRightRadius = 0f
    var bottomRightRadius = 0f
    var bottomLeftRadius = 0f
    var gradientStartColor = 0
    var gradientColors: IntArray? = null
    var gradientType = 0
    var gradientRadius = 0

    init {
        val radius = typedArray.getDimension(attrs.getRadiusIndex(), 0f)
        gradient.setStartColor(typedArray.getColor(attrs.getStartColorIndex(), Color.TRANSPARENT))
        // Each corner defaults to the shared radius, so radius 8 with only the top left set to 2
        // gives corners 2, 8, 8 and 8.
        topLeftRadius = typedArray.getDimension(attrs.getTopLeftRadiusIndex(), radius)
        topRightRadius = typedArray.getDimension(attrs.getTopRightRadiusIndex(),radius)
        bottomRightRadius = typedArray.getDimension(attrs.getBottomRightRadiusIndex(),radius)
        bottomLeftRadius = typedArray.getDimension(attrs.getBottomLeftRadiusIndex(), radius)
        gradientStartColor = typedArray.getColor(attrs.getStartColorIndex(), Color.TRANSPARENT)
        // Both first and end colors are required, and a center color makes three stops instead of
        // two. Without both, gradientColors stays null and type and radius stay 0.
        if (typedArray.hasValue(attrs.getGradientFirstColorIndex()) && typedArray.hasValue(attrs.getGradientEndColorIndex())) {
            gradientColors = if (typedArray.hasValue(attrs.getGradientCenterColorIndex())) {
                intArrayOf(
                    typedArray.getColor(attrs.getGradientFirstColorIndex(),0),
                    typedArray.getColor(attrs.getGradientCenterColorIndex(),0),
                    typedArray.getColor(attrs.getGradientEndColorIndex(),0)
                )
            } else {
                intArrayOf(
                    typedArray.getColor(attrs.getGradientFirstColorIndex(),0),
                    typedArray.getColor(attrs.getGradientEndColorIndex(),0)
                )
            }
            gradientType = typedArray.getInteger(attrs.getGradientTypeIndex(),0)
            // Read as a float and truncated, so 12.7 becomes 12.
            gradientRadius = typedArray.getFloat(attrs.getGradientRadiusIndex(),0f).toInt()
        }
    }
    private val unsetSolidColor:Int = 1

    fun apply() {
        gradient.setShape(shape)
        gradient.setCenterX(-1)
        gradient.setCenterY(-1)
        gradient.setCornerRadii(
            topLeftRadius,
            topRightRadius,
            bottomRightRadius,
            bottomLeftRadius
        )
        val gradientColor = gradientColors
        // An empty array set by a caller falls to the solid branch, and a size other than 2 or 3
        // sets type and radius but no colors.
        if (gradientColor != null && gradientColor.isNotEmpty()) {
            gradient.setGradientType(gradientType)
            gradient.setGradientRadius(gradientRadius)
            when {
                gradientColor.size == 2 -> gradient.setColors(gradientColor[0], gradientColor[1])
                gradientColor.size == 3 -> gradient.setColors(gradientColor[0], gradientColor[1], gradientColor[2])
            }
        }else{
            gradient.setSolidColor(solidColor)
        }
        // Float values are truncated to Int, so a stroke width of 1.5 becomes 1.
        gradient.setAngle(gradientAngle.toInt())
        gradient.setStrokeWidth(strokeWidth.toInt())
        gradient.setStrokeColor(strokeColor)
        gradient.setDashWidth(dashWidth.toInt())
        gradient.setDashGap(dashGap.toInt())
        gradient.setStartColor(gradientStartColor)
        // solidColor falls back to 1 when the attribute is missing; with no gradient either, the view is left untouched
        if(solidColor!=unsetSolidColor || gradientColor != null) {
            gradient.applyTo(view)
        }
    }
}
