/*
 * Handles the first button of the expiry popup by closing the warning first and then starting the
 * login request from the activity.
 */
package com.selvatix.hotel.activities.roomdetail

import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class RoomDetailLoginRequestListener(private val activity: RoomDetailActivity) : PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.requestLoginActivity()
    }
}
