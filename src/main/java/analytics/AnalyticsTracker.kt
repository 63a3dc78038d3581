/*
 * A thin layer over PageEvent. Each method builds one event with fixed property keys and sends it
 * asynchronously, so callers never handle the keys themselves. saveStrings writes straight to the
 * shared MMKV store instead of building an event. reportPermissions and logTimings use fixed event
 * names, and setConsent switches AppLog tracking on or off as a whole.
 */
package analytics

import android.content.Context
import android.content.pm.PackageManager
import androidx.core.content.ContextCompat
import app.tracker.AppLog
import com.bradero.hffk.helper.PermissionsHelper
import com.mivono.data_core.share.CoreMMKV

/**
 * The app's event tracking: each call sends one Sensors event through [PageEvent] (dropped until Sensors is started).
 */
object AnalyticsTracker {
    private const val PROP_NAME = "name"
    private const val PROP_VALUE = "value"
    private const val EVENT_PERMISSIONS = "permissions"
    private const val EVENT_TIMINGS = "timings"

    /**
     * Sends an event with no properties, just its name.
     */
    fun logEvent(event: String) = PageEvent.create(event).sendAsync()

    fun recordPair(event: String, name: String) = PageEvent.create(event).putString(PROP_NAME, name).sendAsync()

    fun trackCustom(event: String, name: String, value: String) =
        PageEvent.create(event).putString(PROP_NAME, name).putString(PROP_VALUE, value).sendAsync()

    /** Kept for the next events: [PageEvent] adds the stored string to each one. */
    fun saveStrings(key: String, value: String) {
        CoreMMKV.mmkv.encode(key, value)
    }

    /** Starts Sensors if it is not yet running, then sends [event]. */
    fun initSensors(event: String) {
        PermissionsHelper.initAnalytics()
        logEvent(event)
    }

    /** Which of the permissions the app asks for are granted (1) or not (0). */
    fun reportPermissions(context: Context) {
        val event = PageEvent.create(EVENT_PERMISSIONS)
        // If the package lookup throws NameNotFoundException, or the array is null, no properties
        // are added, but the permissions event is still sent with no values.
        val requested = try {
            context.packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS).requestedPermissions
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        requested?.forEach {
            // Each key is the text after the last dot, so android.permission.CAMERA is stored as
            // CAMERA with 1 or 0.
            event.putInt(it.substringAfterLast('.'), if (ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED) 1 else 0)
        }
        event.sendAsync()
    }

    /**
     * Passes the flag straight to AppLog; nothing here keeps a copy.
     */
    fun setConsent(enabled: Boolean) = AppLog.setTrackingEnabled(enabled)

    fun logTimings(startTime: Long, endTime: Long, duration: Long) =
        PageEvent.create(EVENT_TIMINGS).putLong("startTime", startTime).putLong("endTime", endTime)
            .putLong("duration", duration).sendAsync()
}
