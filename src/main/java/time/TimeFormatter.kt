package time

import java.util.concurrent.TimeUnit

object TimeFormatter {
    /** The whole seconds left in [ms]. */
    fun format(ms: Long): String = TimeUnit.MILLISECONDS.toSeconds(ms).toString()
}
