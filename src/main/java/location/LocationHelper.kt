package location

import android.content.Context
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import callback.ResultListener
import com.bradero.hffk.application.App

/**
 * The device's advertising-style id (needed where the phone ids are closed to apps, Android 10 on) and its position.
 */
object LocationHelper {

    @JvmStatic
    fun isEnabled(context: Context?): Boolean = context != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    @JvmStatic
    fun fetch(context: Context?, listener: ResultListener) {
        val ctx = (context ?: App.instance).applicationContext
        val main = Handler(Looper.getMainLooper())
        Thread {
            val id = Settings.Secure.getString(ctx.contentResolver, Settings.Secure.ANDROID_ID)
            main.post {
                if (id.isNullOrEmpty()) listener.onFailure(IllegalStateException())
                else listener.onSuccess(id)
            }
        }.start()
    }

    @JvmStatic
    fun getLatitude(): Double = LocationTracker.instance.lastLocation()?.latitude ?: 0.0

    @JvmStatic
    fun getLongitude(): Double = LocationTracker.instance.lastLocation()?.longitude ?: 0.0
}
