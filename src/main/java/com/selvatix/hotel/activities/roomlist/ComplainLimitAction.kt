/*
 * A no-argument callback that, when invoked, opens the complain-limit booking bottom sheet for the
 * room list activity.
 */
package com.selvatix.hotel.activities.roomlist

import com.selvatix.hotel.activities.roomdetail.ComplainLimitBookingBottomSheet

internal class ComplainLimitAction(
    private val roomListActivity: RoomListActivity
) : () -> Unit {
    override fun invoke() {
        ComplainLimitBookingBottomSheet(
            roomListActivity
        ).show()
    }
}
