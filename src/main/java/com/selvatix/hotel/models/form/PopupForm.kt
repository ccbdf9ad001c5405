/*
 * Mutable bundle of optional BookingForm entries, a TargetForm, a notice and two flags, defaulting
 * to false, null or an empty list.
 */
package com.selvatix.hotel.models.form

import com.selvatix.core.data.res.TargetForm

data class PopupForm(
    var readAgreementPolicy: Boolean = false,
    var lastCheckin: BookingForm? = null,
    var bookingToday: BookingForm? = null,
    var displayPopup: TargetForm? = null,
    var bookingNoshow: BookingForm? = null,
    val policyNotice: PolicyNoticeForm? = null,
    var couponIssuedList: MutableList<CouponForm> = mutableListOf(),
    var violateUserPenalty: Boolean = false
)
