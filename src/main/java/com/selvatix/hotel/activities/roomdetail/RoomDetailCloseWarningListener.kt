/*
 * Popup button handler whose first button only tells the room detail activity to dismiss its
 * warning popup.
 */
package com.selvatix.hotel.activities.roomdetail

import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class RoomDetailCloseWarningListener(private val activity: RoomDetailActivity) : PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
    }
}
