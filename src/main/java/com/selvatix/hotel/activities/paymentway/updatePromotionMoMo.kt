/*
 * Updates the MoMo promotion subtitle and tagline held by PaymentWayViewModel, based on the form's
 * coupon list and payment promotions.
 */
package com.selvatix.hotel.activities.paymentway

import com.selvatix.core.helper.isNotNullOrEmpty

internal fun PaymentWayViewModel.updatePromotionMoMo(paymentWayForm: PaymentWayForm) {
    // 3: MoMo payment method
    paymentWayForm.lstCouponDiscountPromotion?.firstOrNull { it.toInt() == PaymentMethod.MoMo.value }
        ?.let {
            _promotionMoMo.value = paymentWayForm.subTitleCoupon
        }

    if (paymentWayForm.lstCouponDiscountPromotion.isNullOrEmpty()
        && paymentWayForm.subTitleCoupon.isNotNullOrEmpty()
    ) {
        _promotionMoMo.value = paymentWayForm.subTitleCoupon
    }
    // The first promotion whose paymentMethod equals MoMo wins; with none, or a null list, the
    // tagline is set to null.
    _tagPromotionMoMo.value =
        paymentWayForm.paymentPromotion?.firstOrNull { it.paymentMethod == PaymentMethod.MoMo.value }?.taglineText
}
