/*
 * Image-based toggle that inflates a layout whose icon swaps between open and closed drawables
 * taken from XML attributes. A debounced click on the icon flips the state through setChecked,
 * which updates the image, stores the flag and notifies the listener if one has been registered.
 */
package com.bradero.hffk.widget

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.RelativeLayout
import util.ViewClickHelper
import com.bradero.hffk.R
import com.bradero.hffk.databinding.LayoutSwitchBinding

class MSwitch @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    RelativeLayout(context, attrs, defStyleAttr) {
    val mBind: LayoutSwitchBinding = LayoutSwitchBinding.inflate(LayoutInflater.from(context), this, true)
    var switchCloseRes: Drawable? = null
    var switchOpenRes: Drawable? = null

    /**
     * Declared lateinit and checked with isInitialized before use, so toggling before a listener
     * is set does not throw.
     */
    lateinit var checkCall: (Boolean) -> Unit

    private var checked: Boolean = false

    init {
        initAttrs(context, attrs)
        checked = true
    }

    fun isChecked(): Boolean {
        return checked
    }

    private fun initAttrs(context: Context, attrs: AttributeSet?) {
        val ta = context.obtainStyledAttributes(attrs, R.styleable.MSwitch)
        switchCloseRes = ta.getDrawable(R.styleable.MSwitch_ms_closeDrawable)
        switchOpenRes = ta.getDrawable(R.styleable.MSwitch_ms_openDrawable)
        ViewClickHelper.run {
            setDebouncedClickListener(mBind.switchIcon, playPulse = false) {
                setChecked(!isChecked())
            }
        }
        // The closed drawable is shown at start only if the attribute supplied one.
        if (switchCloseRes != null) {
            mBind.switchIcon.setImageDrawable(switchCloseRes)
        }
        ta.recycle()
    }

    fun setOnCheckedChangeListener(call: (Boolean) -> Unit) {
        checkCall = call
    }

    /**
     * Always invokes the callback, even when the value is unchanged or the call comes from code
     * rather than a click. A missing drawable leaves the current image in place.
     */
    fun setChecked(checked: Boolean) {
        if (checked) {
            switchOpenRes?.let {
                mBind.switchIcon.setImageDrawable(it)
            }
        } else {
            switchCloseRes?.let {
                mBind.switchIcon.setImageDrawable(it)
            }
        }
        this.checked = checked

        if (::checkCall.isInitialized) {
            checkCall.invoke(checked)
        }
    }
}
