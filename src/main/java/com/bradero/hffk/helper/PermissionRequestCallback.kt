/*
 * Reacts to a permission request's outcome by recording one of four analytics events and then
 * continuing the caller's flow. Denials, whether permanent or not, still run afterPermission. A
 * partial grant asks again through PermissionsHelper with the same continuation.
 */
package com.bradero.hffk.helper

import android.content.Context
import analytics.AnalyticsTracker
import androidx.fragment.app.FragmentActivity
import decoder.StringDecoder
import com.hjq.permissions.OnPermissionCallback

class PermissionRequestCallback(
    private val context: Context,
    private val activity: FragmentActivity,
    private val afterPermission: () -> Unit
) : OnPermissionCallback {
    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
        // The two branches differ only in the event they record, so a refusal does not stop the
        // caller's flow.
        if (doNotAskAgain) {
            AnalyticsTracker.trackCustom(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            afterPermission()
        } else {
            AnalyticsTracker.trackCustom(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            afterPermission()
        }
    }

    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
        if (!allGranted) {
            AnalyticsTracker.trackCustom(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            // A partial grant asks again instead of continuing. afterPermission is passed along so
            // it runs once a later callback reaches a branch that calls it.
            PermissionsHelper.instance.requestPermissionsFor(context, activity, afterPermission)
        } else {
            AnalyticsTracker.trackCustom(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            afterPermission()
        }
    }
}
