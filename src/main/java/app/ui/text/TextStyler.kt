package app.ui.text

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.widget.TextView
import app.protocol.ProtocolConfigSource
import app.ui.text.span.CombinedSpan
import app.ui.text.span.GradientSpan
import app.ui.text.span.SolidColorSpan
import app.ui.text.span.ShadowSpan

class TextStyler(
    private val textView: TextView,
    private val typedArray: TypedArray,
    private val styleAttrs: ProtocolConfigSource,
) {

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
            typedArray.hasValue(styleAttrs.getCode20()) && typedArray.getBoolean(styleAttrs.getCode20(), false)
        if (typedArray.hasValue(styleAttrs.getCode22()) && typedArray.hasValue(styleAttrs.getCode19()) && isGradientEnabled) {
            gradientColors = if (typedArray.hasValue(styleAttrs.getCode18())) {
                intArrayOf(
                    typedArray.getColor(styleAttrs.getCode22(), textColor),
                    typedArray.getColor(styleAttrs.getCode18(), textColor),
                    typedArray.getColor(styleAttrs.getCode19(), textColor)
                )

            } else {
                intArrayOf(
                    typedArray.getColor(styleAttrs.getCode22(), textColor),
                    typedArray.getColor(styleAttrs.getCode19(), textColor)
                )
            }
        }
        strokeColor = typedArray.getColor(styleAttrs.getCode21(), 1)
        shadowEnabled =
            typedArray.hasValue(styleAttrs.getCode24()) && typedArray.getBoolean(styleAttrs.getCode24(), false)
        if (shadowEnabled) {
            if (typedArray.hasValue(styleAttrs.getCode23())) shadowColor =
                typedArray.getColor(styleAttrs.getCode23(), 0)
            if (typedArray.hasValue(styleAttrs.getCode25()))
                shadowRadius = typedArray.getDimensionPixelSize(styleAttrs.getCode25(), 0)
        }
        if (typedArray.hasValue(styleAttrs.getCode26())) {
            val code26 = typedArray.getInteger(styleAttrs.getCode26(), 0)
            val values = styleAttrs.getValues()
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

    fun hasShadow(): Boolean =
        shadowColor != 0 && shadowRadius > 0 && shadowEnabled

    fun setShadowEnabled(shadowEnabled: Boolean): TextStyler {
        this.shadowEnabled = shadowEnabled
        return this
    }

    fun setShadowColor(shadowColor: Int): TextStyler {
        this.shadowColor = shadowColor
        return this
    }

    fun apply() {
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
