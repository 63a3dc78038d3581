package com.bradero.hffk.business.market

import android.view.View
import com.mivono.base.call.DCall
import com.mivono.base.ui.BaseFragment
import com.bradero.hffk.R
import com.bradero.hffk.databinding.MarketPrivacyAgreementBinding

/**
 * The market shell's agreement: agree hands back 0, the other choice 1.
 */
class MarketAgreement @JvmOverloads constructor(private val callback: DCall<Int?>? = null) :
    BaseFragment<MarketPrivacyAgreementBinding>() {

    override fun getLayoutId(): Int {
        return R.layout.market_privacy_agreement
    }

    override fun onInit() {
        binding.textAgree.setOnClickListener(this)
        binding.textPrivacy.setOnClickListener(this)
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        popBack()
        callback?.back(if (v === binding.textAgree) 0 else 1)
    }
}
