package com.selvatix.hotel.activities.reservation

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import com.selvatix.hotel.activities.reservation.viewmodel.ReservationViewModel

internal class RewardInfoSelectCoupon(
    private val activeCoupon: Boolean,
    private val activity: ReservationActivity,
    private val context: Context,
    private val launcherSelectCoupon: ManagedActivityResultLauncher<Intent, ActivityResult>,
) : () -> Unit {
    override fun invoke() {
        // activeCoupon is fixed at construction, so taps are ignored until a new instance arrives.
        // The cast throws ClassCastException for any other view model type.
        if (activeCoupon) {
            (activity.viewModel as ReservationViewModel).gotoCouponReservation(
                context,
                launcherSelectCoupon
            )
        }
    }
}
