/*
 * Shows a tips screen whose exit, by back or by a click with the button id, opens the real-name
 * commit fragment and pops this one.
 */
package com.bradero.hffk.business.realname

import android.view.View

import com.mivono.base.ui.BaseFragment
import com.bradero.hffk.R
import com.bradero.hffk.databinding.RealNameMinorTipsBinding

class RealNameMinorTips : BaseFragment<RealNameMinorTipsBinding>() {

    override fun onBackPressed(): Boolean {
        // The commit fragment is started before popBack runs, and the lambda builds a new instance
        // to go with the class-name tag.
        startFragment(RealNameCommitFragment::class.java.name, {
            RealNameCommitFragment()
        })
        popBack()
        return true
    }

    override fun getLayoutId(): Int {
        return R.layout.real_name_minor_tips
    }

    override fun onInit() {
        binding.titleText.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id){
            R.id.button -> onBackPressed()
        }
    }
}
