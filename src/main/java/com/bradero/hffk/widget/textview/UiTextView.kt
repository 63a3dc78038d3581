/*
 * A text view whose background shape and text gradient or shadow come from UiTextView styleable
 * attributes, handled by a ShapeBuilder and a TextStyler. Construction builds the config first,
 * then initAttrs gives it to both builders and applies them. After that, setText passes text
 * through the styler's effects, and the stroke setters update the styler's shadow.
 */
package com.bradero.hffk.widget.textview

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import com.bradero.hffk.R
import decoder.StringDecoder
import shape.builder.ShapeBuilder
import app.ui.text.TextStyler

class UiTextView @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : AppCompatTextView(
    context!!, attrs, defStyleAttr
) {
    private val config: UiTextViewAttributes
    var textColorBuilder: TextStyler? = null
        private set
    var shapeBuilder: ShapeBuilder? = null
        get() = field!!
        private set

    init {
        config = UiTextViewAttributes().also {
            it.setValues(
                mapOf(
                    0 to StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    1 to StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    2 to StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    3 to StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    ),
                    4 to StringDecoder.decode(
                        byteArrayOf(),
                        byteArrayOf()
                    )
                )
            )
            it.setName(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
        }
        // The config must exist before this call, because both builders receive it.
        initAttrs(context, attrs, defStyleAttr)
    }

    fun initAttrs(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) {
        if (context == null) return
        val ta = context.obtainStyledAttributes(
            attrs, R.styleable.UiTextView
        )
        shapeBuilder = ShapeBuilder(this, ta, config)
        textColorBuilder = TextStyler(this, ta, config)
        // The typed array is recycled right after both builders are constructed, so they cannot
        // read it later.
        ta.recycle()
        shapeBuilder?.apply()
        textColorBuilder?.apply {
            if (hasGradient() || hasShadow()) {
                // Re-set the text so that the styler's effects are applied to it
                setText(this@UiTextView.text)
            } else {
                apply()
            }
        }
    }

    fun setStrokeColor(strokeColor: Int) {
        textColorBuilder?.let {
            // This return exits setStrokeColor itself, so the color is ignored unless a gradient
            // or shadow is set, and a null styler does nothing.
            if (!it.hasGradient() && !it.hasShadow()) return
            it.setShadowColor(strokeColor)
            it.apply()
        }
    }

    fun setStrokeEnble(enble: Boolean) {
        textColorBuilder?.let {
            // This has the same guard as setStrokeColor, so the flag is ignored without a gradient
            // or shadow.
            if (!it.hasGradient() && !it.hasShadow()) return
            it.setShadowEnabled(enble)
            it.apply()
        }
    }

    override fun setText(text: CharSequence?, type: TextView.BufferType?) {
        val builder = textColorBuilder
        when {
            // While the superclass constructor runs, textColorBuilder is still null, so text set
            // there is shown unchanged, and initAttrs sets it again when effects are present.
            builder == null -> super.setText(text, type)
            // A null text becomes an empty string before the effects are applied.
            builder.hasGradient() -> super.setText(builder.applyEffects(text ?: ""), type)
            builder.hasShadow() -> super.setText(builder.applyEffects(text ?: ""), type)
            else -> super.setText(text, type)
        }
    }

    override fun setTextColor(color: Int) {
        super.setTextColor(color)
        textColorBuilder?.setTextColor(color)
    }
}
