/*
 * Handles a failed fetchConfig call the same way bindWechat errors are handled. The error goes to
 * the view model, and a 401 ClientException is returned unchanged. Otherwise a delayed
 * FetchConfigRetryJob is launched in viewModelScope, or progressOf is set to 1.
 */
package com.bradero.hffk.business.splash

import androidx.lifecycle.viewModelScope
import com.mivono.data_core.exceptions.ClientException
import kotlinx.coroutines.launch

class FetchConfigErrorHandler(
    private val viewModel: SplashViewModel,
    private val curRetryCount: Int,
    private val retryCount: Int,
    private val delayMillis: Long
) : (Exception) -> Any {
    override fun invoke(e: Exception): Any {
        viewModel.handleError(e)
        when (e) {
            is ClientException -> if (e.code == 401) {
                return e
            }
        }
        // Once curRetryCount reaches retryCount, no job is launched; progressOf gets 1 and Unit is
        // returned.
        return if (curRetryCount < retryCount) {
            viewModel.viewModelScope.launch {
                FetchConfigRetryJob(
                    delayMillis,
                    viewModel,
                    retryCount,
                    curRetryCount
                ).execute()
            }
        }else{
            viewModel.progressOf.value = 1
            Unit
        }
    }
}
