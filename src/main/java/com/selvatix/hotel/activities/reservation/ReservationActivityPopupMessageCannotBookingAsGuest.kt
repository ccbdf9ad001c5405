/*
 * Serves as a no-argument callback that starts SignInActivity from the reservation screen.
 */
package com.selvatix.hotel.activities.reservation

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.selvatix.hotel.activities.signin.SignInActivity

internal class ReservationActivityPopupMessageCannotBookingAsGuest(
    private val launcherLogin: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val activity: ReservationActivity,
) : () -> Unit {
    override fun invoke() {
        // Launching through the result launcher, not startActivity, lets the callback registered
        // with that launcher receive the sign-in result.
        launcherLogin.launch(
            Intent(activity, SignInActivity::class.java)
        )
    }
}
