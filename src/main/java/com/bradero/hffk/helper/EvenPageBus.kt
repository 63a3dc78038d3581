/*
 * Opens the invite-money screen in a host activity, and does nothing when there is no live
 * activity; the fragment entry point forwards only when its host is a NoBindActivity.
 */
package com.bradero.hffk.helper

import com.mivono.base.ui.BaseFragment
import com.mivono.base.ui.NoBindActivity
import com.bradero.hffk.business.invite.InviteMoneyFragment

object EvenPageBus {
    fun showInviteMoney(activity: NoBindActivity?) {
        if (activity == null || activity.isDestroyed || activity.isFinishing) {
            return
        }
        // The fragment class name is the navigation key, and the lambda creates the instance.
        activity.navigateFragment(InviteMoneyFragment::class.java.name, {
            InviteMoneyFragment()
        })
    }

    fun showInviteMoneyFromFragment(fragment: BaseFragment<*>?) {
        if (fragment == null) return
        if (fragment.activity !is NoBindActivity) {
            return
        }
        showInviteMoney(fragment.activity as NoBindActivity)
    }
}
