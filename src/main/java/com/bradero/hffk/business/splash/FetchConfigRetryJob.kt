/*
 * Waits delayMillis, then calls fetchConfig again with the same limit and delay. The attempt
 * counter is raised by one, and the next error handler compares that counter against the limit.
 */
package com.bradero.hffk.business.splash

import kotlinx.coroutines.delay

class FetchConfigRetryJob(
    private val delayMillis: Long,
    private val viewModel: SplashViewModel,
    private val retryCount: Int,
    private val curRetryCount: Int
) {

    suspend fun execute() {
        delay(delayMillis)
        viewModel.fetchConfig(
            retryCount,
            curRetryCount + 1,
            delayMillis
        )
    }
}
