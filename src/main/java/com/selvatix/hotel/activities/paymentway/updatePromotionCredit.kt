/*
 * Fills the credit-card promotion subtitle and tagline on PaymentWayViewModel, reading both from
 * one PaymentWayForm.
 */
package com.selvatix.hotel.activities.paymentway

import com.selvatix.core.helper.isNotNullOrEmpty

internal fun PaymentWayViewModel.updatePromotionCredit(paymentWayForm: PaymentWayForm) {
    // 41: credit card payment method
    paymentWayForm.lstCouponDiscountPromotion?.firstOrNull { it.toInt() == PaymentMethod.Credit.value }
        ?.let {
            // The subtitle is one form-wide string, shown for every method code the coupon list
            // names.
            _promotionCredit.value = paymentWayForm.subTitleCoupon
        }
    // With a null or empty coupon list, a non-empty subtitle still applies to this method.
    if (paymentWayForm.lstCouponDiscountPromotion.isNullOrEmpty()
        && paymentWayForm.subTitleCoupon.isNotNullOrEmpty()
    ) {
        _promotionCredit.value = paymentWayForm.subTitleCoupon
    }
    // Reassigned on every call, so it becomes null when no credit promotion is listed.
    _tagPromotionCredit.value =
        paymentWayForm.paymentPromotion?.firstOrNull { it.paymentMethod == PaymentMethod.Credit.value }?.taglineText
}
