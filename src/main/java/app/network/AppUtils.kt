/*
 * Singleton helpers that share no in-memory state; only the agreement flag persists, in the MMKV
 * store, so the methods can be called in any order. Version strings are compared part by part as
 * integers. The memory summary is read from ActivityManager and reported in whole MiB. Every key,
 * separator and text piece comes from StringDecoder at the point of use.
 */
package app.network

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import com.mivono.base.ui.NoBindActivity
import com.mivono.data_core.share.CoreMMKV
import com.mivono.extension.launchActivity
import com.mivono.utils.ThreadUtils
import com.bradero.hffk.common.component.WebActivity
import com.bradero.hffk.global.GlobalInstance
import com.tencent.bugly.crashreport.CrashReport
import decoder.StringDecoder

object AppUtils {
    /**
     * Returns the object itself, so instance and AppUtils reach the same singleton.
     */
    val instance: AppUtils
        get() = this

    init {
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
        StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    fun compareVersions(localVersion: String, requiredVersion: String): Int {
        val localParts = localVersion.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val requiredParts = requiredVersion.split(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Walks to the longer list; a part missing on one side counts as 0, so parts [1,2] against
        // [1,2,0] compare equal and return 0.
        val maxLength = Math.max(localParts.size, requiredParts.size)

        for (i in 0..<maxLength) {
            var localNum = 0
            var requiredNum = 0

            // A part that is not an integer, including the empty part that split yields for an
            // empty string, is reported to Bugly and makes the whole result -1, the same as an
            // older version.
            try {
                if (localParts.size > i) {
                    localNum = localParts.get(i).toInt()
                }
                if (requiredParts.size > i) {
                    requiredNum = requiredParts.get(i).toInt()
                }
            } catch (e: NumberFormatException) {
                e.printStackTrace()
                CrashReport.postCatchedException(e, ThreadUtils.mainThread)

                return -1
            }

            // The first differing part decides: parts [1,3] against [1,2,9] return 1 at the second
            // part without looking at the third.
            val diff = localNum - requiredNum
            if (diff > 0) {
                return 1 // local > required
            } else if (diff < 0) {
                return -1 // local < required
            }
        }

        return 0 // local == required
    }

    fun openWebActivity(activity: NoBindActivity) {
        // Wraps the current token between two decoded pieces; LinkFormatter formats the result
        // before it goes into the bundle.
        val userId = StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                GlobalInstance.getToken() +
                StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val bundle = Bundle()
        bundle.putString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        )
        bundle.putString(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            LinkFormatter.format(userId)
        )
        // WebActivity is started from the given activity with this bundle.
        launchActivity(activity, WebActivity::class.java, bundle)
    }

    fun describeMemory(context: Context): String {
        // If the lookup yields nothing castable to ActivityManager, a decoded fallback string is
        // returned instead of a summary.
        val am = context.getSystemService(
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
        ) as? ActivityManager
            ?: return StringDecoder.decode(byteArrayOf(), byteArrayOf())

        val mi = ActivityManager.MemoryInfo()
        am.getMemoryInfo(mi)

        val total = mi.totalMem
        val avail = mi.availMem
        // Used memory is derived, not queried: total minus available.
        val used = total - avail

        // Long division truncates each figure to whole MiB, e.g. 3,221,225,472 bytes gives 3072.
        return (StringDecoder.decode(byteArrayOf(), byteArrayOf()) + total / (1024 * 1024) +
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                used / (1024 * 1024) + StringDecoder.decode(byteArrayOf(), byteArrayOf()) +
                avail / (1024 * 1024) + StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
    }

    /**
     * Read from MMKV on every access; an absent key yields false.
     */
    val agreementAccepted: Boolean
        get() = CoreMMKV.mmkv.decodeBool(
            StringDecoder.decode(byteArrayOf(), byteArrayOf()), false
        )

    // Only ever stores true; there is no way to clear the flag here.
    fun acceptAgreement() {
        CoreMMKV.mmkv
            .encode(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                true
            )
    }
}
