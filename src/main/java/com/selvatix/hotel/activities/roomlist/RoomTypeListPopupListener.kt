/*
 * On its first button, closes the room list warning popup and then calls the "ROOM_TYPE_LIST" API
 * with the param given at construction.
 */
package com.selvatix.hotel.activities.roomlist

import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class RoomTypeListPopupListener(private val activity: RoomListActivity, private val param: Any?) :
    PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.callAPI("ROOM_TYPE_LIST", param)
    }
}
