/*
 * Small device and app helpers that all reach the system through the App.instance context. One
 * part resolves explicit component names through the package manager, and two fixed components are
 * checked by handing a built ComponentName to the shared resolver. Another part reports whether
 * notifications are enabled, choosing its method by API level and falling back to reflection on
 * AppOpsManager on older releases. The rest returns the vibrator service and decodes bitmaps from
 * assets.
 */
package util

import android.annotation.SuppressLint
import android.app.AppOpsManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Build
import android.os.Vibrator
import androidx.core.app.NotificationManagerCompat
import com.bradero.hffk.application.App
import decoder.StringDecoder
import java.io.IOException
import java.io.InputStream

object DeviceUtils {
    /**
     * The cast throws if the service under the decoded name is null or is not a Vibrator.
     */
    fun getVibrator(context: Context): Vibrator {
        return context.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as Vibrator
    }

    fun isFirstComponentResolvable(): Boolean {
        return isComponentResolvable(ComponentName(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())))
    }

    /**
     * Only the component is set on the intent, so exactly that activity is looked up with flags 0;
     * at least one match means true, and an absent or uninstalled component gives an empty list
     * and false.
     */
    fun isComponentResolvable(componentName: ComponentName?): Boolean {
        val intent = Intent()
        intent.component = componentName
            val list = App.instance.packageManager.queryIntentActivities(intent, 0)
        if (list.size > 0) {
            return true
        }
        return false
    }

    @SuppressLint("ObsoleteSdkInt")
    fun areNotificationsEnabled(): Boolean {
        // Releases before KITKAT are reported as enabled without any check.
        if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.KITKAT) {
            return true
        }
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            return NotificationManagerCompat.from(App.instance).areNotificationsEnabled()
        }

        // Names of the reflective check method and of the op constant, decoded at run time.
        val methodName = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        val opFieldName = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val mAppOps = App.instance.getSystemService(StringDecoder.decode(byteArrayOf(), byteArrayOf())) as AppOpsManager
        val appInfo = App.instance.applicationInfo
        val pkg = App.instance.applicationContext.packageName
        val uid = appInfo.uid
        var appOpsClass: Class<*>? = null
        // Below API 24 the app-op is queried through reflection on AppOpsManager
        try {
            appOpsClass = Class.forName(AppOpsManager::class.java.name)
            // The method is looked up by the signature (int, int, String), which matches the op,
            // uid and package passed when it is invoked.
            val opCheckMethod = appOpsClass.getMethod(
                methodName,
                Integer.TYPE,
                Integer.TYPE,
                String::class.java
            )
            val opField = appOpsClass.getDeclaredField(opFieldName)

            // Reads the field's value as an Int; for a static field the argument given to get is
            // ignored.
            val value = opField.get(Int::class.java) as Int
            val res = opCheckMethod.invoke(mAppOps, value, uid, pkg) as Int
            // Any mode other than MODE_ALLOWED, for example MODE_IGNORED, counts as disabled.
            return if (res != AppOpsManager.MODE_ALLOWED) {
                false
            } else true
        } catch (e: Exception) {
            e.printStackTrace()
            return true
        }
    }

    /**
     * Returns null when the asset cannot be opened or BitmapFactory cannot decode it; the finally
     * block closes the stream in both cases.
     */
    fun loadBitmapFromAssets(name: String): Bitmap? {
        var bitmap: Bitmap? = null
        var stream: InputStream? = null
            var assetManager = App.instance.getResources().getAssets()
        try {
            stream = assetManager.open(name)
            bitmap = BitmapFactory.decodeStream(stream)
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        } finally {
            try {
                stream?.close()
            } catch (e: IOException) {
                e.printStackTrace()
            }
        }

        return bitmap
    }

    fun isSecondComponentResolvable(): Boolean {
        return isComponentResolvable(ComponentName(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf())))
    }
}
