/*
 * Defines the splash screen's UI states as a closed set: singleton objects for fixed steps, and
 * HandleBitmap, the only state that carries data, a TargetForm.
 */
package com.selvatix.hotel.activities.splash

import com.selvatix.core.data.res.TargetForm

sealed class UiSplashState {
    object None : UiSplashState()
    object RequestLocationPermission : UiSplashState()
    object ShowPopupLocation : UiSplashState()
    object NavigateLocationRequest : UiSplashState()
    object NavigateIntroduce : UiSplashState()
    object NavigateMain : UiSplashState()
    object TemporaryActivity : UiSplashState()
    class HandleBitmap(val targetForm: TargetForm) : UiSplashState()
    object Finish : UiSplashState()
}
