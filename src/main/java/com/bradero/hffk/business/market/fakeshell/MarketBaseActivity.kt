package com.bradero.hffk.business.market.fakeshell

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import activitysetup.StringDecoder

open class MarketBaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        StringDecoder.prepareActivity(this)
        super.onCreate(savedInstanceState)
    }
}
