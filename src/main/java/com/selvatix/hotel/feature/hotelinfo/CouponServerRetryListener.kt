/*
 * Retry action for the coupon server-error popup: its first button closes the warning and calls
 * callAPI with "COUPON_LIST" and no parameter, the same as the network retry.
 */
package com.selvatix.hotel.feature.hotelinfo

import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class CouponServerRetryListener(
    private val activity: HotelDetailActivity
) : PopupWithIconDialog.OnItemClickListener() {

    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.callAPI("COUPON_LIST", null)
    }
}
