package com.bradero.hffk.business.market.fakeshell

import util.LoadingDialogUtils
import toast.ToastHelper
import clipboard.copyToClipboard
import dialog.DialogHelper
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import app.network.UrlBuilder
import decoder.StringDecoder
import com.mivono.data_core.share.CoreMMKV
import com.bradero.hffk.databinding.FragmentThirdBinding
import com.bradero.hffk.global.GlobalInstance
import com.xuexiang.xui.widget.dialog.MiniLoadingDialog
import kotlin.random.Random

class ThirdFragment : Fragment() {
    lateinit var binding: FragmentThirdBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentThirdBinding.inflate(layoutInflater, container, false)
        return binding.root
    }

    @SuppressLint("", "UseCompatLoadingForDrawables")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // No stored id yet: generate a random one and persist it
        if (CoreMMKV.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == ""
            || CoreMMKV.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf())) == null
        ) {
            val random = Random.nextInt(1000000, 10000000)
            binding.tvUserId.text = StringDecoder.decode(byteArrayOf(), byteArrayOf()) + random
            CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), random.toString())
        } else {
            binding.tvUserId.text =
                StringDecoder.decode(byteArrayOf(), byteArrayOf()) + CoreMMKV.mmkv.decodeString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
        binding.tvInfo.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.btnService.setOnClickListener { onServiceClick(it) }
        binding.btnUserAgreement.setOnClickListener { onUserAgreementClick(it) }
        binding.btnPrivacyPolicy.setOnClickListener { onPrivacyPolicyClick(it) }
        binding.btnOpenLink.setOnClickListener { onOpenLinkClick(it) }
        binding.btnFeedback.setOnClickListener { onFeedbackClick(it) }
        if (GlobalInstance.isDeviceModelMatch()) {
            binding.restrictedView.visibility = View.INVISIBLE
            binding.restrictedExtraView.visibility = View.INVISIBLE
        }
        binding.switchSetting.isChecked =
            CoreMMKV.mmkv.decodeBool(StringDecoder.decode(byteArrayOf(), byteArrayOf()), false)
        binding.switchSetting.setOnCheckedChangeListener { buttonView, isChecked ->
            onSwitchChanged(buttonView, isChecked)
        }
        binding.tvNotice.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        binding.tvCacheSize.text = "${
            String.format(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                Random.nextDouble(1.0, 5.0)
            )
        }"
        binding.btnClearCache.setOnClickListener {onClearCacheClick(it) }
    }

    private fun onFeedbackClick(view: View) {
        val intent = Intent(activity, SuggestActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        startActivity(intent)
    }

    private fun onClearCacheClick(view: View) {
        DialogHelper.getInstance()
            .showConfirmDialog(context,
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                { di, which ->
                    onDialogConfirm(di, which)
                },
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                { di, which ->
                    onDialogCancel(di, which)
                }
            )
    }

    private fun onDialogConfirm(di: DialogInterface, which: Int) {
        di.dismiss()
        showLoadingDialog()
    }

    // Shows a loading dialog for 1.5 s, then replaces the cache size text
    @SuppressLint("")
    private fun showLoadingDialog() {
        val loadingDialog = context?.let { LoadingDialogUtils.create(it) }
        loadingDialog?.updateMessage(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        loadingDialog?.show()
        Handler(Looper.getMainLooper()).postDelayed({
            hideLoadingDialog(loadingDialog, this)
        }, 1500)
    }

    private fun hideLoadingDialog(loadingDialog: MiniLoadingDialog?, fragment: ThirdFragment) {
        if (loadingDialog != null && loadingDialog.isShowing) {
            loadingDialog.dismiss()
            loadingDialog.recycle()
            fragment.binding.tvCacheSize.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        }
    }

    private fun onDialogCancel(di: DialogInterface, which: Int) {
        di.dismiss()
    }

    private fun onPrivacyPolicyClick(view: View) {
        val intent = Intent(activity, MineAgreementActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UrlBuilder.versionPathAlt())
        startActivity(intent)
    }

    private fun onUserAgreementClick(view: View) {
        val intent = Intent(activity, MineAgreementActivity::class.java)
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        intent.putExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UrlBuilder.resolveEnvUrl())
        startActivity(intent)
    }

    private fun onServiceClick(view: View) {
        ToastHelper.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
    }

    private fun onOpenLinkClick(view: View) {
        copyToClipboard(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        ToastHelper.show((StringDecoder.decode(byteArrayOf(), byteArrayOf())))
    }

    private fun onSwitchChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        CoreMMKV.mmkv.encode(StringDecoder.decode(byteArrayOf(), byteArrayOf()), isChecked)
        if (isChecked) {
            ToastHelper.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        } else {
            ToastHelper.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        }
    }

}
