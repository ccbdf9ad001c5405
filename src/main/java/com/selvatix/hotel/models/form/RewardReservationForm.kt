/*
 * Holds a reservation's coupon, point, stamp and payment data as mutable fields with defaults, so
 * an empty instance can be filled field by field.
 */
package com.selvatix.hotel.models.form

import androidx.annotation.Keep

@Keep
data class RewardReservationForm(
    var coupon: CouponForm? = null,

    var point: MyPointForm? = null,

    var stamp: StampForm? = null,

    var recentPaymentMethod: Int? = null,

    var paymentPromotion: List<PaymentPromotionForm>? = null,

    var paymentActive: MutableList<Int> = arrayListOf(),

    var cancellationPolicy: String? = null,

    var userViolateBooking: Boolean = false
)
