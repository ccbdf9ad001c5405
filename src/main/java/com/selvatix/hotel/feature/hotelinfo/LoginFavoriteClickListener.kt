/*
 * First-button handler that closes the warning popup and starts login via launcherLogin.
 */
package com.selvatix.hotel.feature.hotelinfo

import com.selvatix.hotel.utils.extensions.requestLoginActivityNewWay
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class LoginFavoriteClickListener(
    private val activity: HotelDetailActivity
) : PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        // The popup is closed first so it is not left showing over the login screen.
        activity.dismissPopupWarning()
        activity.requestLoginActivityNewWay(null, activity.launcherLogin)
    }
}
