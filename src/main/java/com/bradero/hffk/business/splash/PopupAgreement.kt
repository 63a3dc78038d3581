/*
 * A dismissable agreement popup that shows a scrollable text and a confirm line with three
 * tappable highlighted spans, and reports the user's choice through an optional DCall<Int?>
 * callback. onInit styles the text and routes taps on the confirm and subtitle views to
 * onViewClick, and taps on the title to onDisagree. Each of these handlers first closes the popup
 * with popBack and then sends 1 for the confirm view or 0 for the others. Each tappable span opens
 * a WebFragment through a shared pattern: a fast-click guard, then startFragment with a lambda
 * that builds the fragment and its string arguments.
 */
package com.bradero.hffk.business.splash

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.core.content.ContextCompat

import app.network.UrlBuilder

import decoder.StringDecoder

import com.mivono.base.call.DCall
import com.mivono.base.ui.BaseFragment
import com.mivono.common.ClickUtils
import com.mivono.utils.SpanUtils
import com.bradero.hffk.R
import com.bradero.hffk.common.component.WebFragment
import com.bradero.hffk.databinding.PopupPrivacyAgreementBinding

class PopupAgreement @JvmOverloads constructor(private val callback: DCall<Int?>? = null) :
    BaseFragment<PopupPrivacyAgreementBinding>() {

    public override fun getLayoutId(): Int {
        return R.layout.popup_privacy_agreement
    }

    override fun onInit() {
        // ScrollingMovementMethod lets the content text scroll inside its own fixed bounds.
        binding.contentText.setMovementMethod(ScrollingMovementMethod.getInstance())
        val colorHighlight = ContextCompat.getColor(requireContext(), R.color.splash_link)
        val colorTitle = ContextCompat.getColor(requireContext(), R.color.splash_text)
        // The spans follow the order plain, link, plain, link, plain, link, plain; plain parts use
        // colorTitle and bold links use colorHighlight, and create() applies the finished text to
        // confirmText.
        SpanUtils.with(binding.confirmText)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            .setForegroundColor(colorTitle)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setBold().setClickSpan(colorHighlight, false) {
                openUserAgreement()
            }
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setForegroundColor(colorTitle)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setBold().setClickSpan(colorHighlight, false) {
                openPrivacyPolicy()
            }
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setForegroundColor(colorTitle)
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setBold().setClickSpan(colorHighlight, false) {
                openThirdPartyList()
            }
            .append(StringDecoder.decode(byteArrayOf(), byteArrayOf())).setForegroundColor(colorTitle)
            .create()
        // Both listeners are the fragment itself, so these taps reach onViewClick, which branches
        // on the view id.
        binding.confirmText.setOnClickListener(this)
        binding.subtitleText.setOnClickListener(this)
        // Paint.setFlags replaces the whole flag set, so underline becomes the only paint flag on
        // this text.
        binding.subtitleText.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG)
        // Title taps skip onViewClick and go straight to onDisagree, which reports 0.
        binding.titleText.setOnClickListener(View.OnClickListener { v: View? -> onDisagree() })
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        // Only these two ids are handled; any other clicked id gets only the base handling.
        when (v.id) {
            R.id.confirmTextView -> {
                // The popup is closed before the callback runs, so the caller reacts after the
                // popup has been dismissed.
                popBack()
                if (callback != null) {
                    callback.back(1)
                }
            }

            R.id.subtitleTextView -> {
                popBack()
                if (callback != null) {
                    callback.back(0)
                }
            }
        }
    }

    /**
     * Has the same effect as a subtitle tap: close the popup, then report 0.
     */
    fun onDisagree() {
        popBack()
        if (callback != null) {
            callback.back(0)
        }
    }

    fun openUserAgreement() {
        // Drops rapid repeat taps so that one burst of taps does not push several WebFragments.
        if (ClickUtils.isFastClick()) {
            return
        }
        // The lambda builds the fragment on demand, with three string arguments under decoded
        // keys: resolveEnvUrl, buildBaseUrl and a fixed decoded value.
        startFragment(WebFragment::class.java.name) {
            val fragment = WebFragment()
            val bundle = Bundle()
            bundle.putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                UrlBuilder.resolveEnvUrl()
            )
            bundle.putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                UrlBuilder.buildBaseUrl()
            )
            bundle.putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            fragment.setArguments(bundle)
            fragment
        }
    }

    fun openPrivacyPolicy() {
        if (ClickUtils.isFastClick()) {
            return
        }
        // Same steps as openUserAgreement, but with resolveAccessUrl and buildBaseUrlAlt.
        startFragment(WebFragment::class.java.name) {
            val fragment = WebFragment()
            val bundle = Bundle()
            bundle.putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                UrlBuilder.resolveAccessUrl()
            )
            bundle.putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                UrlBuilder.buildBaseUrlAlt()
            )
            bundle.putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            fragment.setArguments(bundle)
            fragment
        }
    }

    fun openThirdPartyList() {
        if (ClickUtils.isFastClick()) {
            return
        }
        // Same steps again, with buildDecodedUrl and buildDecodedUrlAlt.
        startFragment(WebFragment::class.java.name) {
            val fragment = WebFragment()
            val bundle = Bundle()
            bundle.putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                UrlBuilder.buildDecodedUrl()
            )
            bundle.putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                UrlBuilder.buildDecodedUrlAlt()
            )
            bundle.putString(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            fragment.setArguments(bundle)
            fragment
        }
    }

    /**
     * Touching outside may dismiss the popup; the callback is private here and only the handlers
     * above call it.
     */
    override fun isCancelableOnTouchOutside(): Boolean {
        return true
    }
}
