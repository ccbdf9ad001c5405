/*
 * Popup click handler whose first button closes the warning and runs the CHECK_OVERLAP_BOOKING
 * call through the activity's callAPI.
 */
package com.selvatix.hotel.activities.roomlist

import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class RetryOverlapBookingPopupListener(private val roomListActivity: RoomListActivity) :
    PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        roomListActivity.dismissPopupWarning()
        roomListActivity.callAPI("CHECK_OVERLAP_BOOKING")
    }
}
