/*
 * Runs the profile and settings screen: it binds ProfileViewModel to the layout, turns taps on the
 * screen's rows into navigation, analytics records, clipboard copies, update checks and logout,
 * and keeps three on/off switches in CoreMMKV. onInit sets up the views and switches, binds the
 * click listeners and observes qqCodeLive. onResume asks the view model to reload the user data
 * each time the screen comes back. The observer keeps the latest value in accountId, which the
 * copy-ID and account-deletion actions read later. Until the first emission arrives, both actions
 * use an empty string.
 */
package com.bradero.hffk.business.profile

import analytics.AnalyticsTracker
import android.graphics.Paint
import android.os.Bundle
import android.view.View
import decoder.StringDecoder
import clipboard.copyToClipboard
import com.mivono.base.ui.NoBindActivity
import com.mivono.base.ui.VMFragment
import com.mivono.data_core.share.CoreMMKV
import com.mivono.utils.Toast
import com.bradero.hffk.R
import com.bradero.hffk.business.invite.FillCodeFragment
import com.bradero.hffk.business.splash.LoginFragment
import com.bradero.hffk.common.component.WebFragment
import com.bradero.hffk.databinding.FragmentProfileBinding
import com.bradero.hffk.entity.GameVoice
import com.bradero.hffk.global.GlobalInstance
import com.bradero.hffk.helper.EvenPageBus
import org.cocos2dx.javascript.AppActivity
import org.cocos2dx.javascript.bridge.EventHandler
import org.cocos2dx.javascript.bridge.NativeCallCocosBridge
import app.network.AppUtils
import app.network.UrlBuilder

/**
 * 我的
 */
class ProfileFragment : VMFragment<FragmentProfileBinding, ProfileViewModel>() {
    /**
     * Written only by the qqCodeLive observer in onInit. It is read by the copy-ID branch and
     * passed to UnregisteredFragment.
     */
    private var accountId = ""

    override fun getLayoutId(): Int = R.layout.fragment_profile

    override fun getViewModelClass(): Class<ProfileViewModel> = ProfileViewModel::class.java

    /**
     * Hands the view model to the data-binding layout so that the layout's binding expressions can
     * read from it.
     */
    override fun initData() {
        binding.setViewModel(viewModel)
    }

    /**
     * Sets this fragment as the click listener on each listed view, so every tap ends up in
     * onViewClick and is routed by view id. btn_ys and tv_logout are looked up with findViewById
     * on the root view instead of through binding fields.
     */
    private fun bindClickListeners() {
        binding.run {
            avatarImage.setOnClickListener(this@ProfileFragment)
            valueTwoText.setOnClickListener(this@ProfileFragment)
            firstUiText.setOnClickListener(this@ProfileFragment)
            iconImage.setOnClickListener(this@ProfileFragment)
            imgRe.setOnClickListener(this@ProfileFragment)
            labelFour.setOnClickListener(this@ProfileFragment)
            labelSix.setOnClickListener(this@ProfileFragment)
            labelSeven.setOnClickListener(this@ProfileFragment)
            labelTwo.setOnClickListener(this@ProfileFragment)
            labelTen.setOnClickListener(this@ProfileFragment)
            labelOne.setOnClickListener(this@ProfileFragment)
            labelFive.setOnClickListener(this@ProfileFragment)
            labelNine.setOnClickListener(this@ProfileFragment)
            labelThree.setOnClickListener(this@ProfileFragment)
            tvClear.setOnClickListener(this@ProfileFragment)
            popModuleBinding.iconSix.setOnClickListener(this@ProfileFragment)
            labelEight.setOnClickListener(this@ProfileFragment)
            root.findViewById<View>(R.id.btn_ys).setOnClickListener(this@ProfileFragment)
            root.findViewById<View>(R.id.tv_logout).setOnClickListener(this@ProfileFragment)
        }
    }

    /**
     * Created lazily on first use, which happens the first time the third switch is toggled. It
     * sends values to the Cocos side through NativeCallCocosBridge.
     */
    private val gameVoice by lazy {
        NativeCallCocosBridge.CallbackFunction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private val gameVibrate by lazy {
        NativeCallCocosBridge.CallbackFunction(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Runs the base handling first, then routes by view id. Ids with no matching branch do
     * nothing. Several branches record an analytics pair before they navigate or act.
     */
    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            R.id.avatarImage, R.id.tv_nickname -> { // 登录
                // The login screen opens only while GlobalInstance reports the user as incomplete.
                // In any other state the tap does nothing.
                if (GlobalInstance.isUserIncomplete()) {
                    startFragment(LoginFragment::class.java.name, { LoginFragment() })
                }
            }

            R.id.tv_close, com.alimm.tanx.ui.R.id.iv_close -> { // 关闭
                popBack()
            }

            R.id.secondUiText, R.id.iconImage -> { // 邀请赚钱
                EvenPageBus.showInviteMoneyFromFragment(this)
            }

            R.id.labelEight, R.id.tvUserId -> { // 复制ID
                AnalyticsTracker.recordPair(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                copyToClipboard(accountId)
                Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            // Uses a safe cast, so the web activity opens only when the host is a NoBindActivity.
            // With any other host the tap does nothing.
            R.id.btn_ys -> {
                (activity as? NoBindActivity)?.let { AppUtils.openWebActivity(it) }
            }

            // Logout goes through EventHandler, and only when the host activity is an AppActivity.
            R.id.tv_logout -> { // 退出登录
                AnalyticsTracker.recordPair(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                (activity as? AppActivity)?.let { EventHandler.logout(it) }
            }

            R.id.labelTwo -> { // 关于我们
                AnalyticsTracker.recordPair(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                startFragment(AboutFragment::class.java.name, { AboutFragment() })
            }

            R.id.labelThree -> {
                AnalyticsTracker.recordPair(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // The factory lambda builds the WebFragment with a bundle of three strings: the
                // environment URL, the base URL from UrlBuilder and one decoded value.
                startFragment(WebFragment::class.java.name, {
                    WebFragment().apply {
                        arguments = Bundle().apply {
                            putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UrlBuilder.resolveEnvUrl())
                            putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UrlBuilder.buildBaseUrl())
                            putString(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }
                    }
                })
            }

            R.id.labelFive -> {
                AnalyticsTracker.recordPair(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Same shape as the labelThree branch, but the bundle carries the access URL and
                // the user-protocol URL.
                startFragment(WebFragment::class.java.name, {
                    WebFragment().apply {
                        arguments = Bundle().apply {
                            putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UrlBuilder.resolveAccessUrl())
                            putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UrlBuilder.userProtocol())
                            putString(
                                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                                StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            )
                        }
                    }
                })
            }

            R.id.labelNine -> { // 邀请码
                startFragment(FillCodeFragment::class.java.name, { FillCodeFragment() })
            }

            R.id.labelSeven -> { // 复制
                // Copies whatever GlobalInstance.getToken() returns to the clipboard, then shows a
                // toast.
                copyToClipboard(GlobalInstance.getToken())
                Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }

            // Calls checkVersion(true) only when the host is an AppActivity. With any other host
            // this is a no-op.
            R.id.labelSix -> { // 检查更新
                (activity as? AppActivity)?.checkVersion(true)
            }

            R.id.labelTen -> { // 注销账号
                AnalyticsTracker.recordPair(
                    StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                    StringDecoder.decode(byteArrayOf(), byteArrayOf())
                )
                // Passes the current accountId. If qqCodeLive has not emitted yet, this is still
                // the empty string.
                startFragment(UnregisteredFragment::class.java.name, { UnregisteredFragment(accountId) })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads the user data whenever the fragment resumes, for example when the user comes
        // back from LoginFragment or FillCodeFragment started from this screen.
        viewModel.loadUserMessage()
    }

    override fun onInit() {
        AnalyticsTracker.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Changing layoutParams in place does not re-measure the view by itself. The requestLayout
        // call makes the new dp_15 height take effect.
        binding.popModuleBinding.titleIcon.apply {
            layoutParams.height =
                resources.getDimension(R.dimen.dp_15).toInt()
            requestLayout()
        }

        binding.popModuleBinding.titleText.text = getString(R.string.privacy_and_protocol)

        // Assigning flags replaces the whole paint flag set, so each of these labels ends up with
        // the underline flag only.
        binding.labelOne.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.labelTwo.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.labelSeven.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.labelTen.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.tvClear.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        binding.labelThree.paint.flags = Paint.UNDERLINE_TEXT_FLAG

        // When GlobalInstance.needsAuth() is true, the rows labelFour, imgRe, iconImage and
        // labelNine are hidden. Their click handlers stay bound.
        if (GlobalInstance.needsAuth()){
            binding.run {
                labelFour.visibility = View.GONE
                imgRe.visibility = View.GONE
                iconImage.visibility = View.GONE
                labelNine.visibility = View.GONE
            }
        }

        // Each toggle writes the new state to MMKV. When the key has never been written, the
        // stored state is read back with a default of true.
        binding.firstSwitch.setOnCheckedChangeListener { isChecked ->
            CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isChecked)
        }
        binding.firstSwitch.setChecked(
            CoreMMKV.mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true))

        // The stored state is restored before the listener is attached. Restoring it therefore
        // cannot trigger the write or the gameVoice callback.
        binding.thirdSwitch.setChecked(
            CoreMMKV.mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true))
        binding.thirdSwitch.setOnCheckedChangeListener { isChecked ->
            CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isChecked)
            // Besides saving the state, every user toggle sends GameVoice(isChecked) to the game
            // through the lazily created gameVoice callback.
            gameVoice.callback(GameVoice(isChecked))
        }

        // Uses the same restore-then-listen order as the third switch, but only saves the state
        // and sends nothing to the game.
        binding.secondSwitch.run {
            setChecked(CoreMMKV.mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), true))
            setOnCheckedChangeListener { isChecked ->
                CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isChecked)
            }
        }

        // Bound after the switches and layout tweaks, so all listeners are in place by the end of
        // onInit.
        bindClickListeners()

        // The fragment is the lifecycle owner for this observer. Each emission updates the label
        // and accountId together. For example, if "12345" arrives, labelEight shows the decoded
        // prefix followed by 12345, and a later copy-ID tap copies "12345".
        viewModel.qqCodeLive.observe(this) {
            binding.labelEight.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + it
            accountId = it
        }
    }
}
