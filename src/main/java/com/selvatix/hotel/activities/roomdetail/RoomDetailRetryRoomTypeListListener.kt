/*
 * Handles retry by closing the warning and repeating the ROOM_TYPE_LIST call with the param
 * captured at construction.
 */
package com.selvatix.hotel.activities.roomdetail

import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class RoomDetailRetryRoomTypeListListener(private val activity: RoomDetailActivity, private val param: Any?) : PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.callAPI("ROOM_TYPE_LIST", param)
    }
}
