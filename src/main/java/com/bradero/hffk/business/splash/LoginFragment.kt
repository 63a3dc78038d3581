/*
 * Shows a login screen that drives WeChat authorization and reports the outcome through an
 * optional DCall<Int>: 0 when login completes, 1 when the user backs out or is sent out early.
 * initView sets the header, agreement checkbox and real-name hint from GlobalInstance flags and
 * App.ready, registers with WXEntryActivity and starts a real-name query. Taps reach onLoginClick
 * through onViewClick, and onLoginClick either closes the screen or calls startWechatLogin. WeChat
 * replies arrive in onResp, which passes the auth code to the view model. The loginPending flag is
 * shared by startWechatLogin, its timers and onResp, and it keeps attempts from overlapping.
 */
package com.bradero.hffk.business.splash

import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import decoder.StringDecoder
import util.ApkInstaller
import app.network.AppUtils
import app.network.UrlBuilder
import app.domain.usecase.RealNameUseCase
import com.coohua.adsdkgroup.utils.Ui
import com.mivono.base.call.DCall
import com.mivono.base.ui.VMFragment
import com.mivono.common.AlienScreeUtils
import com.mivono.common.ClickUtils
import com.mivono.data_core.interceptor.Common
import com.mivono.device.DeviceInfo
import com.mivono.extension.view.dpToPx
import com.mivono.utils.SpanUtils
import com.mivono.utils.Toast
import com.bradero.hffk.R
import com.bradero.hffk.application.App
import com.bradero.hffk.common.component.WebFragment
import com.bradero.hffk.common.extension.launchDelayed
import com.bradero.hffk.common.repository.CommonRepository
import com.bradero.hffk.config.ProConfigs
import com.bradero.hffk.databinding.FragmentLoginBinding
import com.bradero.hffk.entity.GameVoice
import com.bradero.hffk.entity.ShowRealName
import com.bradero.hffk.global.GlobalInstance
import com.bradero.hffk.wxapi.WXEntryActivity
import com.bradero.hffk.wxapi.WXPlatform
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge

/**
 * resultCall may be null; then every result path still pops the fragment but reports nothing.
 * JvmOverloads also generates a no-argument constructor, which Android needs to re-create a
 * fragment, and that constructor leaves resultCall null.
 */
class LoginFragment @JvmOverloads constructor(private val resultCall: DCall<Int>? = null) :
    VMFragment<FragmentLoginBinding, SplashViewModel>(), IWXAPIEventHandler {

    companion object {
        /**
         * Key of a boolean argument read in initView; JvmField exposes it to Java as a plain
         * static field.
         */
        @JvmField
        val argKey: String =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())
    }

    /**
     * Set in startWechatLogin, and cleared by the 1000 ms timer, the 8000 ms fallback, the branch
     * where WeChat is not installed, or any onResp call.
     */
    var loginPending = false
    /**
     * Mirrors the argKey boolean captured in initView, which also calls viewModel.queryLock when
     * it is true.
     */
    var launchedByArg =
        false

    override fun isImmersive(): Boolean = true

    /**
     * Built on first use in loadShowHint, so the shared repository is first read when initView
     * runs.
     */
    private val queryCase by lazy {
        RealNameUseCase(CommonRepository.Share.repository)
    }

    private fun showLoading() {
        binding.loadingLayout.loadingView.visibility = View.VISIBLE
    }

    /**
     * Returns at once while an earlier attempt is pending. With WeChat installed on a matching
     * device model, it skips the SDK and finishes after a timer; with WeChat installed on any
     * other device, it opens WeChat auth and waits for onResp; without WeChat it shows a toast and
     * re-enables tapping at once.
     */
    private fun startWechatLogin() {
        if (loginPending) return
        showLoading()
        loginPending = true
        if (ApkInstaller.isWechatInstalled()) {
            if (GlobalInstance.isDeviceModelMatch()) {
                // onTick is empty, so only onFinish has any effect, about 1000 ms after start.
                object : CountDownTimer(1000, 1000) {
                    override fun onTick(millisUntilFinished: Long) {}
                    override fun onFinish() {
                        // Order in onFinish: clear the flag, hide the spinner, report 0 and pop,
                        // then send GameVoice(true) through the Cocos bridge.
                        loginPending = false
                        hideLoading()
                        resultCall?.back(0)
                        popBack()
                        NativeCallCocosBridge.CallbackFunction(
                            StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        ).callback(
                            GameVoice(
                                true,
                            ),
                        )
                    }
                }.start()
            } else {
                WXPlatform.login(context)
                // Allow a new attempt if no WeChat response arrives in time
                lifecycleScope.launchDelayed(8000L) {
                    // If onResp arrived first it already cleared the flag, so this assignment then
                    // has no effect.
                    loginPending = false
                }
            }
        } else {
            Toast.show(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
            )
            // No response will come on this path, so the flag is cleared here to allow another
            // tap.
            loginPending = false
        }
    }

    private fun hideLoading() {
        binding.loadingLayout.loadingView.visibility = View.INVISIBLE
    }

    /**
     * Ignores index and always passes SCOPE_ACTIVITY to the base implementation.
     */
    override fun getViewModelByInflate(index: Int): SplashViewModel = super.getViewModelByInflate(SCOPE_ACTIVITY)

    override fun initData() {
    }

    /**
     * WXEntryActivity.register here is paired with unregister in onDestroyView.
     */
    override fun initView() {
        UserSession.start()
        loadShowHint()
        WXEntryActivity.register(this)
        // A missing bundle and a missing key both give false; only true triggers queryLock.
        val arg =
            arguments?.getBoolean(argKey, false)
                ?: false
        launchedByArg = arg
        if (arg) viewModel.queryLock()
        binding.apply {
            activity?.let {
                // Places the header below the status bar plus 20 dp, e.g. a 72 px status bar at
                // density 3 gives 72 + 60 = 132 px.
                headerView.layoutParams =
                    (headerView.layoutParams as? ConstraintLayout.LayoutParams)
                        ?.apply {
                            topMargin =
                                AlienScreeUtils.getStatusBarHeight(it) + 20.dpToPx().toInt()
                        }
            }

            // True only on new-check-strategy channels once App.ready; the agreements lookup below
            // then gives way to forcing the checkbox visible.
            val hide = GlobalInstance.isNewCheckStrategyChannel() && App.ready
            // Auth-enabled channels on the old strategy with a non-matching device model get the
            // real-name hint and an unchecked agreement box; every other case only swaps the login
            // image and header background.
            if (!GlobalInstance.isNewCheckStrategyChannel() && GlobalInstance.isAuthEnabled() && !GlobalInstance.isDeviceModelMatch()) {
                headerView.setBackgroundResource(2131624013)
                realNameHint.visibility = View.VISIBLE
                cbAgreement.visibility = View.VISIBLE
                cbAgreement.isChecked = false
            } else {
                ivLogin.setImageResource(2131623966)
                headerView.setBackgroundResource(2131624024)
            }
            if (GlobalInstance.isDeviceModelMatch() && App.ready) {
                ivLogin.setImageResource(2131623966)
            }

            // Ysdk channels always start unchecked, including the else branch above, which did not
            // touch the box.
            if (GlobalInstance.isYsdkChannel()) {
                cbAgreement.isChecked = false
            }

            if (!hide) {
                // Takes the first agreements entry whose channel is this device's channel or a
                // fixed value and for which compareVersions against item.version does not return
                // -1. A match shows the box unchecked. No match, or a null config or list, leaves
                // the box as the earlier steps set it.
                GlobalInstance.commonConfig?.agreements?.firstOrNull { item ->
                    (item.channel == DeviceInfo.channel() || item.channel == StringDecoder.decode(byteArrayOf(), byteArrayOf())) && AppUtils.compareVersions(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                        item.version,
                    ) != -1
                }?.apply {
                    cbAgreement.isChecked = false
                    cbAgreement.visibility = View.VISIBLE
                }
            } else {
                cbAgreement.isChecked = false
                cbAgreement.visibility = View.VISIBLE
            }

            if (GlobalInstance.isDeviceModelMatch() && App.ready) {
                cbAgreement.isChecked = false
                cbAgreement.visibility = View.VISIBLE
            }

            // App.ready and a device-model match each show realNameHint on their own, and
            // loadShowHint may show it later; no step in this file hides it again.
            if (App.ready) {
                realNameHint.visibility = View.VISIBLE
            }

            // Each view registers the fragment as its listener; onViewClick branches only on the
            // ids it lists.
            headerView.setOnClickListener(this@LoginFragment)
            mockEntry.setOnClickListener(this@LoginFragment)
            tvProtocol.setOnClickListener(this@LoginFragment)
            ivClose.setOnClickListener(this@LoginFragment)
            btnLogin.setOnClickListener(this@LoginFragment)
            ivBack.setOnClickListener(this@LoginFragment)
            tvRealName.setOnClickListener(this@LoginFragment)

            if (ProConfigs.isMockVideo()) {
                mockEntry.visibility = View.VISIBLE
            } else {
                mockEntry.visibility = View.INVISIBLE
            }

            if (GlobalInstance.isDeviceModelMatch()) {
                realNameHint.visibility = View.VISIBLE
            }
            // Builds one text with two bold link spans in splash_link color, separated by a white
            // segment. isFastClick drops rapid repeat taps, so a double tap opens one WebFragment.
            val color = ContextCompat.getColor(requireContext(), R.color.splash_link)
            SpanUtils.with(binding.tvAgreement).apply {
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                setForegroundColor(color)
                setBold()
                    .setClickSpan(color, false) { if (!ClickUtils.isFastClick()) navigateAgreement() }
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .setForegroundColor(Color.WHITE)
                    .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                    .setForegroundColor(color)
                    .setBold()
                    .setClickSpan(color, false) { if (!ClickUtils.isFastClick()) navigatePrivacy() }
                    .create()
            }
        }

        ///登录成功回调
        viewModel.lockKeyLive.observe(this) {
            // Any emission, whatever its value, reports 0 and leaves. The observer is registered
            // with the fragment itself as lifecycle owner.
            resultCall?.back(
                0,
            )
            popBack()
        }
    }

    /**
     * Result 1 is the non-success outcome, used by the back button and by onLoginClick on
     * auth-enabled old-strategy channels.
     */
    private fun closeFragment() {
        resultCall?.back(
            1,
        )
        popBack()
    }

    /**
     * startFragment gets the class name and a factory that builds WebFragment with three string
     * extras: the env URL, the base URL and a fixed value.
     */
    private fun navigateAgreement() {
        startFragment(
            WebFragment::class.java.name,
            {
                WebFragment().apply {
                    arguments =
                        Bundle().apply {
                            putString(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                UrlBuilder.resolveEnvUrl(),
                            )
                            putString(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                UrlBuilder.buildBaseUrl(),
                            )
                            putString(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            )
                        }
                }
            },
        )
    }

    /**
     * Same as navigateAgreement except for the two UrlBuilder calls, so the extra keys of both
     * methods must stay matched.
     */
    private fun navigatePrivacy() {
        startFragment(
            WebFragment::class.java.name,
            {
                WebFragment().apply {
                    arguments =
                        Bundle().apply {
                            putString(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                UrlBuilder.resolveAccessUrl(),
                            )
                            putString(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                UrlBuilder.buildBaseUrlAlt(),
                            )
                            putString(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            )
                        }
                }
            },
        )
    }

    /**
     * Unregisters before super tears down the view, since onResp reaches binding through
     * hideLoading.
     */
    override fun onDestroyView() {
        WXEntryActivity.unregister(this)
        super.onDestroyView()
    }

    /**
     * Incoming WeChat requests are ignored; only responses drive this screen.
     */
    override fun onReq(req: BaseReq?) {
    }

    override fun onResp(baseResp: BaseResp?) {
        // Cleared for every response type, while the spinner and toasts are handled only for
        // SendAuth responses.
        loginPending = false
        when (baseResp) {
            is SendAuth.Resp -> {
                hideLoading()
                when (baseResp.errCode) {
                    BaseResp.ErrCode.ERR_OK -> {
                        // A response whose state differs from WXPlatform.authState is dropped
                        // without a toast; the spinner is already hidden, so the user must tap
                        // again.
                        if (WXPlatform.authState == baseResp.state) {
                            UserSession.record(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                            )
                            // Passes the one-time auth code from WeChat to the view model.
                            viewModel.bindWechat(baseResp.code)
                        }
                    }

                    BaseResp.ErrCode.ERR_USER_CANCEL -> Toast.show(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    )

                    else -> Toast.show(
                        StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    )
                }
            }
        }
    }

    override fun onViewClick(view: View) {
        super.onViewClick(view)
        when (view.id) {
            R.id.check_protocol -> {
                binding.cbAgreement.isChecked = !binding.cbAgreement.isChecked
            }

            R.id.check_btn -> {
                // Starts login first and only then marks the agreement as accepted; onLoginClick
                // itself never checks the box.
                onLoginClick()
                binding.cbAgreement.isChecked = true
                binding.agreementTip.visibility =
                    View.INVISIBLE
            }

            R.id.iv_close -> {
                binding.agreementTip.visibility =
                    View.INVISIBLE
            }

            R.id.iv_back -> {
                closeFragment()
            }

            R.id.action_settings -> {
                navigateAgreement()
            }

            R.id.action_settings1 -> {
                navigatePrivacy()
            }

            R.id.tv_real_name -> {
                // Login is gated on the checkbox here. If it is unchecked, agreementTip appears,
                // and its check_btn branch accepts the agreement and logs in.
                if (binding.cbAgreement.isChecked) {
                    onLoginClick()
                } else {
                    binding.agreementTip.visibility =
                        View.VISIBLE
                }
            }
        }
    }

    private fun onLoginClick() {
        // Auth-enabled channels on the old strategy never reach WeChat: they report 1 and close at
        // once.
        if (!GlobalInstance.isNewCheckStrategyChannel() && GlobalInstance.isAuthEnabled()) {
            closeFragment()
            return
        }
        startWechatLogin()
    }

    private fun loadShowHint() {
        // Sends a map of eight entries on lifecycleScope: one fixed pair, plus seven values read
        // from Common.headers, where an absent header gives null.
        queryCase.invoke(
            hashMapOf(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())],
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())],
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())],
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())],
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())],
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())],
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) to Common.headers[StringDecoder.decode(byteArrayOf(), byteArrayOf())],
            ),
            lifecycleScope,
        ) {
            // Failures are ignored. On success the hint shows if isShow is true, if adultSymbol is
            // exactly false (null does not count), or if isChannelMatch is true. The result is
            // returned unchanged.
            it.fold({}, { data: ShowRealName ->
                if (data.isShow) Ui.show(binding.realNameHint)
                else if (data.adultSymbol == false) {
                    Ui.show(binding.realNameHint)
                } else if (data.isChannelMatch) {
                    Ui.show(binding.realNameHint)
                }
                data
            })
        }
    }

    override fun getLayoutId(): Int = 2131558512

    override fun getViewModelClass(): Class<SplashViewModel> = SplashViewModel::class.java
}
