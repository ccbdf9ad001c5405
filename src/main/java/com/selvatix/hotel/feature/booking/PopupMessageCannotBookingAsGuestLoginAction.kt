/*
 * Launches SignInActivity through the supplied result launcher, so the sign-in result goes to
 * whatever callback registered that launcher rather than to this action.
 */
package com.selvatix.hotel.feature.booking

import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

import com.selvatix.hotel.activities.signin.SignInActivity

internal class PopupMessageCannotBookingAsGuestLoginAction(
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val activity: BookingActivity
) : () -> Unit {

    override fun invoke() {
        // The booking activity serves as the Intent's context.
        launcher.launch(Intent(activity, SignInActivity::class.java))
    }
}
