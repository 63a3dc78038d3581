// Stand-in for XXPermissions' OnPermissionCallback (com.github.getActivity:XXPermissions, not on Maven Central).
package com.hjq.permissions

fun interface OnPermissionCallback {
    fun onGranted(permissions: MutableList<String>, allGranted: Boolean)

    fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {}
}
