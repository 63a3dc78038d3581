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
                val key = PermissionChecker::class.java.name + "#" + sequence.incrementAndGet()
                var launcher: androidx.activity.result.ActivityResultLauncher<Array<String>>? = null
                launcher = activity.activityResultRegistry.register(
                    key, ActivityResultContracts.RequestMultiplePermissions()
                ) { answers ->
                    launcher?.unregister()
                    val denied = permissions.filter { answers[it] != true && !hasPermission(it) }
                    onNext(
                        Result(
                            denied.isEmpty(),
                            denied.any { shouldShowRationale(it) },
                            denied.joinToString(",")
                        )
                    )
                }
                launcher.launch(arrayOf(*permissions))
            } catch (e: Throwable) {
                onError(e)
            }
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
