/*
 * On the popup's first button, closes the room list warning popup and then starts login through
 * requestLoginActivity, with no launcher passed.
 */
package com.selvatix.hotel.activities.roomlist

import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class RequireLoginPopupListener(private val activity: RoomListActivity) : PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.requestLoginActivity()
    }
}
