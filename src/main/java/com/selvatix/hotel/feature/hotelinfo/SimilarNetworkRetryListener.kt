/*
 * Retry action for the similar-hotels network popup: it closes the warning and requests
 * suggestions again through callAPI with "HOTEL_SUGGESTION" and no parameter.
 */
package com.selvatix.hotel.feature.hotelinfo

import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class SimilarNetworkRetryListener(
    private val activity: HotelDetailActivity
) : PopupWithIconDialog.OnItemClickListener() {

    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.callAPI("HOTEL_SUGGESTION", null)
    }
}
