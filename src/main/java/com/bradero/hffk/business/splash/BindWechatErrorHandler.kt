/*
 * Handles a failed bindWechat call. It first passes the error to the view model. It then does one
 * of three things: it stops, it schedules a delayed retry, or it sets progressOf to 3 once the
 * retry limit is reached.
 */
package com.bradero.hffk.business.splash

import androidx.lifecycle.viewModelScope
import com.mivono.data_core.exceptions.ClientException
import kotlinx.coroutines.launch

class BindWechatErrorHandler(
    private val viewModel: SplashViewModel,
    private val curRetryCount: Int,
    private val retryCount: Int,
    private val delayMillis: Long,
    private val authCode: String
) : (Exception) -> Any {
    override fun invoke(e: Exception): Any {
        viewModel.handleError(e)
        // A ClientException with code 401 returns the exception at once, with no retry and no
        // progress change.
        when (e) {
            is ClientException -> if (e.code == 401) {
                return e
            }
        }
        // Retries only while curRetryCount is below retryCount; with retryCount 2, handlers at
        // counts 0 and 1 launch a retry and the one at 2 falls to the else branch. The launched
        // Job becomes the return value.
        return if (curRetryCount < retryCount) {
            viewModel.viewModelScope.launch {
                BindWechatRetryJob(
                    delayMillis,
                    viewModel,
                    authCode,
                    retryCount,
                    curRetryCount
                ).execute()
            }
        }else{
           viewModel.progressOf.value = 3
           Unit
        }
    }
}
