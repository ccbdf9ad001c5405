/*
 * Parcelable pair of coupon number and discount text, so it can travel in an Intent or Bundle.
 */
package com.selvatix.core.data.res

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class DisplayRuleCouponForm(val couponSn: Int, val discountText: String) : Parcelable
