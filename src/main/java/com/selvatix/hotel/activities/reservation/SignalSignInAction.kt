/*
 * Wraps the launch of SignInActivity as a no-argument function object, so it can be passed
 * wherever a () -> Unit handler is expected. The result is delivered to the callback that was
 * registered with launcherLogin.
 */
package com.selvatix.hotel.activities.reservation

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.selvatix.hotel.activities.signin.SignInActivity

/**
 * @Class SignalSignInAction launches the sign-in screen through the given launcher
 */
class SignalSignInAction(
    private val launcherLogin: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val activity: ReservationActivity
) : () -> Unit {
    override fun invoke() {
        launcherLogin.launch(
            Intent(activity, SignInActivity::class.java)
        )
    }
}
