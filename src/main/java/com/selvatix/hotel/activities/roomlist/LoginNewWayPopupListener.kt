package com.selvatix.hotel.activities.roomlist

import com.selvatix.hotel.utils.extensions.requestLoginActivityNewWay
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class LoginNewWayPopupListener(private val roomListActivity: RoomListActivity) :
    PopupWithIconDialog.OnItemClickListener() {
    /**
     * Login is started through the activity's launcherLogin, unlike LoginRequiredPopupListener.
     */
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        roomListActivity.dismissPopupWarning()
        // The first parameter keeps its default; only the launcher is passed.
        roomListActivity.requestLoginActivityNewWay(laucherReqest = roomListActivity.launcherLogin)
    }
}
