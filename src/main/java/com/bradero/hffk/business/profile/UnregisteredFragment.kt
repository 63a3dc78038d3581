/*
 * Shows the account-unregister screen and carries out the unregister request. initView sets the
 * toolbar title, logs an analytics event, makes the content text scrollable and routes toolbar and
 * unregister clicks to onViewClick. Tapping unregister runs UnregisterUseCase in lifecycleScope.
 * On success, the global session is cleared with GlobalInstance.logout, a message is shown and,
 * one second later, exitApp removes every task and kills the process. Failures go to showError,
 * which shows a toast or, for a 401 client error, hands token expiry to the hosting
 * NoBindActivity.
 */
package com.bradero.hffk.business.profile

import analytics.AnalyticsTracker
import android.app.ActivityManager
import android.content.Context
import android.os.Process
import android.text.method.ScrollingMovementMethod
import android.view.View
import androidx.lifecycle.lifecycleScope
import decoder.StringDecoder
import com.mivono.base.ui.BaseFragment
import com.mivono.base.ui.NoBindActivity
import com.mivono.data_core.exceptions.ClientException
import com.mivono.data_core.exceptions.NetworkException
import com.mivono.data_core.exceptions.ServerException
import com.mivono.extension.showMessage
import com.mivono.utils.Toast
import com.bradero.hffk.R
import com.bradero.hffk.common.extension.launchDelayed
import com.bradero.hffk.common.repository.MiddleRepository
import com.bradero.hffk.databinding.FragmentUnregisteredBinding
import com.bradero.hffk.global.GlobalInstance
import app.domain.usecase.UnregisterUseCase

class UnregisteredFragment @JvmOverloads constructor(qqGroup: String? = null) :
    BaseFragment<FragmentUnregisteredBinding>() {

    private val unregisterCase by lazy {
        UnregisterUseCase(MiddleRepository.Share.repository)
    }

    override fun getLayoutId(): Int = R.layout.fragment_unregistered

    override fun initView() {
        binding.include.tvToolbarTitle.text = getString(R.string.label)
        AnalyticsTracker.logEvent(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
        binding.tvContent.setMovementMethod(ScrollingMovementMethod.getInstance())
        binding.include.ivMoreMenu.setOnClickListener(this)
        binding.ivUnregister.setOnClickListener(this)
    }

    override fun onViewClick(v: View) {
        super.onViewClick(v)
        when (v.id) {
            // Both the close icon and the toolbar's more-menu icon simply leave the screen.
            com.alimm.tanx.ui.R.id.iv_close, R.id.iv_more_menu -> {
                popBack()
            }
            R.id.iv_unregister -> {
                unregisterCase.invoke(Unit, lifecycleScope) {
                    it.fold(::showError) { result ->
                        GlobalInstance.logout()
                        // The message is shown before the exit is scheduled, leaving it visible
                        // for the one-second delay before the process is killed.
                        showMessage(
                            this,
                            StringDecoder.decode(byteArrayOf(), byteArrayOf())
                        )
                        //延迟一秒
                        launchDelayed(lifecycleScope, 1000) {
                            //关闭程序
                            exitApp()
                        }
                        // The success value is returned unchanged from the fold branch.
                        result
                    }
                }
            }
        }
    }

    private fun showError(e: Exception) {

        when (e) {
            is NetworkException -> {
                Toast.show(e.message)
            }
            is ServerException -> {
                Toast.show(e.message)
            }
            is ClientException -> {
                // A 401 is treated as an expired token and is not shown as text; any other client
                // code is shown as a toast.
                if (e.code == 401) {
                    onTokenExpired()
                } else {
                    Toast.show(e.message)
                }
            }
            else -> {
                Toast.show(StringDecoder.decode(byteArrayOf(), byteArrayOf()))
            }
        }
    }

    private fun onTokenExpired() {
        requireActivity().apply {
            // Only a NoBindActivity host handles expiry; with any other host, a 401 produces no
            // feedback.
            if (this is NoBindActivity) {
                handleTokenExpired()
            }
        }
    }

    private fun exitApp() {
        val activityManager =
            context?.getSystemService(
                Context.ACTIVITY_SERVICE
            ) as ActivityManager
        // Each of the app's tasks is finished and removed from the recent-tasks list before the
        // process is ended.
        activityManager.appTasks.forEach {
            it.finishAndRemoveTask()
        }
        // After this, killProcess on the app's own pid ends the process at once, so no code after
        // it runs.
        activityManager.killBackgroundProcesses(context?.packageName)
        //强制结束程序
        Process.killProcess(Process.myPid())
    }
}
