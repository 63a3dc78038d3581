/*
 * Declares getters that each return an integer index for one shape attribute: shape kind, corner
 * radii, solid and stroke colours, stroke width, dash sizes and gradient settings. Implementations
 * supply the actual positions.
 */
package shape.builder

interface ShapeAttributeIndices {
    fun getShapeIndex(): Int
    fun getGradientEndColorIndex(): Int
    fun getTopRightRadiusIndex(): Int
    fun getDashWidthIndex(): Int
    fun getBottomRightRadiusIndex(): Int
    fun getStartColorIndex(): Int
    fun getStrokeWidthIndex(): Int
    fun getRadiusIndex(): Int
    fun getGradientTypeIndex(): Int
    fun getDashGapIndex(): Int
    fun getGradientAngleIndex(): Int
    fun getGradientRadiusIndex(): Int
    fun getGradientFirstColorIndex(): Int
    fun getBottomLeftRadiusIndex(): Int
    fun getSolidColorIndex(): Int
    fun getStrokeColorIndex(): Int
    fun getTopLeftRadiusIndex(): Int
    fun getGradientCenterColorIndex(): Int
}
