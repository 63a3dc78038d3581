/*
 * Shows an about screen whose title comes from an extra on the launching intent and whose rows
 * each open MineAgreementActivity. onCreate inflates the binding, sets it as content, then routes
 * the back icon and three rows to companion functions that receive the activity as an argument.
 * Each opener builds a fresh intent with a label extra and a URL from UrlBuilder, so the rows
 * share no state beyond the activity.
 */
package com.bradero.hffk.business.market.fakeshell

import android.content.Intent
import android.os.Bundle
import android.view.View

import decoder.StringDecoder

import app.network.UrlBuilder

import com.bradero.hffk.databinding.ActivityAboutUsBinding

class AboutUsActivity : MarketBaseActivity() {
    /**
     * Assigned in onCreate before any view is touched; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: ActivityAboutUsBinding

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityAboutUsBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // If the launching intent lacks this extra, getStringExtra returns null and the title
        // shows no text.
        binding.layoutTop.titleView.text =
            intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))

        // Made visible explicitly rather than relying on the layout's setting, since it serves as
        // the back button below.
        binding.layoutTop.iconStart.visibility =
            View.VISIBLE

        binding.layoutTop.iconStart.setOnClickListener {
            onBackClick(this@AboutUsActivity, it)
        }

        // The version text is a decoded constant, not read from the package info.
        binding.versionText.text =
            StringDecoder.decode(byteArrayOf(), byteArrayOf())

        // The check-update row goes through openUserAgreement and so shows the URL from
        // resolveEnvUrl.
        binding.checkUpdateItem.setOnClickListener {
            openUserAgreement(this@AboutUsActivity, it)
        }

        binding.privacyItem.setOnClickListener {
            openPrivacyPolicy(this@AboutUsActivity, it)
        }

        binding.aboutItem.setOnClickListener {
            openChildPrivacy(this@AboutUsActivity, it)
        }
    }

    companion object {

        /**
         * The companion functions take the activity as an argument so the click lambdas can pass
         * this@AboutUsActivity.
         */
        fun onBackClick(self: AboutUsActivity, view: View?) {
            self.finish()
        }

        fun openUserAgreement(self: AboutUsActivity, view: View?) {
            // Both extras use decoded keys, which MineAgreementActivity must read with the same
            // keys to find the label and URL.
            val intent = Intent(self, MineAgreementActivity::class.java)
            intent.putExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            intent.putExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                UrlBuilder.resolveEnvUrl()
            )
            self.startActivity(intent)
        }

        fun openPrivacyPolicy(self: AboutUsActivity, view: View?) {
            val intent = Intent(self, MineAgreementActivity::class.java)
            intent.putExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            intent.putExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                UrlBuilder.resolveAccessUrl()
            )
            self.startActivity(intent)
        }

        fun openChildPrivacy(self: AboutUsActivity, view: View?) {
            val intent = Intent(self, MineAgreementActivity::class.java)
            intent.putExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                StringDecoder.decode(byteArrayOf(), byteArrayOf())
            )
            intent.putExtra(
                StringDecoder.decode(byteArrayOf(), byteArrayOf()),
                UrlBuilder.buildDecodedUrl()
            )
            self.startActivity(intent)
        }

    }
}
