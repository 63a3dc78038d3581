// Stand-in for XXPermissions (com.github.getActivity:XXPermissions, not on Maven Central): asks through the activity's result registry.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import java.util.concurrent.atomic.AtomicInteger

class XXPermissions private constructor(private val context: Context) {
    private val permissions = mutableListOf<String>()

    fun permission(list: List<String>): XXPermissions {
        list.forEach { if (!permissions.contains(it)) permissions.add(it) }
        return this
    }

    fun permission(permission: String): XXPermissions = permission(listOf(permission))

    fun request(callback: OnPermissionCallback) {
        // Only a ComponentActivity is asked. With any other context, or with no non-empty names,
        // no prompt is shown and the callback gets the current grant state at once. XXPermissions,
        // by contrast, requests from any Activity through its own fragment.
        val activity = context as? ComponentActivity
        val askable = permissions.filter { it.isNotEmpty() }
        if (activity == null || askable.isEmpty()) {
            answer(callback)
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            XXPermissions::class.java.name + "#" + sequence.incrementAndGet(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            launcher?.unregister()
            answer(callback)
        }
        launcher.launch(askable.toTypedArray())
    }

    private fun answer(callback: OnPermissionCallback) {
        val granted = permissions.filterTo(mutableListOf()) { isGranted(context, it) }
        val denied = permissions.filterNotTo(mutableListOf()) { isGranted(context, it) }
        if (granted.isNotEmpty()) {
            callback.onGranted(granted, denied.isEmpty())
        }
        if (denied.isNotEmpty()) {
            val activity = context as? Activity
            val doNotAskAgain = activity != null && denied.none { activity.shouldShowRequestPermissionRationale(it) }
            callback.onDenied(denied, doNotAskAgain)
        }
    }

    companion object {
        private val sequence = AtomicInteger()

        @JvmStatic
        fun with(context: Context) = XXPermissions(context)

        @JvmStatic
        fun isGranted(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
    }
}
