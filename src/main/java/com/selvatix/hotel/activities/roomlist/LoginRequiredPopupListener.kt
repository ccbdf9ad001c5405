/*
 * Popup click handler used by ExpiredPopupCollector: the first button closes the warning popup and
 * then starts the login request.
 */
package com.selvatix.hotel.activities.roomlist

import com.selvatix.hotel.utils.extensions.requestLoginActivity
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class LoginRequiredPopupListener(private val roomListActivity: RoomListActivity) :
    PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        roomListActivity.dismissPopupWarning()
        roomListActivity.requestLoginActivity()
    }
}
