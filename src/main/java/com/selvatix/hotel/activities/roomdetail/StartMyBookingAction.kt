/*
 * A zero-argument action that starts MyBookingActivity from the held activity with an explicit
 * Intent carrying no extras.
 */
package com.selvatix.hotel.activities.roomdetail

import android.content.Intent
import com.selvatix.hotel.activities.mybooking.MyBookingActivity

class StartMyBookingAction(
        private val activity: RoomDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.startActivity(Intent(activity, MyBookingActivity::class.java))
    }
}
