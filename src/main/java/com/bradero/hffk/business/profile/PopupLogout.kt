/*
 * Shows a logout confirmation popup. Cancel and close ids only dismiss it. Confirm opens
 * LoginFragment with a boolean argument set to true, clears the tracked user id and then dismisses
 * the popup.
 */
package com.bradero.hffk.business.profile

import android.os.Bundle
import android.view.View
import com.alimm.tanx.ui.R
import com.mivono.base.ui.BaseFragment
import com.mivono.base.ui.NoBindActivity
import com.bradero.hffk.business.splash.LoginFragment
import com.bradero.hffk.databinding.PopupLogoutBinding
import decoder.StringDecoder
import app.tracker.AppLog

class PopupLogout : BaseFragment<PopupLogoutBinding>() {

    override fun getLayoutId(): Int {
        return 2131558408
    }

    override fun onInit() {
        binding.includeModule.titleText.text = getString(2131886712)
        binding.cancelText.setOnClickListener(this)
        // The title text also gets this fragment as its listener, but it is handled only if its id
        // matches one of the ids checked in onViewClick.
        binding.titleText.setOnClickListener(this)
        binding.includeModule.confirmText.setOnClickListener(this)
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.iv_close, R.id.cancel_text -> popBack()
            R.id.confirm_text -> {
                // The cast with a nullable type lets a detached fragment skip navigation, but a
                // non-null activity of another type throws ClassCastException.
                val activity = (activity as NoBindActivity?)
                activity?.navigateFragment(LoginFragment::class.java.name) {
                    LoginFragment().apply {
                        val args = Bundle()
                        args.putBoolean(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true)
                        arguments = args
                    }
                }
                // Passing null detaches later AppLog events from the logged-out user.
                AppLog.setUserUniqueId(null)
                popBack()
            }

        }
    }

}
