package logging

import android.util.Log

/**
 * The app's debug log (one tag).
 */
object Logger {
    private const val TAG = "hffk"

    @JvmStatic
    fun log(message: String?) {
        Log.d(TAG, message ?: "")
    }
}
