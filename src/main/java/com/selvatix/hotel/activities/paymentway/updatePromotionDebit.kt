/*
 * Sets the debit-card promotion subtitle and tagline on PaymentWayViewModel from a PaymentWayForm,
 * in the same way as the other payment methods.
 */
package com.selvatix.hotel.activities.paymentway

import com.selvatix.core.helper.isNotNullOrEmpty

internal fun PaymentWayViewModel.updatePromotionDebit(paymentWayForm: PaymentWayForm) {
    // 42: debit card payment method
    paymentWayForm.lstCouponDiscountPromotion?.firstOrNull { it.toInt() == PaymentMethod.Debit.value }
        ?.let {
            _promotionDebit.value = paymentWayForm.subTitleCoupon
        }

    // A list that lacks the debit code leaves the subtitle unchanged; only an absent or empty list
    // falls back to it.
    if (paymentWayForm.lstCouponDiscountPromotion.isNullOrEmpty()
        && paymentWayForm.subTitleCoupon.isNotNullOrEmpty()
    ) {
        _promotionDebit.value = paymentWayForm.subTitleCoupon
    }
    _tagPromotionDebit.value =
        paymentWayForm.paymentPromotion?.firstOrNull { it.paymentMethod == PaymentMethod.Debit.value }?.taglineText
}
