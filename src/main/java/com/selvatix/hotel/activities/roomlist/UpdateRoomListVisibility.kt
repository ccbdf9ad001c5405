/*
 * Hides the room list while lnNoData is visible, and shows it otherwise.
 */
package com.selvatix.hotel.activities.roomlist

import android.view.View

class UpdateRoomListVisibility(private val activity: RoomListActivity) : (() -> Unit) {
    override fun invoke() {
        // The list is shown when lnNoData is INVISIBLE as well as when it is GONE.
        activity.binding.rcvRoomList.visibility =
            if (activity.binding.lnNoData.visibility == View.VISIBLE)
                View.GONE
            else
                View.VISIBLE
    }
}
