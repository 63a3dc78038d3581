/*
 * A ConstraintLayout that carries an optional ShapeBuilder, which this class neither creates nor
 * applies, so another caller must assign builder before shapeBuilder is read.
 */
package com.bradero.hffk.widget.textview.shapeview

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import shape.builder.ShapeBuilder

class ShapeConstraintLayout : ConstraintLayout {

    @JvmField
    var builder: ShapeBuilder? = null

    /**
     * Throws NullPointerException while builder is still null.
     */
    val shapeBuilder: ShapeBuilder
        get() = builder!!

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

}
