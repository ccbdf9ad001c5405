/*
 * A no-argument callback that starts MyBookingActivity from the room list activity with a plain
 * explicit intent carrying no extras.
 */
package com.selvatix.hotel.activities.roomlist

import android.content.Intent
import com.selvatix.hotel.activities.mybooking.MyBookingActivity

internal class OpenMyBookingAction(
    private val roomListActivity: RoomListActivity
) : () -> Unit {
    override fun invoke() {
        roomListActivity.startActivity(
            Intent(
                roomListActivity,
                MyBookingActivity::class.java
            )
        )
    }
}
