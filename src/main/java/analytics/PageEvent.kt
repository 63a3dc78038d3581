/*
 * Builds one analytics event as a name plus a JSONObject of properties and sends it through the
 * Sensors Data SDK. Callers get an instance from create, chain put calls that each return the same
 * object, then call send or sendAsync. send first merges the shared user and device properties,
 * and it tracks only when the SDK is initialized and its shared instance exists. Every put prints
 * and swallows a JSONException, so a failed put leaves that key out instead of failing the event.
 */
package analytics

import decoder.StringDecoder
import com.mivono.base.ui.BaseApplication
import com.mivono.data_core.share.CoreMMKV
import com.mivono.device.DeviceInfo
import com.mivono.receiver.BatteryReceiver
import com.mivono.utils.ThreadUtils
import com.bradero.hffk.global.GlobalInstance
import com.bradero.hffk.helper.PermissionsHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import org.json.JSONException
import org.json.JSONObject

class PageEvent private constructor(val eventName: String) {
    val properties: JSONObject

    /**
     * addDeviceInfo runs before the instance check, so properties change even when nothing is
     * tracked; flush asks the SDK to upload queued events now.
     */
    fun send(flush: Boolean, withDeviceInfo: Boolean) {
        if (!PermissionsHelper.sensorsInited) return
        addDeviceInfo(withDeviceInfo)
        val sensorsDataAPI = SensorsDataAPI.sharedInstance(BaseApplication.instance)
            ?: return
        sensorsDataAPI.track(eventName, properties)
        if (flush) {
            sensorsDataAPI.flush()
        }
    }

    /**
     * Sends without flushing on a background thread, so addDeviceInfo writes to properties off the
     * caller's thread and callers should finish their put calls first.
     */
    fun sendAsync(withDeviceInfo: Boolean = false) {
        ThreadUtils.runInBackground { send(false, withDeviceInfo) }
    }

    fun putLong(key: String, value: Long): PageEvent {
        try {
            properties.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    // Adds the common user and device properties; the flag is not used here
    fun addDeviceInfo(withDeviceInfo: Boolean): PageEvent {
        // All puts share one try, so a JSONException from any of them skips every put after it; a
        // key that is already set, including one set by an earlier put call, is overwritten.
        try {
            properties.put(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), GlobalInstance.token
            )
            properties.put(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), DeviceInfo.deviceId
            )
            properties.put(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), DeviceInfo.getAndroidId()
            )
            properties.put(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), BatteryReceiver.batteryLevel
            )
            properties.put(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), BatteryReceiver.batteryState
            )
            // The boolean from isUserIncomplete is stored as 1 or 0.
            properties.put(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ),
                if (GlobalInstance.isUserIncomplete()) 1 else 0
            )
            properties.put(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ), 0
            )
            properties.put(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ), 0
            )
            properties.put(
                StringDecoder.decode(
                    byteArrayOf(), byteArrayOf()
                ),
                DeviceInfo.brand
            )
            properties.put(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ), DeviceInfo.model
            )
            properties.put(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                )
            )
            // The stored string is read from MMKV, with an empty string when the entry is absent.
            properties.put(
                StringDecoder.decode(
                    byteArrayOf(),
                    byteArrayOf()
                ),
                CoreMMKV.mmkv
                    .decodeString(
                        StringDecoder.decode(
                            byteArrayOf(),
                            byteArrayOf()
                        ), ""
                    )
            )
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * JSONObject.put with a null value removes the key instead of storing null.
     */
    fun putString(key: String, value: String?): PageEvent {
        try {
            properties.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    fun putInt(key: String, value: Int): PageEvent {
        try {
            properties.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    /**
     * Takes any value JSONObject can hold; a non-finite Double makes put throw, which is caught
     * and leaves the key as it was.
     */
    fun putObject(key: String, value: Any?): PageEvent {
        try {
            properties.put(key, value)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return this
    }

    companion object {
        fun create(eventName: String): PageEvent {
            return PageEvent(eventName)
        }
    }

    /**
     * Each instance gets its own empty properties object, so each event starts with no properties.
     */
    init {
        properties = JSONObject()
    }
}
