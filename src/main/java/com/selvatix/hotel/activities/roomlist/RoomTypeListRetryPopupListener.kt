/*
 * Does the same steps as RoomTypeListPopupListener: closes the warning popup and calls
 * "ROOM_TYPE_LIST" again with the stored param.
 */
package com.selvatix.hotel.activities.roomlist

import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class RoomTypeListRetryPopupListener(private val activity: RoomListActivity, private val param: Any?) :
    PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.callAPI("ROOM_TYPE_LIST", param)
    }
}
