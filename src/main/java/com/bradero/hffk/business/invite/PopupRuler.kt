/*
 * Shows the ruler popup with its image height set from the dp_600 dimension. It pops back on
 * clicks from the close view or from a view whose id is btn_action.
 */
package com.bradero.hffk.business.invite

import android.view.View
import com.mivono.base.ui.BaseFragment
import com.bradero.hffk.R
import com.bradero.hffk.databinding.PopupRulerBinding

class PopupRuler : BaseFragment<PopupRulerBinding>() {

    override fun getLayoutId(): Int = R.layout.popup_ruler

    override fun initView() {
        val view = binding.includeModule.rulerImage
        val height = view.resources.getDimension(R.dimen.dp_600).toInt()
        // Editing the existing layout params does not trigger a new layout by itself, so
        // requestLayout is needed to apply the height.
        view.layoutParams.height = height
        view.requestLayout()

        binding.includeModule.includeTitle.setText(getString(R.string.invite_ruler_title))
        binding.includeModule.includeClose.setOnClickListener(this)
        binding.titleText.setOnClickListener(this)
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when(v.id){
            com.alimm.tanx.ui.R.id.iv_close -> popBack()
            com.mcto.sspsdk.R.id.btn_action -> popBack()
        }
    }
}
