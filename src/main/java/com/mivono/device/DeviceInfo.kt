/*
 * Caches device identifiers and the user's details in one process-wide object. initDevice reads
 * the Android id, and loadIdentifiers and loadExtraInfo fill the IMEI and the MAC address, each
 * falling back to an empty string when the platform refuses. The getters and deviceId only read
 * these cached values. Each entry point also stores the application context, which installId and
 * network need.
 */
package com.mivono.device

import android.annotation.SuppressLint
import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.provider.Settings
import android.telephony.TelephonyManager
import channel.ChannelInfo
import java.net.NetworkInterface
import java.util.Locale
import java.util.UUID

/**
 * The device's identifiers, model and network, and the signed-in user's cached id, name and avatar.
 * Identifiers that need a permission are read by the load* calls once it is granted.
 */
@SuppressLint("HardwareIds", "MissingPermission")
object DeviceInfo {

    /**
     * Stays null until one of the entry points runs; until then installId returns an empty string
     * and network returns "none".
     */
    private var context: Context? = null
    private var androidId = ""
    private var imei = ""
    private var macAddress = ""
    private var installId: String? = null
    private var userId: String? = null
    private var userName = ""
    private var userAvatar = ""

    fun attachContext(context: Context) {
        this.context = context.applicationContext
    }

    fun initDevice(application: Application) {
        attachContext(application)
        androidId = Settings.Secure.getString(application.contentResolver, Settings.Secure.ANDROID_ID).orEmpty()
    }

    /** IMEI (needs the phone-state permission; the platform refuses it to apps from Android 10). */
    fun loadIdentifiers(application: Application) {
        attachContext(application)
        imei = try {
            val telephony = application.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            @Suppress("DEPRECATION")
            (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) telephony.imei else telephony.deviceId).orEmpty()
        } catch (e: SecurityException) {
            ""
        }
    }

    /** The Wi-Fi MAC address. */
    fun loadExtraInfo(application: Application) {
        attachContext(application)
        macAddress = try {
            // Prefers the hardware address of the wlan0 interface, with each byte written as two
            // upper-case hex digits joined by colons (bytes 0x0A and 0x1B give 0A:1B). Only a null
            // result falls back to WifiManager: no such interface, no address, or an exception. An
            // empty address array gives "" and no fallback.
            NetworkInterface.getNetworkInterfaces()?.toList()
                ?.firstOrNull { it.name.equals("wlan0", true) }?.hardwareAddress
                ?.joinToString(":") { "%02X".format(it) }
        } catch (e: Exception) {
            null
        } ?: wifiMac(application)
    }

    /** The Android id, read again now that the permissions are settled. */
    fun loadHardwareInfo(application: Application) {
        initDevice(application)
    }

    @Suppress("DEPRECATION")
    private fun wifiMac(context: Context): String = try {
        (context.getSystemService(Context.WIFI_SERVICE) as? WifiManager)?.connectionInfo?.macAddress.orEmpty()
    } catch (e: SecurityException) {
        ""
    }

    // channel
    fun channel(): String = ChannelInfo.channelId.orEmpty()

    fun getMacAddress(): String = macAddress

    fun getImei(): String = imei

    fun getAndroidId(): String = androidId

    // device id: the IMEI when known, else the Android id
    val deviceId: String
        get() = imei.ifEmpty { androidId }

    /** An id for this installation: the device id, else a random one kept in the app's preferences. */
    fun identifier(): String = deviceId.ifEmpty { installId() }

    private fun installId(): String {
        // Cached after the first success, so the preferences are read at most once per process.
        installId?.let { return it }
        // Without a context nothing is cached, so a later call made after attachContext can still
        // create the id.
        val ctx = context ?: return ""
        val prefs = ctx.getSharedPreferences("device_info", Context.MODE_PRIVATE)
        // The first run stores a random UUID, written asynchronously by apply; later calls and
        // later processes read the same value back from the preferences.
        val id = prefs.getString("install_id", null) ?: UUID.randomUUID().toString().also {
            prefs.edit().putString("install_id", it).apply()
        }
        installId = id
        return id
    }

    val model: String
        get() = Build.MODEL.orEmpty()

    val brand: String
        get() = Build.BRAND.orEmpty()

    val region: String
        get() = Locale.getDefault().country

    /** "wifi", "mobile", "other" or "none". */
    val network: String
        get() {
            // No context, no active network (null capabilities) or a refused query all give
            // "none".
            val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "none"
            val caps = try {
                manager.getNetworkCapabilities(manager.activeNetwork)
            } catch (e: SecurityException) {
                null
            } ?: return "none"
            return when {
                // Wi-Fi is checked first, so a network that reports both transports counts as
                // wifi.
                caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
                caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "mobile"
                else -> "other"
            }
        }

    // the signed-in user
    fun restoreUserId(id: String?) {
        // These setters only fill the cached fields; nothing here persists them, so the values
        // last only as long as the process.
        userId = id
    }

    fun restoreUserName(name: String) {
        userName = name
    }

    fun restoreUserAvatar(avatar: String) {
        userAvatar = avatar
    }

    fun userId(): String? = userId
}
