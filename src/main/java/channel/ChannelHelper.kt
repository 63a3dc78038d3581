package channel

import android.app.Application
import android.content.pm.PackageManager
import com.mivono.device.DeviceInfo

object ChannelHelper {
    /** Reads the install channel from the manifest meta-data under [key], else the device's channel. */
    @JvmStatic
    fun register(application: Application, key: String) {
        val metaData = try {
            application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA).metaData
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        ChannelInfo.channelId = metaData?.get(key)?.toString() ?: DeviceInfo.channel()
    }
}
