/*
 * First-button handler that closes the warning popup and starts login via launcherLoginPrice, not
 * launcherLogin.
 */
package com.selvatix.hotel.feature.hotelinfo

import com.selvatix.hotel.utils.extensions.requestLoginActivityNewWay
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class LoginPriceClickListener(
    private val activity: HotelDetailActivity
) : PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        // Using the price launcher keeps this login's result separate from the one
        // LoginFavoriteClickListener starts.
        activity.requestLoginActivityNewWay(null, activity.launcherLoginPrice)
    }
}
