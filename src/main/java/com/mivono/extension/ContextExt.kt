/*
 * Shortcuts for starting activities and showing toasts from activities, fragments and strings; all
 * of them show text through the app's Toast helper.
 */
package com.mivono.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import com.mivono.utils.Toast

fun launchActivity(activity: Activity, cls: Class<*>, extras: Bundle?) {
    val intent = Intent(activity, cls)
    if (extras != null) intent.putExtras(extras)
    activity.startActivity(intent)
}

fun Activity.toActivity(cls: Class<*>) = launchActivity(this, cls, null)

fun showMessage(fragment: Fragment, msg: String?) {
    // Shows nothing when the fragment is not attached.
    if (fragment.isAdded) Toast.show(msg)
}

fun String.showMessage() = Toast.show(this)

fun Context.toast(@StringRes id: Int) = Toast.show(getString(id))

fun Fragment.showToast(@StringRes id: Int) {
    // Does nothing when the fragment has no context, as happens once it is detached.
    context?.toast(id)
}
