package com.bradero.hffk.business.market.fakeshell

import android.os.Bundle
import android.view.View
import com.bradero.hffk.R
import com.bradero.hffk.databinding.ActivitySuggestBinding
import decoder.StringDecoder
import toast.ToastHelper

/**
 * Feedback: the title comes from the extra; submit thanks the user and closes, or asks for text when empty.
 */
class SuggestActivity : MarketBaseActivity() {
    lateinit var binding: ActivitySuggestBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySuggestBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.layoutTop.titleView.text =
            intent.getStringExtra(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.layoutTop.iconStart.visibility = View.VISIBLE
        binding.layoutTop.iconStart.setOnClickListener { finish() }
        binding.submitButton.setOnClickListener {
            if (binding.contentEdit.isEmpty) {
                ToastHelper.show(getString(R.string.suggest_empty))
            } else {
                ToastHelper.show(getString(R.string.suggest_sent))
                finish()
            }
        }
    }
}
