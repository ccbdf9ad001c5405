/*
 * Reopens the reservation screen with the current booking request set to mode 1, passed as JSON
 * under the USER_BOOKING extra.
 */
package com.selvatix.hotel.activities.reservation

import android.content.Intent
import androidx.compose.runtime.State
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.toJson

internal class ReservationActivityPopupMessageFlashSaleSoldOutBookOriginalPrice(
    private val userBookingRequestState: State<UserBookingRequest?>,
    private val activity: ReservationActivity,
) : () -> Unit {
    override fun invoke() {
        // Nothing happens while the request state holds null.
        userBookingRequestState.value?.let {
            it.mode = 1
            val intent = Intent(activity, ReservationActivity::class.java)
            intent.putExtra("USER_BOOKING",it.toJson())
            // Finishing before starting, then setting both transitions to 0, swaps the screen with
            // no visible animation.
            activity.finish()
            activity.startActivity(intent)
            activity.overridePendingTransition(0,0)
        }
    }
}
