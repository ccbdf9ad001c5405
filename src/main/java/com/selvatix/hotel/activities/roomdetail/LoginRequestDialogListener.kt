/*
 * On the popup's first button, closes the warning popup on the activity, then calls
 * requestLoginActivity on that same activity.
 */
package com.selvatix.hotel.activities.roomdetail

import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class LoginRequestDialogListener(
        private val activity: RoomDetailActivity
) : PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.requestLoginActivity()
    }
}
