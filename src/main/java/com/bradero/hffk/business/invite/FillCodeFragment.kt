/*
 * Invite-code entry screen. initView logs an event, resizes the close icon and wires the close and
 * submit buttons. On submit, a non-empty code goes to FillCodeViewModel.bindMaster, and a
 * successful bind shows a toast and closes the screen after 1.5 seconds.
 */
package com.bradero.hffk.business.invite

import decoder.StringDecoder
import analytics.AnalyticsTracker
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alimm.tanx.ui.R
import com.mivono.base.ui.VMFragment
import com.mivono.utils.Toast
import com.bradero.hffk.databinding.FragmentFillcodeBinding
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 填写邀请码
 */
class FillCodeFragment : VMFragment<FragmentFillcodeBinding, FillCodeViewModel>() {

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            2131362456, R.id.iv_close -> popBack()
            2131362492 -> {
                val code = binding.etCode.text?.toString()
                // Null or blank input stops here with a toast, so no bind request is sent.
                if (code.isNullOrEmpty()) {
                    Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    return
                }
                // bindMaster returns the same LiveData on every call. Dropping this fragment's old
                // observers first keeps the toast and pop from running once per earlier tap.
                viewModel.bindMaster(code).also { it.removeObservers(this) }.observe(this){ // one observer, however often it is tapped
                    Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    // Tied to lifecycleScope, so the delayed popBack is cancelled if the fragment
                    // is destroyed within the 1500 ms.
                    lifecycleScope.launch {
                        delay(1500)
                        popBack()
                    }
                }

            }
        }
    }

    override fun initView() {
        AnalyticsTracker.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.popModule.ivClose.apply {
            // The dimension is in pixels and toInt truncates it; requestLayout applies the new
            // height.
            layoutParams.height = resources.getDimension(2131165815).toInt()
            requestLayout()
        }
        binding.popModule.tvTitle.text = getString(2131886699)
        binding.popModule.btnClose.setOnClickListener(this)
        binding.tvSubmit.setOnClickListener(this)
    }

    override fun onFirstVisible() {
    }

    override fun getViewModelClass(): Class<FillCodeViewModel>? {
        return FillCodeViewModel::class.java
    }

    override fun getLayoutId(): Int {
        return 2131558505
    }
}
