/*
 * First-button action of the expired-session popup from the similar-hotels request: it closes the
 * warning and opens login through the activity's login launcher.
 */
package com.selvatix.hotel.feature.hotelinfo

import com.selvatix.hotel.utils.extensions.requestLoginActivityNewWay
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class SimilarExpireLoginListener(
    private val activity: HotelDetailActivity
) : PopupWithIconDialog.OnItemClickListener() {

    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.requestLoginActivityNewWay(laucherReqest = activity.launcherLogin)
    }
}
