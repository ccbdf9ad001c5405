/*
 * Sets the ZaLoPay promotion text and tagline on the view model from the payment form's coupon
 * list and promotion entries.
 */
package com.selvatix.hotel.activities.paymentway

import com.selvatix.core.helper.isNotNullOrEmpty

// 60 is the payment code used for ZaLoPay
internal fun PaymentWayViewModel.applyPromotionZaLoPay(paymentWayForm: PaymentWayForm) {
    paymentWayForm.lstCouponDiscountPromotion?.run {
        if (this.firstOrNull { it.toInt() == PaymentMethod.ZaLoPay.value } != null) {
            _promotionZaLoPay.value = paymentWayForm.subTitleCoupon
        }
    }
    // With no coupon list, any non-empty subtitle is shown. A non-empty list without ZaLoPay
    // leaves the earlier value in place.
    if ((paymentWayForm.lstCouponDiscountPromotion == null || paymentWayForm.lstCouponDiscountPromotion!!.isEmpty()) && paymentWayForm.subTitleCoupon.isNotNullOrEmpty()) {
        _promotionZaLoPay.value = paymentWayForm.subTitleCoupon
    }
    // This is assigned even when no entry matches, so a missing ZaLoPay promotion clears the tag
    // to null.
    _tagPromotionZaLoPay.value = paymentWayForm.paymentPromotion?.firstOrNull { it.paymentMethod == PaymentMethod.ZaLoPay.value }?.taglineText
}
