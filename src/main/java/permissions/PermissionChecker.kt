package permissions

import android.content.pm.PackageManager
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks runtime permissions through the activity's result registry and answers once with the whole outcome.
 */
class PermissionChecker(private val activity: FragmentActivity) {

    /**
     * [neverAskAgain] is set when a denied permission may still be asked again (the system would show its dialog);
     * [deniedPermissions] lists the denied ones, comma-separated.
     */
    class Result(val granted: Boolean, val neverAskAgain: Boolean, val deniedPermissions: String)

    inner class Request(private val permissions: Array<out String>) {
        fun subscribe(onNext: (Result) -> Unit, onError: (Throwable) -> Unit) {
            try {
                // only named permissions can be put to the system; the rest answer as they stand
                val askable = permissions.filter { it.isNotEmpty() }.distinct()
                if (askable.isEmpty()) {
                    onNext(result())
                    return
                }
                val key = PermissionChecker::class.java.name + "#" + sequence.incrementAndGet()
                var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
                launcher = activity.activityResultRegistry.register(
                    key, ActivityResultContracts.RequestMultiplePermissions()
                ) {
                    launcher?.unregister()
                    onNext(result())
                }
                launcher.launch(askable.toTypedArray())
            } catch (e: Throwable) {
                onError(e)
            }
        }

        private fun result(): Result {
            val denied = permissions.filter { !hasPermission(it) }.distinct()
            return Result(denied.isEmpty(), denied.any { shouldShowRationale(it) }, denied.joinToString(","))
        }
    }

    fun hasPermission(permission: String): Boolean =
        ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED

    fun shouldShowRationale(permission: String): Boolean =
        activity.shouldShowRequestPermissionRationale(permission)

    fun request(vararg permissions: String) = Request(permissions)

    private companion object {
        val sequence = AtomicInteger()
    }
}
