/*
 * Click handler for choosing a coupon on the reservation screen. When active, each call asks the
 * view model to open the coupon chooser through the launcher it was given.
 */
package com.selvatix.hotel.activities.reservation

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

internal class ReservationActivityRewardInfoSelectCoupon(
    private val activeCoupon: Boolean,
    private val activity: ReservationActivity,
    private val context: Context,
    private val launcherSelectCoupon: ManagedActivityResultLauncher<Intent, ActivityResult>,
) : () -> Unit {
    override fun invoke() {
        // activeCoupon is fixed at construction, so taps are ignored until a new instance arrives.
        if (activeCoupon) {
            // The launcher comes from the caller, so whoever registered it handles the returned
            // result.
            activity.viewModel.gotoCouponReservation(
                context,
                launcherSelectCoupon
            )
        }
    }
}
