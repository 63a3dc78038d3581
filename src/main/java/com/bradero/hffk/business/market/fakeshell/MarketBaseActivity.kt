/*
 * Base activity that calls ActivityHook.prepareActivity on each instance before the platform
 * onCreate runs.
 */
package com.bradero.hffk.business.market.fakeshell

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import activitysetup.ActivityHook

open class MarketBaseActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        ActivityHook.prepareActivity(this)
        super.onCreate(savedInstanceState)
    }
}
