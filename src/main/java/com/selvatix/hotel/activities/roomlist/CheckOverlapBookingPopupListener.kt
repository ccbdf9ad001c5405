/*
 * On the popup's first button, closes the room list warning popup and then calls the
 * "CHECK_OVERLAP_BOOKING" API.
 */
package com.selvatix.hotel.activities.roomlist

import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class CheckOverlapBookingPopupListener(private val activity: RoomListActivity) :
    PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.callAPI("CHECK_OVERLAP_BOOKING")
    }
}
