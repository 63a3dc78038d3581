/*
 * Runs the invite-earnings screen. initView places the header below the status bar, sets the
 * title, routes clicks on a fixed set of views into onViewClick and observes the invite data so
 * income and amount are redrawn as styled spans. Each onResume asks the view model to fetch invite
 * data, friends and the share link again. onViewClick maps numeric view ids to actions: opening
 * the rules, friends, withdraw or QR-code screens, sharing through the host activity, or going
 * back.
 */
package com.bradero.hffk.business.invite

import com.mivono.base.ui.BaseApplication
import android.graphics.Color
import android.os.Bundle
import android.view.View
import analytics.AnalyticsTracker
import androidx.constraintlayout.widget.ConstraintLayout
import logging.Logger
import decoder.StringDecoder
import com.mivono.base.ui.NoBindActivity
import com.mivono.base.ui.VMFragment
import com.mivono.common.AlienScreeUtils
import com.mivono.utils.SpanUtils
import com.bradero.hffk.R
import com.bradero.hffk.business.withdraw.WithdrawFragment
import com.bradero.hffk.common.extension.formatFloat
import com.bradero.hffk.common.utils.LogM
import com.bradero.hffk.databinding.FragmentInviteMoneyBinding
import com.bradero.hffk.entity.InviteDataModel
import com.bradero.hffk.helper.share.HShare

class InviteMoneyFragment : VMFragment<FragmentInviteMoneyBinding, InviteMoneyViewModel>() {
    init {
        // the parsed color is not kept
        BaseApplication.instance.getColor(R.color.account_highlight)
    }

    @JvmField
    val highlightColor =
        BaseApplication.instance.getColor(R.color.account_highlight)

    companion object {
        // Rewrites the text of both the income and the amount views from one InviteDataModel,
        // appending the formatted number and then a decoded suffix in the highlight color. It
        // needs the fragment only for that color.
        private fun bindIncomeAndAmount(
            binding: FragmentInviteMoneyBinding,
            fragment: InviteMoneyFragment,
            it: InviteDataModel
        ) {
            BaseApplication.instance.getColor(R.color.account_highlight)
            SpanUtils.with(binding.tvIncome).apply {
                append(formatFloat(it.income) + "")
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setFontSize(14, true)
                setForegroundColor(fragment.highlightColor)
                create()
            }

            SpanUtils.with(binding.tvAmount).apply {
                append(formatFloat(it.amount) + "")
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setFontSize(14, true)
                setForegroundColor(fragment.highlightColor)
                create()
            }
        }
    }
    override fun getViewModelClass(): Class<InviteMoneyViewModel> = InviteMoneyViewModel::class.java

    override fun bindViewModel() {
        // Gives the data-binding layout the view model so its expressions can read it.
        binding.setViewModel(viewModel)
    }

    override fun onViewClick(view: View) {
        // The base handling runs first. Ids that match no branch below do nothing further.
        super.onViewClick(view)
        when (view.id) {
            2131364363 -> {
                startFragment(PopupRuler::class.java.name, { PopupRuler() })
            }
            2131364299 -> {
                startFragment(
                    FriendsFragment::class.java.name,
                    { FriendsFragment() },
                    Bundle().apply {
                        // Passes whatever getValidPrenticeDesc currently holds, which is null if
                        // nothing has been posted yet.
                        putString(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            viewModel.getValidPrenticeDesc().value
                        )
                    }
                )
            }
            2131362524 -> startFragment(WithdrawFragment::class.java.name, { WithdrawFragment() })
            // All five ids trigger the same share. The safe cast means nothing happens unless the
            // host activity is a NoBindActivity.
            2131362016, 2131362017,
            2131362018, 2131362487,
            2131364404
            -> (activity as? NoBindActivity)?.let {
                HShare.share(it, StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
            2131362442, 2131362456 -> {
                popBack()
            }
            2131364356 -> {
                // Until fetchShareUrl has delivered a link this value is null, so the tap does
                // nothing.
                val url: String? = viewModel.getInviteLink().value
                if (null != url) {
                    startFragment(
                        PopupQrCode::class.java.name,
                        { PopupQrCode() },
                        Bundle().apply {
                            putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), url)
                        }
                    )
                }
            }
        }
    }

    override fun initView() {
        AnalyticsTracker.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        // Runs only while attached to an activity. The header's top margin becomes the status-bar
        // height, and reassigning the params makes the view apply the new margin.
        activity?.let { fragmentActivity ->
            val layoutParams = binding.include.cl2b.layoutParams as? ConstraintLayout.LayoutParams
            layoutParams?.also {
                it.topMargin = AlienScreeUtils.getStatusBarHeight(fragmentActivity)
            }
            binding.include.cl2b.layoutParams = layoutParams
        }
        // Passing this sends taps on each registered view into this fragment's click handling.
        binding.include.cl2b.setOnClickListener(this)

        binding.include.tvTitle.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())

        binding.clPoint.setOnClickListener(this)
        binding.clPoint.setOnClickListener(this)
        binding.rlGoInvite.setOnClickListener(this)
        binding.tvRuler.setOnClickListener(this)
        binding.tvWithdraw.setOnClickListener(this)
        binding.tvFriends.setOnClickListener(this)
        binding.tv01.setOnClickListener(this)
        binding.iv01.setOnClickListener(this)
        binding.imageView4.setOnClickListener(this)
        binding.textView111.setOnClickListener(this)
        binding.textView16.setOnClickListener(this)

        // Bound to the fragment's lifecycle. Each new model posted by fetchInviteData re-renders
        // both spans.
        viewModel.getInviteDataLive().observe(this) {
            bindIncomeAndAmount(binding, this, it)
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_invite_money

    override fun onResume() {
        super.onResume()
        // Repeated on every resume, so coming back from withdraw or friends shows fresh data.
        viewModel.fetchInviteData()
        viewModel.fetchFriends()
        viewModel.fetchShareUrl()

        // The same decoded message goes to two separate loggers.
        LogM.debug(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        Logger.log(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

}
