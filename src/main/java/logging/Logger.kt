package logging

import android.util.Log

/**
 * The app's debug log (one tag); the call forms differ by caller.
 */
object Logger {
    private const val TAG = "hffk"

    @JvmStatic
    fun log(message: String?) {
        Log.d(TAG, message ?: "")
    }

    @JvmStatic
    fun d(message: String?) = log(message)

    @JvmStatic
    fun debug(message: String?) = log(message)

    @JvmStatic
    fun logMessage(message: String?) = log(message)
}
