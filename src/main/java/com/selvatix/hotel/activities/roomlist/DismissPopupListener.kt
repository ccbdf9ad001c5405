/*
 * Popup click handler whose first button only closes the activity's current warning popup; the
 * dialog argument is not used.
 */
package com.selvatix.hotel.activities.roomlist

import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class DismissPopupListener(private val roomListActivity: RoomListActivity) :
    PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        roomListActivity.dismissPopupWarning()
    }
}
