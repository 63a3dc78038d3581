package app.ui.text

interface TextAttributeIndices {
    fun getTextGradientEnabledIndex(): Int

    fun getValues(): Map<Int, String>

    fun getTextGradientStartColorIndex(): Int

    fun getTextFontIndex(): Int

    fun getTextGradientEndColorIndex(): Int

    fun getTextShadowRadiusIndex(): Int

    fun getTextShadowEnabledIndex(): Int

    fun getTextGradientCenterColorIndex(): Int

    fun getTextShadowColorIndex(): Int

    fun getTextStrokeColorIndex(): Int

    fun getName(): String
}
