/*
 * Derives the pay-at-hotel promotion subtitle and tagline on PaymentWayViewModel from a
 * PaymentWayForm.
 */
package com.selvatix.hotel.activities.paymentway

import com.selvatix.core.helper.isNotNullOrEmpty

internal fun PaymentWayViewModel.updatePromotionPayAtHotel(paymentWayForm: PaymentWayForm) {
    // 0: pay at hotel payment method
    paymentWayForm.lstCouponDiscountPromotion?.firstOrNull { it.toInt() == PaymentMethod.AtHotel.value }
        ?.let {
            _promotionAtHotel.value = paymentWayForm.subTitleCoupon
        }

    if (paymentWayForm.lstCouponDiscountPromotion.isNullOrEmpty()
        && paymentWayForm.subTitleCoupon.isNotNullOrEmpty()
    ) {
        _promotionAtHotel.value = paymentWayForm.subTitleCoupon
    }

    // Overwritten on each call, unlike the subtitle, which changes only when a branch above
    // matches.
    _tagPromotionHotel.value =
        paymentWayForm.paymentPromotion?.firstOrNull { it.paymentMethod == PaymentMethod.AtHotel.value }?.taglineText

}
