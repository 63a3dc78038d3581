/*
 * Formats epoch milliseconds in the default locale and time zone.
 */
package com.mivono.utils

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object TimeUtils {

    /** [millis] formatted with [pattern]; null when the pattern is not valid. */
    fun formatTime(millis: Long, pattern: String): String? = try {
        // Each call builds its own formatter, so no SimpleDateFormat is shared between threads.
        SimpleDateFormat(pattern, Locale.getDefault()).format(Date(millis))
    } catch (e: IllegalArgumentException) {
        null
    }
}
