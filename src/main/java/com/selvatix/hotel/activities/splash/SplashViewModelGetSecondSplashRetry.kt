/*
 * A no-argument callable that reruns getSecondSplash on the held view model each time it is
 * invoked.
 */
package com.selvatix.hotel.activities.splash

class SplashViewModelGetSecondSplashRetry(
    private val viewModel: SplashViewModel
) : () -> Unit {
   override fun invoke() {
       viewModel.getSecondSplash()
    }
}
