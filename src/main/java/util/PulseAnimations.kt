/*
 * Builds and starts an endless scale pulse on a view and cancels any set of animators. The
 * returned animator keeps running until a caller cancels it.
 */
package util

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import decoder.StringDecoder

object PulseAnimations {

    /**
     * Null entries are skipped, so animators that were never created can be passed.
     */
    fun cancelAll(vararg animatorList: Animator?) {
        for (animator in animatorList) {
            animator?.cancel()
        }
    }

    fun createPulse(target: View): Animator {
        val scale = 1.0f

        // Keyframes are spaced evenly, so over 2250 ms each of the five steps takes 450 ms: two
        // dips to 92%, then a hold at 92% for the rest of the cycle.
        val scaleXAnim: ObjectAnimator =
            ObjectAnimator.ofFloat(target, StringDecoder.decode(byteArrayOf(), byteArrayOf()), scale, scale * 0.92f, scale, scale * 0.92f, scale * 0.92f, scale * 0.92f)
        val scaleYAnim: ObjectAnimator =
            ObjectAnimator.ofFloat(target, StringDecoder.decode(byteArrayOf(), byteArrayOf()), scale, scale * 0.92f, scale, scale * 0.92f, scale * 0.92f, scale * 0.92f)
        // Repeats are set on each child animator, so the pulse never ends by itself.
        scaleXAnim.repeatCount = ValueAnimator.INFINITE
        scaleYAnim.repeatCount = ValueAnimator.INFINITE

        val pulseSet = AnimatorSet()
        pulseSet.interpolator = SineWaveInterpolator()
        pulseSet.duration = 2250L
        pulseSet.playTogether(scaleXAnim, scaleYAnim)
        // The set is already running when it is returned; callers must cancel it, for example
        // through cancelAll.
        pulseSet.start()

        return pulseSet
    }

}
