package util

import android.animation.TimeInterpolator
import kotlin.math.PI
import kotlin.math.cos

/**
 * Sine ease-in-out.
 */
class SineWaveInterpolator : TimeInterpolator {
    override fun getInterpolation(input: Float): Float = ((1 - cos(PI * input)) / 2).toFloat()
}
