/*
 * Closes the warning popup, then requests LOWEST_PRICE_HOTEL with the captured param.
 */
package com.selvatix.hotel.feature.hotelinfo

import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class LowestPriceClickListener(
    private val activity: HotelDetailActivity,
    private val param: Any?
) : PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        // Passes null for both trailing callAPI arguments, unlike the GENERATE_LINK retry, which
        // passes complete.
        activity.callAPI("LOWEST_PRICE_HOTEL", param, null, null)
    }
}
