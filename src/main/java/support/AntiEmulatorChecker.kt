package support

import android.os.Build
import android.util.Log

object AntiEmulatorChecker {
    /** True when the device looks like an emulator. */
    @JvmStatic
    fun checkEnvironment(): Boolean {
        val emulator = Build.FINGERPRINT.startsWith("generic") ||
            Build.FINGERPRINT.contains("emulator") ||
            Build.HARDWARE == "goldfish" || Build.HARDWARE == "ranchu" ||
            Build.PRODUCT.startsWith("sdk")
        Log.d(AntiEmulatorChecker::class.java.simpleName, emulator.toString())
        return emulator
    }
}
