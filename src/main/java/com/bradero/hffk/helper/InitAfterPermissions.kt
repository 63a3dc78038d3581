/*
 * A callable that first runs PermissionsHelper's permission-based setup for the activity, then the
 * given follow-up, always in that order.
 */
package com.bradero.hffk.helper

import androidx.fragment.app.FragmentActivity

internal class InitAfterPermissions(
    private val activity: FragmentActivity,
    private val afterPermission: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        PermissionsHelper.instance.initWithPermissions(activity)
        afterPermission()
    }
}
