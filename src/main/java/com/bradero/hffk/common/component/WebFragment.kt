package com.bradero.hffk.common.component

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.bradero.hffk.R
import com.bradero.hffk.databinding.WebLayoutBinding
import com.mivono.base.ui.BaseFragment
import decoder.StringDecoder

/** A web page with a title bar and a close button: title and URL come in the arguments. */
class WebFragment : BaseFragment<WebLayoutBinding>() {

    override fun getLayoutId(): Int = R.layout.web_layout

    @SuppressLint("SetJavaScriptEnabled")
    override fun onInit() {
        val args = requireArguments()
        binding.titleText.text = args.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.closeButton.setOnClickListener(this)
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String?) {
                binding.loadingView.root.visibility = View.GONE
            }
        }
        args.getString(StringDecoder.decode(byteArrayOf(), byteArrayOf()))?.let { binding.webView.loadUrl(it) }
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        if (v === binding.closeButton) popBack()
    }
}
