/*
 * Mutable data holder for a promotion's discount amount, discount type, cap, afterDiscount flag
 * and use condition.
 */
package com.selvatix.hotel.models.form

data class PromotionPaymentForm(
    var discount: Long? = 0,
    var discountType: Int = 0,
    var maxDiscount: Long? = 0,
    var afterDiscount: Boolean = false,
    var useCondition: UseCondition = UseCondition()
)
