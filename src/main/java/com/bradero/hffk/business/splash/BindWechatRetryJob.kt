/*
 * Performs one delayed retry of bindWechat. It suspends for delayMillis, then calls bindWechat
 * again with the same code, limit and delay and an attempt count one higher.
 */
package com.bradero.hffk.business.splash

import kotlinx.coroutines.delay

class BindWechatRetryJob(
    private val delayMillis: Long,
    private val viewModel: SplashViewModel,
    private val authCode: String,
    private val retryCount: Int,
    private val curRetryCount: Int
) {

    suspend fun execute() {
        delay(delayMillis)
        viewModel.bindWechat(
            authCode,
            retryCount,
            curRetryCount + 1,
            delayMillis
        )
    }
}
