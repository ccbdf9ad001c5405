package com.selvatix.hotel.models.form

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A coupon as the sign-in, sign-up, popup and price calls hand it out: its promotion, how many
 * the user holds, the discount (discountType 1 amount, 2 percent, 3 hotel gift, 4 extra hours,
 * 5 same price), the validity dates and memo, and the booking types it applies to.
 */
@Parcelize
data class CouponForm(
    var promotionSn: Long? = null,
    var promotionName: String? = null,
    var num: Int = 0,
    var discountType: Int = 0,
    var discount: Long? = null,
    var start: String? = null,
    var end: String? = null,
    var couponMemo: String? = null,
    var useCondition: UseCondition? = null,
    var subTitle: String? = null,
) : Parcelable
