/*
 * Hotel list result for a coupon, together with its Meta.
 */
package com.selvatix.core.data.hotel_apply_coupon

import com.selvatix.core.data.Meta
import com.selvatix.core.data.res.HotelForm

class HotelApplyCouponForm(
    val hotelList: List<HotelForm>,
    val meta: Meta
)
