/*
 * On the popup's first button, closes the room list warning popup and then starts login through
 * requestLoginActivityNewWay, passing the activity's launcherLogin as the launcher.
 */
package com.selvatix.hotel.activities.roomlist

import com.selvatix.hotel.utils.extensions.requestLoginActivityNewWay
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class RequireLoginNewWayPopupListener(private val activity: RoomListActivity) : PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.requestLoginActivityNewWay(laucherReqest = activity.launcherLogin)
    }
}
