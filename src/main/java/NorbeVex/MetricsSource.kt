package NorbeVex

interface MetricsSource {
    fun getStrokeWidthIndex(): Int
    fun getStrokeColorIndex(): Int
    fun getDashWidthIndex(): Int
    fun getDashGapIndex(): Int
    fun getShapeIndex(): Int
    fun getGradientAngleIndex(): Int
    fun getSolidColorIndex(): Int
    fun getRadiusIndex(): Int
    fun getStartColorIndex(): Int
    fun getTopLeftRadiusIndex(): Int
    fun getTopRightRadiusIndex(): Int
    fun getBottomRightRadiusIndex(): Int
    fun getBottomLeftRadiusIndex(): Int
    fun getGradientFirstColorIndex(): Int
    fun getGradientCenterColorIndex(): Int
    fun getGradientEndColorIndex(): Int
    fun getGradientTypeIndex(): Int
    fun getGradientRadiusIndex(): Int
}
