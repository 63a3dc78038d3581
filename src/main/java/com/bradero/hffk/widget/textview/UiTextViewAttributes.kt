/*
 * Implements both attribute-index interfaces with fixed numbers, so text and shape attributes
 * share one numbering. It also carries a name and a map from Int to String. The getters return 0
 * through 26, each number exactly once, so a new attribute needs 27 or higher to avoid a
 * collision. values is a public field that may be null, but getValues never returns null.
 */
package com.bradero.hffk.widget.textview

import app.ui.text.TextAttributeIndices
import shape.builder.ShapeAttributeIndices

class UiTextViewAttributes : TextAttributeIndices, ShapeAttributeIndices {
    @JvmField
    var values: Map<Int, String>? = null

    @JvmField
    var name: String = ""

    override fun getValues(): Map<Int, String> {
        // Writes an empty map back into the field, so the !! below cannot fail and later direct
        // field reads see the empty map too. Java code that reads the field before any getValues
        // call can still see null.
        if (this.values == null) {
            this.values = emptyMap<Int, String>()
        }
        return values!!
    }

    /**
     * Null is accepted; the next getValues turns it into an empty map.
     */
    fun setValues(values: Map<Int, String>?) {
        this.values = values
    }

    /**
     * name starts as an empty string, so getName never returns null.
     */
    fun setName(name: String) {
        this.name = name
    }

    override fun getName(): String {
        return this.name
    }

    override fun getShapeIndex(): Int {
        return 11
    }

    override fun getGradientEndColorIndex(): Int {
        return 6
    }

    override fun getTopRightRadiusIndex(): Int {
        return 17
    }

    override fun getDashWidthIndex(): Int {
        return 3
    }

    override fun getTextGradientEnabledIndex(): Int {
        return 20
    }

    override fun getTextGradientStartColorIndex(): Int {
        return 22
    }

    override fun getBottomRightRadiusIndex(): Int {
        return 1
    }

    override fun getStartColorIndex(): Int {
        return 13
    }

    override fun getStrokeWidthIndex(): Int {
        return 15
    }

    override fun getTextFontIndex(): Int {
        return 26
    }

    override fun getRadiusIndex(): Int {
        return 10
    }

    override fun getGradientTypeIndex(): Int {
        return 9
    }

    override fun getDashGapIndex(): Int {
        return 2
    }

    override fun getGradientAngleIndex(): Int {
        return 4
    }

    override fun getGradientRadiusIndex(): Int {
        return 8
    }

    override fun getTextGradientEndColorIndex(): Int {
        return 19
    }

    override fun getTextShadowRadiusIndex(): Int {
        return 25
    }

    override fun getTextShadowEnabledIndex(): Int {
        return 24
    }

    override fun getTextGradientCenterColorIndex(): Int {
        return 18
    }

    override fun getGradientFirstColorIndex(): Int {
        return 7
    }

    override fun getTextShadowColorIndex(): Int {
        return 23
    }

    override fun getTextStrokeColorIndex(): Int {
        return 21
    }

    override fun getBottomLeftRadiusIndex(): Int {
        return 0
    }

    override fun getSolidColorIndex(): Int {
        return 12
    }

    override fun getStrokeColorIndex(): Int {
        return 14
    }

    override fun getTopLeftRadiusIndex(): Int {
        return 16
    }

    override fun getGradientCenterColorIndex(): Int {
        return 5
    }
}
