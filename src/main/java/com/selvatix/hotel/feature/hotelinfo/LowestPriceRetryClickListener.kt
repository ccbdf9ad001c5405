/*
 * Button handler that closes the warning popup and sends LOWEST_PRICE_HOTEL again with the same
 * captured param.
 */
package com.selvatix.hotel.feature.hotelinfo

import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class LowestPriceRetryClickListener(
    private val activity: HotelDetailActivity,
    private val param: Any?
) : PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        // Behaves the same as LowestPriceClickListener.
        activity.callAPI("LOWEST_PRICE_HOTEL", param, null, null)
    }
}
