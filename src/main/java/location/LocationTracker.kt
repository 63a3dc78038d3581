package location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Geocoder
import android.location.Location
import android.location.LocationListener
import android.location.LocationManager
import android.os.Bundle
import android.os.Looper
import com.bradero.hffk.application.App

/**
 * Device location for the location report: the last known fix, then one update from the network provider.
 */
class LocationTracker private constructor() : LocationListener {

    interface Listener {
        fun onLocationUpdate(latitude: Double, longitude: Double, cityCode: String?, forceUpload: Boolean): Boolean
    }

    class LocationInfo(
        val latitude: Double,
        val longitude: Double,
        val city: String?,
        val district: String?,
        val cityCode: String?
    )

    private var manager: LocationManager? = null
    private val listeners = mutableListOf<Listener>()
    private var last: LocationInfo? = null

    fun prepare() {
        if (manager == null) {
            manager = App.instance.getSystemService(Context.LOCATION_SERVICE) as LocationManager?
        }
    }

    fun register(listener: Listener) {
        if (!listeners.contains(listener)) listeners.add(listener)
    }

    @SuppressLint("MissingPermission")
    fun start() {
        val lm = manager ?: return
        val provider = lm.getProviders(true).firstOrNull() ?: return
        lm.getLastKnownLocation(provider)?.let { update(it, false) }
        lm.requestSingleUpdate(provider, this, Looper.getMainLooper())
    }

    fun lastLocation(): LocationInfo? = last

    override fun onLocationChanged(location: Location) {
        update(location, true)
    }

    @Deprecated("Deprecated in Java")
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {}

    override fun onProviderEnabled(provider: String) {}

    override fun onProviderDisabled(provider: String) {}

    private fun update(location: Location, force: Boolean) {
        val address = try {
            @Suppress("DEPRECATION")
            Geocoder(App.instance).getFromLocation(location.latitude, location.longitude, 1)?.firstOrNull()
        } catch (e: Exception) {
            null
        }
        val info = LocationInfo(location.latitude, location.longitude, address?.locality, address?.subLocality, address?.postalCode)
        last = info
        listeners.forEach { it.onLocationUpdate(info.latitude, info.longitude, info.cityCode, force) }
    }

    companion object {
        @JvmStatic
        val instance by lazy { LocationTracker() }
    }
}
