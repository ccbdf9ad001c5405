/*
 * First-button action of the expired-session popup for the hotel detail load: it closes the
 * warning and starts login through the activity's login launcher, with null as the first argument.
 */
package com.selvatix.hotel.feature.hotelinfo

import com.selvatix.hotel.utils.extensions.requestLoginActivityNewWay
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class ExpireLoginListener(
    private val activity: HotelDetailActivity
) : PopupWithIconDialog.OnItemClickListener() {

    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.requestLoginActivityNewWay(null, activity.launcherLogin)
    }
}
