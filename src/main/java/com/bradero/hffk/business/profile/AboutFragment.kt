/*
 * Shows an about screen with a title, an analytics event on open and a version line built from
 * coloured text and two clickable spans. The first span opens a WebFragment using UrlBuilder's
 * environment and base URLs, and the second opens one using the privacy variants. Clicks
 * registered with this fragment reach onViewClick, which closes the screen.
 */
package com.bradero.hffk.business.profile

import com.mivono.base.ui.BaseApplication
import analytics.AnalyticsTracker
import android.graphics.Color
import android.os.Bundle
import android.view.View
import com.alimm.tanx.ui.R
import com.mivono.base.ui.BaseFragment
import com.mivono.common.ClickUtils
import com.mivono.utils.SpanUtils
import com.bradero.hffk.common.component.WebFragment
import com.bradero.hffk.databinding.FragmentAboutBinding
import decoder.StringDecoder
import app.network.UrlBuilder

class AboutFragment : BaseFragment<FragmentAboutBinding>() {

    override fun getLayoutId(): Int {
        return 2131558500
    }

    override fun onInit() {
        AnalyticsTracker.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.includePopModule.titleText.text = getString(2131886681)
        binding.includePopModule.confirmText.setOnClickListener(this)
        binding.titleText.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        // Both colours come from the application context, so they do not depend on this fragment's
        // theme.
        val highLightColor = BaseApplication.instance.getColor(com.bradero.hffk.R.color.account_highlight)
        val grayColor = BaseApplication.instance.getColor(com.bradero.hffk.R.color.account_subtle)
        // The spans are built in call order and then applied by create(), so reordering the chain
        // moves the clickable segments relative to the highlighted and gray text around them.
        SpanUtils.with(binding.versionText)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setForegroundColor(highLightColor)
            .endSpan()
            .appendClickable(highLightColor, false) { openUserAgreement(it) }
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setForegroundColor(grayColor).append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setForegroundColor(highLightColor).endSpan()
            .appendClickable(highLightColor, false) { openPrivacyPolicy(it) }
            .create()
    }

    private fun openUserAgreement(view: View) {
        // Repeated taps in quick succession are ignored, so only one WebFragment is pushed per
        // burst of taps.
        if (ClickUtils.isFastClick()) return
        startFragment(WebFragment::class.java.name) {
            WebFragment().apply {
                // The WebFragment reads these three string arguments, two URLs and a fixed string,
                // so the keys must match what it looks up.
                val args = Bundle()
                args.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UrlBuilder.resolveEnvUrl())
                args.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UrlBuilder.buildBaseUrl())
                args.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                arguments = args
            }
        }
    }

    /**
     * Mirrors openUserAgreement and differs only in the two UrlBuilder calls used for the URLs.
     */
    private fun openPrivacyPolicy(view: View) {
        if (ClickUtils.isFastClick()) return
        startFragment(WebFragment::class.java.name) {
            WebFragment().apply {
                val args = Bundle()
                args.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UrlBuilder.resolvePrivacyEnvUrl())
                args.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), UrlBuilder.buildPrivacyBaseUrl())
                args.putString(StringDecoder.decode(byteArrayOf(), byteArrayOf()), StringDecoder.decode(byteArrayOf(), byteArrayOf()))
                arguments = args
            }
        }
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            // Both the close icon id and the numeric id pop this fragment off the stack, and any
            // other id does nothing.
            R.id.iv_close, 2131362456 -> popBack()
        }
    }

}
