/*
 * Reads gradient, stroke, shadow and font settings from a TypedArray and applies them to a
 * TextView. The TypedArray is read only in the init block, which fills the fields and sets the
 * typeface at once. The fluent setters can then change text color and shadow before apply().
 * apply() sets the text color and, when a gradient or shadow is active, wraps the TextView's
 * current text in one span over all of it via applyEffects().
 */
package app.ui.text

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView
import app.ui.text.span.CombinedSpan
import app.ui.text.span.GradientSpan
import app.ui.text.span.SolidColorSpan
import app.ui.text.span.ShadowSpan

class TextStyler(
    private val textView: TextView,
    private val typedArray: TypedArray,
    private val styleAttrs: TextAttributeIndices,
) {

    /**
     * Starts as the TextView's default color and is the fallback for missing gradient colors and
     * the fill of a shadow-only span.
     */
    private var textColor = 0

    var isGradientEnabled: Boolean = false
        private set

    var gradientColors: IntArray? = null
        private set

    var strokeColor = 0
        private set

    private var shadowColor = 0

    private var shadowEnabled = false

    var shadowRadius = 0
        private set

    init {
        textColor = textView.textColors.defaultColor
        isGradientEnabled =
            typedArray.hasValue(styleAttrs.getTextGradientEnabledIndex()) && typedArray.getBoolean(styleAttrs.getTextGradientEnabledIndex(), false)
        // Needs both start and end colors and the enabled flag; otherwise gradientColors stays
        // null and hasGradient() is false even with the flag on.
        if (typedArray.hasValue(styleAttrs.getTextGradientStartColorIndex()) && typedArray.hasValue(styleAttrs.getTextGradientEndColorIndex()) && isGradientEnabled) {
            // A center color gives three stops (start, center, end); without it there are two.
            gradientColors = if (typedArray.hasValue(styleAttrs.getTextGradientCenterColorIndex())) {
                intArrayOf(
                    typedArray.getColor(styleAttrs.getTextGradientStartColorIndex(), textColor),
                    typedArray.getColor(styleAttrs.getTextGradientCenterColorIndex(), textColor),
                    typedArray.getColor(styleAttrs.getTextGradientEndColorIndex(), textColor)
                )

            } else {
                intArrayOf(
                    typedArray.getColor(styleAttrs.getTextGradientStartColorIndex(), textColor),
                    typedArray.getColor(styleAttrs.getTextGradientEndColorIndex(), textColor)
                )
            }
        }
        // A missing stroke attribute yields 1, not 0.
        strokeColor = typedArray.getColor(styleAttrs.getTextStrokeColorIndex(), 1)
        shadowEnabled =
            typedArray.hasValue(styleAttrs.getTextShadowEnabledIndex()) && typedArray.getBoolean(styleAttrs.getTextShadowEnabledIndex(), false)
        // Color and radius are read only when the shadow is enabled in XML; shadowRadius has no
        // setter, so a shadow can appear only if its radius was set here.
        if (shadowEnabled) {
            if (typedArray.hasValue(styleAttrs.getTextShadowColorIndex())) shadowColor =
                typedArray.getColor(styleAttrs.getTextShadowColorIndex(), 0)
            if (typedArray.hasValue(styleAttrs.getTextShadowRadiusIndex()))
                shadowRadius = typedArray.getDimensionPixelSize(styleAttrs.getTextShadowRadiusIndex(), 0)
        }
        if (typedArray.hasValue(styleAttrs.getTextFontIndex())) {
            val code26 = typedArray.getInteger(styleAttrs.getTextFontIndex(), 0)
            val values = styleAttrs.getValues()
            // If -1 is not a key, a value of -1 leaves the typeface unchanged.
            if (values.containsKey(code26)) {
                textView.typeface = Typeface.createFromAsset(textView.context.assets, values[code26]!!)
            } else if (code26 != -1) {
                // Unmapped font indexes other than -1 fall back to the default font asset
                textView.typeface = Typeface.createFromAsset(textView.context.assets, styleAttrs.getName())
            }
        }
    }

    private fun getTextColorStateList(): ColorStateList = ColorStateList.valueOf(textColor)

    fun hasGradient(): Boolean = gradientColors?.isNotEmpty() == true && isGradientEnabled

    /**
     * Picks one span for the whole text: gradient plus shadow gives CombinedSpan(shadow,
     * gradient), a gradient alone gives the gradient span, a shadow alone pairs the shadow with a
     * SolidColorSpan in textColor, and neither returns an unstyled copy.
     */
    fun applyEffects(text: CharSequence): SpannableString {
        val spannableString = SpannableString(text)
        val gradientSpan = if (hasGradient()) {
            GradientSpan().apply {
                setColors(gradientColors)
                setStrokeColor(strokeColor)
                setFillMode(null)
            }
        } else null

        val shadowSpan = if (hasShadow()) {
            ShadowSpan().apply {
                setColor(shadowColor)
                setRadius(shadowRadius)
            }
        } else null

        when {
            gradientSpan != null && shadowSpan != null -> CombinedSpan(shadowSpan, gradientSpan)
            gradientSpan != null -> gradientSpan
            shadowSpan != null -> CombinedSpan(shadowSpan, SolidColorSpan().apply {
                setColor(textColor)
            })
            else -> null
        }?.let {
            spannableString.setSpan(
                it,
                0,
                spannableString.length,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannableString
    }

    /**
     * All three must hold; an enabled shadow with a color but radius 0 makes this false.
     */
    fun hasShadow(): Boolean =
        shadowColor != 0 && shadowRadius > 0 && shadowEnabled

    /**
     * The setters only store values and return this for chaining; they take effect on the next
     * apply() or applyEffects().
     */
    fun setShadowEnabled(shadowEnabled: Boolean): TextStyler {
        this.shadowEnabled = shadowEnabled
        return this
    }

    fun setShadowColor(shadowColor: Int): TextStyler {
        this.shadowColor = shadowColor
        return this
    }

    fun apply() {
        // The plain color is set even when no effect is active.
        textView.setTextColor(getTextColorStateList())
        if (hasGradient() || hasShadow()) {
            textView.text = applyEffects(textView.text)
        }
    }

    fun setTextColor(textColor: Int): TextStyler {
        this.textColor = textColor
        return this
    }
}
