package app.media2

import android.util.Log

/**
 * Debug traces of the start-up flow; the messages are only logged.
 */
object ArgumentChecks {
    private const val TAG = "ArgumentChecks"

    fun requireNotNull(message: String) {
        Log.d(TAG, message)
    }

    fun verify(message: String) {
        Log.d(TAG, message)
    }

    fun validateArgument(message: String) {
        Log.d(TAG, message)
    }
}
