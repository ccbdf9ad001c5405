/*
 * Sets the ShopeePay promotion subtitle and tagline on PaymentWayViewModel from a PaymentWayForm's
 * coupon list and payment promotions.
 */
package com.selvatix.hotel.activities.paymentway

import com.selvatix.core.helper.isNotNullOrEmpty

internal fun PaymentWayViewModel.updatePromotionShoppe(paymentWayForm: PaymentWayForm) {
    //ShopeePay
    paymentWayForm.lstCouponDiscountPromotion?.firstOrNull { it.toInt() == PaymentMethod.Shoppe.value }
        ?.let {
            _promotionShoppe.value = paymentWayForm.subTitleCoupon
        }

    // Both branches write the same subtitle; if neither runs, the earlier value stays.
    if (paymentWayForm.lstCouponDiscountPromotion.isNullOrEmpty()
        && paymentWayForm.subTitleCoupon.isNotNullOrEmpty()
    ) {
        _promotionShoppe.value = paymentWayForm.subTitleCoupon
    }

    _tagPromotionShoppe.value =
        paymentWayForm.paymentPromotion?.firstOrNull { it.paymentMethod == PaymentMethod.Shoppe.value }?.taglineText
}
