package channel

import android.app.Application
import android.content.pm.PackageManager

object ChannelHelper {
    /** Reads the install channel from the manifest meta-data under [key]. */
    @JvmStatic
    fun register(application: Application, key: String) {
        val metaData = try {
            application.packageManager.getApplicationInfo(application.packageName, PackageManager.GET_META_DATA).metaData
        } catch (e: PackageManager.NameNotFoundException) {
            null
        }
        metaData?.get(key)?.let { ChannelInfo.channelId = it.toString() }
    }
}
