package com.bradero.hffk.helper

import androidx.fragment.app.FragmentActivity

internal class ApplyPermissionsLambda2(
    private val activity: FragmentActivity,
    private val afterPermission: () -> Unit,
) : () -> Unit {

    override fun invoke() {
        PermissionsHelper.instance.initWithPermissions(activity)
        afterPermission()
    }
}
