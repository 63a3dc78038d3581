/*
 * Shows the invite-earnings screen: it binds InviteMoneyViewModel to the layout, refetches invite
 * data, friends and the share URL on every resume, and renders the results into styled text.
 * Clicks on the title bar, copy, QR and share views all go to onViewClick, which pops back,
 * shares, copies to the clipboard or opens a child fragment with a Bundle of arguments. The
 * invite-data observer set up in onInit drives both the text rendering in bindInviteData and the
 * opening of PopupStep. bindInviteData lives in the companion, so it reads colours through the
 * fragment reference it is given.
 */
package com.bradero.hffk.business.invite

import com.mivono.base.ui.BaseApplication
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import analytics.AnalyticsTracker
import clipboard.copyToClipboard
import decoder.StringDecoder
import com.mivono.base.ui.NoBindActivity
import com.mivono.base.ui.VMFragment
import com.mivono.common.AlienScreeUtils
import com.mivono.utils.SpanUtils
import com.mivono.utils.Toast
import com.bradero.hffk.R
import com.bradero.hffk.business.withdraw.WithdrawFragment
import com.bradero.hffk.common.extension.formatCount
import com.bradero.hffk.common.extension.formatFloat
import com.bradero.hffk.databinding.FragmentInviteMoney2Binding
import com.bradero.hffk.entity.InviteDataModel
import com.bradero.hffk.global.GlobalInstance
import com.bradero.hffk.helper.share.HShare

class InviteMoney2Fragment : VMFragment<FragmentInviteMoney2Binding, InviteMoneyViewModel>() {


    /**
     * Public so the companion's bindInviteData can read it through the fragment argument; it is
     * resolved once, from the application context, when the fragment is constructed.
     */
    val highlightColor = BaseApplication.instance.getColor(R.color.account_highlight)
    private val subHighlightColor = BaseApplication.instance.getColor(R.color.account_subtle)

    override fun getLayoutId(): Int = R.layout.fragment_invite_money2

    override fun getViewModelClass(): Class<InviteMoneyViewModel> = InviteMoneyViewModel::class.java

    override fun initData() {
        // Gives the layout's data-binding expressions the same view model instance that this
        // fragment observes.
        binding.viewModel = viewModel
    }

    /**
     * Each listener registered in onInit sends its click here, and the branch is chosen by the
     * clicked view's id.
     */
    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view.id) {
            R.id.iv_back, R.id.iv_rule -> {
                popBack()
            }
            R.id.iv_qr, R.id.iv_share -> {
                (activity as? NoBindActivity)?.let {
                    HShare.share(it, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                }
            }
            R.id.tv_invite_detail -> {
                val name = WithdrawFragment::class.java.name
                startFragment(name, { WithdrawFragment() })
            }
            R.id.tv_friends -> {
                val name = FriendsFragment::class.java.name
                startFragment(name, { FriendsFragment() },
                        Bundle().apply {
                            // Passes the description's current value, which is null if the view
                            // model has not filled it yet.
                            putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), viewModel.getValidPrenticeDesc().value)
                        })
            }
            R.id.iv_copy -> {
                copyToClipboard(GlobalInstance.token)
                Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            R.id.iv_invite_qr -> {
                // The QR popup opens only after the invite link LiveData holds a value; before the
                // fetch completes, the click is ignored.
                viewModel.getInviteLink().value?.let { shareUrl ->
                    val name1 = PopupQrCode::class.java.name
                    startFragment(name1, { PopupQrCode() },
                            Bundle().apply {
                                putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), shareUrl)
                            })
                }
            }

        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from child fragments, so the observers get
        // fresh data each time the screen is shown again.
        viewModel.fetchInviteData()
        viewModel.fetchFriends()
        viewModel.fetchShareUrl()
    }

    override fun onInit() {
        AnalyticsTracker.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Only runs while the fragment is attached to an activity, which is needed to measure the
        // status bar height.
        activity?.let {
            // push the back button below the status bar
            val params = binding.includedTitleBar.ivBack.layoutParams as? ConstraintLayout.LayoutParams
            params?.topMargin = AlienScreeUtils.getStatusBarHeight(it)
            // Assigning the params back makes the view apply the changed top margin.
            binding.includedTitleBar.ivBack.layoutParams = params
        }

        binding.apply {
            includedTitleBar.ivBack.setOnClickListener(this@InviteMoney2Fragment)
            includedTitleBar.tvTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
            tvInviteDetail.setOnClickListener(this@InviteMoney2Fragment)
            tvFriends.setOnClickListener(this@InviteMoney2Fragment)
            ivCopy.setOnClickListener(this@InviteMoney2Fragment)
            ivInviteQr.setOnClickListener(this@InviteMoney2Fragment)
            ivQr.setOnClickListener(this@InviteMoney2Fragment)
            ivShare.setOnClickListener(this@InviteMoney2Fragment)
        }

        // 根据配置信息显示邀请规则
        viewModel.getInviteDataLive().observe(this) { model ->
            bindInviteData(binding, this, model)
            // Every emission with a positive friendDiffReward opens PopupStep again. For example,
            // a model with friendDiffReward 5 opens the popup, and one with 0 does not.
            if (model.friendDiffReward > 0) {
                val name1 = PopupStep::class.java.name
                startFragment(name1, { PopupStep() }, Bundle().apply {
                    putParcelable(StringDecoder.decode(byteArrayOf(), byteArrayOf()), model.newCoopConf)
                    putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), model.validCondition)
                    putInt(StringDecoder.decode(byteArrayOf(), byteArrayOf()), model.friendDiffReward)
                })
            }
        }
    }

    companion object {

        /**
         * Because this function is static, it receives the binding and fragment explicitly instead
         * of reading them from an instance.
         */
        private fun bindInviteData(binding: FragmentInviteMoney2Binding, fragment: InviteMoney2Fragment, model: InviteDataModel) {
            val subHighlightColor = BaseApplication.instance.getColor(R.color.account_subtle)

            // invite result
            SpanUtils.with(binding.tvUserIncome).apply {
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                append(model.income.formatFloat())
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                create()
            }

            SpanUtils.with(binding.tvUserLimit1).apply {
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // If newCoopConf or firstLimit is null, 1880000 is formatted instead, so the line
                // is never left without a number.
                append((model.newCoopConf?.firstLimit ?: 1880000).formatCount())
                // The size and colour calls style the limit text differently from the following
                // suffix, which uses size 20.
                setFontSize(26, true)
                setForegroundColor(fragment.highlightColor)
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setFontSize(20, true)
                setForegroundColor(fragment.highlightColor)
                create()
            }

            SpanUtils.with(binding.tvUserLimit2).apply {
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                // Works like the first limit line, but falls back to 1000000 when secondLimit or
                // newCoopConf is null.
                append((model.newCoopConf?.secondLimit ?: 1000000).formatCount())
                setFontSize(26, true)
                setForegroundColor(fragment.highlightColor)
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setFontSize(20, true)
                setForegroundColor(fragment.highlightColor)
                create()
            }
        }
    }
}
