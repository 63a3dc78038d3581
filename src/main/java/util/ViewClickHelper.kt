/*
 * Drops clicks on a view that come closer together than an interval, and can play a pulse
 * animation before the callback. The interval and the last click time are stored as tags on the
 * view, so each view keeps its own state. setDebouncedClickListener stores the interval first.
 * Each click then goes through isClickAllowed, which reads both tags and records the new time.
 */
package util

import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.animation.LinearInterpolator
import com.bradero.hffk.R
import decoder.StringDecoder

object ViewClickHelper {
    fun <T : View> setDebouncedClickListener(
        view: T,
        debounceInterval: Long = 500,
        playPulse: Boolean = true,
        onClick: (view: T) -> Unit
    ) {
        // The interval must be stored before any click; otherwise getDebounceInterval returns -1
        // and every click passes.
        setDebounceInterval(view, debounceInterval)
        view.setOnClickListener { _ ->
            if (isClickAllowed(view)) {
                if (playPulse) {
                    playPulseAnimation(view)
                }
                // start() does not block, so the pulse runs alongside onClick rather than delaying
                // it.
                onClick(view)
            }
        }
    }

    fun <T : View> setDebounceInterval(view: T, debounceInterval: Long) {
        view.setTag(R.id.tag_debounce_interval, debounceInterval)
    }

    fun <T : View> getDebounceInterval(view: T): Long {
        return if (view.getTag(R.id.tag_debounce_interval) != null) {
            // The cast relies on a Long being stored under this key, which setDebounceInterval
            // does by boxing its argument.
            view.getTag(R.id.tag_debounce_interval) as Long
        } else {
            -1
        }
    }

    fun <T : View> setLastClickTime(view: T, lastClickTime: Long) {
        view.setTag(R.id.tag_last_click_time, lastClickTime)
    }

    fun <T : View> getLastClickTime(view: T): Long {
        return if (view.getTag(R.id.tag_last_click_time) != null) {
            view.getTag(R.id.tag_last_click_time) as Long
        } else {
            // With no recorded click the time is 0, so the first click passes for any realistic
            // interval.
            0
        }
    }

    fun <T : View> isClickAllowed(view: T): Boolean {
        val currentTime = System.currentTimeMillis()
        val allow = (currentTime - getLastClickTime(view) >= getDebounceInterval(view))
        // The time is recorded even for a rejected click, so rapid taps keep pushing the window
        // out. With an interval of 500 and a last click at 1000, taps at 1300 and 1700 are both
        // dropped, because each is measured from the previous tap.
        setLastClickTime(view, currentTime)
        return allow
    }

    /**
     * Builds two holders whose property names are decoded at runtime. Each goes from 1 to 1.1 at
     * the halfway point and back to 1, and both run together on the view.
     */
    fun playPulseAnimation(view: View) {
        val firstStart = Keyframe.ofFloat(0f, 1f)
        val firstMid = Keyframe.ofFloat(0.5f, 1.1f)
        val firstEnd = Keyframe.ofFloat(1f, 1f)

        val firstHolder = PropertyValuesHolder.ofKeyframe(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            firstStart,
            firstMid,
            firstEnd
        )

        val secondStart = Keyframe.ofFloat(0f, 1f)
        val secondMid = Keyframe.ofFloat(0.5f, 1.1f)
        val secondEnd = Keyframe.ofFloat(1f, 1f)

        val secondHolder = PropertyValuesHolder.ofKeyframe(StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            secondStart,
            secondMid,
            secondEnd
        )

        val animator = ObjectAnimator.ofPropertyValuesHolder(
            view,
            firstHolder,
            secondHolder
        )
        // No repeat count is set, so the default of zero plays the 150 ms animation once and
        // RESTART has no effect.
        animator.setDuration(150)
        animator.setInterpolator(LinearInterpolator())
        animator.repeatMode = ValueAnimator.RESTART
        animator.start()
    }
}
