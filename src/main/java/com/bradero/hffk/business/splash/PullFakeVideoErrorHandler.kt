/*
 * Passes a failed fake-video fetch to the view model's error handling; nothing is retried.
 */
package com.bradero.hffk.business.splash

class PullFakeVideoErrorHandler(
    private val viewModel: SplashViewModel
): (Exception) -> Unit {
    override fun invoke(e: Exception) {
        viewModel.handleError(e)
    }
}
