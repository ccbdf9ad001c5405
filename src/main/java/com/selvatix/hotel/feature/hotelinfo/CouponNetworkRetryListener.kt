/*
 * Retry action for the coupon network-error popup: its first button closes the warning and
 * requests the coupon list again with no parameter.
 */
package com.selvatix.hotel.feature.hotelinfo

import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class CouponNetworkRetryListener(
    private val activity: HotelDetailActivity
) : PopupWithIconDialog.OnItemClickListener() {

    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.callAPI("COUPON_LIST", null)
    }
}
