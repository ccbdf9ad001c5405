/*
 * Carries the price, fee, discount, policy and availability values of one room option, and derives
 * from them whether booking it is disabled.
 */
package com.selvatix.hotel.models.form

import com.selvatix.hotel.models.BenefitForm
import com.selvatix.hotel.models.CancelDescriptionAgodaForm

data class PriceRoomForm(
    val sn: Long? = null,
    val mode: Int? = null,
    val hasExtraFee: Boolean? = false,
    val hasDiscount: Boolean? = false,
    val dailyTomorrowAvailable: Boolean = false,
    val available: Boolean = false,
    val soldOut: Boolean? = false,
    val priceTypeText: String? = null,
    val typeDisplayText: List<String>? = null,
    val hotelFee: Long = 0,
    val highDemandPrice: Long = 0,
    val discountPrice: Long? = null,
    val originPrice: Long = 0,
    val rewardText: RewardTextForm? = null,
    val discountPercent: Int = 0,
    val flashSaleText: String? = null,
    val bookingRoomRemindText: String? = null,
    val cancellationPolicy: String? = null,
    val cancelDescription: CancelDescriptionAgodaForm? = null,
    val roomBenefitList: List<BenefitForm>? = null,
    val maxHourForBookingRoom: String? = null,
    var additionForBookingRoom: String? = "",
    var oneDayOrigin: Long = 0,
    var roomsLeft: Int? = 0,
    var couponList: List<CouponModel> = arrayListOf(),
) {
    /**
     * Recomputed on every read, so later changes to the mutable additionForBookingRoom are
     * reflected at once.
     */
    val disableRoom: Boolean
        get() {
            // The room is enabled only when it is not sold out, is available, is daily-tomorrow
            // available and has a null or empty additionForBookingRoom; a null soldOut counts as
            // not sold out. For example, available true, soldOut null, dailyTomorrowAvailable true
            // and additionForBookingRoom "" give false.
            return if (soldOut != true && available) {
                if (additionForBookingRoom.isNullOrEmpty() && dailyTomorrowAvailable) {
                    false
                } else {
                    true
                }
            } else {
                true
            }
        }
}
