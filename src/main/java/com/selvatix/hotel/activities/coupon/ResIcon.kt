package com.selvatix.hotel.activities.coupon

import com.selvatix.hotel.R

/**
 * Icons of the coupon screens, by what they show.
 */
object ResIcon {
    val checkedCircle = R.drawable.ic_checked_circle
}
