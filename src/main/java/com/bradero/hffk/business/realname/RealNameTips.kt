/*
 * Shows an online-time notice and decides whether leaving it closes only the notice or ends the
 * whole app. onInit picks the text and sets mode from the tips argument, night mode, the shared
 * shownFlag and onlineTime, and onClick acts on that mode. onlineTime is kept across recreation in
 * the saved Bundle.
 */
package com.bradero.hffk.business.realname

import android.app.ActivityManager
import android.content.Context
import android.os.Bundle
import android.view.View

import decoder.StringDecoder

import com.mivono.base.ui.BaseFragment
import com.bradero.hffk.R
import com.bradero.hffk.application.App
import com.bradero.hffk.databinding.RealNameTipsBinding

/**
 * JvmOverloads adds the no-argument constructor that fragment recreation needs, and such an
 * instance starts with onlineTime 0 and empty tips.
 */
class RealNameTips @JvmOverloads constructor(
    var onlineTime: Long = 0,
    private var tips: String = ""
) : BaseFragment<RealNameTipsBinding>() {
    /**
     * At 0 the button only pops the notice; once onInit sets it to 1, the button kills the app.
     */
    private var mode = 0

    companion object{
        /**
         * All instances share this flag, and nothing here sets it, yet onInit writes the time text
         * only while it is true.
         */
        var shownFlag : Boolean = false
        val onlineTimeKey = StringDecoder.decode(byteArrayOf(), byteArrayOf())
        fun isShown() : Boolean{
            return shownFlag
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.real_name_tips
    }

    /**
     * Back kills the app whatever mode holds.
     */
    override fun onBackPressed(): Boolean {
        killApp()
        return true
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.button -> {
                if(mode == 1){
                    killApp()
                }else{
                    popBack()
                }
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putLong(onlineTimeKey, onlineTime)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        // Only a non-null Bundle replaces onlineTime, and a missing key gives 0.
        savedInstanceState?.let {
            onlineTime = savedInstanceState.getLong(onlineTimeKey, 0)
        }
    }

    override fun onInit() {
        binding.titleText.setOnClickListener(this)
        when {
            tips.isNotEmpty() -> {
                binding.subtitleText.text = tips
                mode = 1
            }
            // In night mode the text is left unchanged and mode stays 0.
            App.instance.isNightMode() -> {
            }
            else -> {
                when {
                    shownFlag -> {
                        // onlineTime is in seconds
                        if(onlineTime >= 3600){
                            binding.subtitleText.text = StringDecoder.decode(byteArrayOf(), byteArrayOf())
                            mode = 1
                            return
                        }
                        when {
                            // From 45 to 60 minutes the text adds the remaining minutes: for
                            // onlineTime 3000, (3600 - 3000) / 60 = 10, formatted with 3000 / 3600
                            // = 0.83 hours.
                            onlineTime >= 45 * 60 -> {
                                val minutes = ((60 * 60 - Math.min(onlineTime, 60 * 60)) / 60)
                                binding.subtitleText.text =
                                    String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()) + minutes + StringDecoder.decode(byteArrayOf(), byteArrayOf()), onlineTime / 3600F)
                            }
                            else ->
                                binding.subtitleText.text = String.format(StringDecoder.decode(byteArrayOf(), byteArrayOf()), onlineTime / 3600F)
                        }
                    }
                }
            }
        }
    }

    // Finishes all tasks of the app and kills its process
    fun killApp() {
        // With no context attached, nothing happens and the process keeps running.
        context?.let {
            val activityManager = it.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            activityManager.run {
                for (appTask in appTasks) {
                    appTask.finishAndRemoveTask()
                }
                killBackgroundProcesses(it.packageName)
            }

            android.os.Process.killProcess(android.os.Process.myPid())
        }
    }
}
