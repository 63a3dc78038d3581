/*
 * Shows a web page inside a WebView beneath a top bar. The title text and the page URL come from
 * two intent extras. The back icon finishes the activity.
 */
package com.bradero.hffk.business.market.fakeshell

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import androidx.core.content.ContextCompat
import decoder.StringDecoder
import com.bradero.hffk.R
import com.bradero.hffk.databinding.ActivityMineAgreementBinding
import webclient.AgreementWebViewClient

class MineAgreementActivity : MarketBaseActivity() {
    lateinit var binding: ActivityMineAgreementBinding

    companion object {
        private fun onBackClick(activity: MineAgreementActivity, view: View) {
            activity.finish()
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMineAgreementBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The status bar takes the toolbar_color resource.
        window.statusBarColor = ContextCompat.getColor(this, R.color.toolbar_color)
        binding.layoutTop.titleView
            .text = intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        val agreementUrl =
            intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.layoutTop.iconStart.visibility = View.VISIBLE
        binding.layoutTop.iconStart.setOnClickListener { view ->
            onBackClick(this, view)
        }
        // JavaScript is enabled for the loaded page; the SuppressLint annotation on onCreate
        // silences the lint warning for this line.
        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.cacheMode = WebSettings.LOAD_DEFAULT
        // The client is installed before loadUrl, so it handles the first load as well.
        binding.webView.webViewClient = AgreementWebViewClient()
        // With no URL extra nothing is loaded, and the WebView stays blank.
        agreementUrl?.let { binding.webView.loadUrl(it) }
    }
}
