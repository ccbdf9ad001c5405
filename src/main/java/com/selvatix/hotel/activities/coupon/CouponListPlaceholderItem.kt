/*
 * Wraps CouponActivity.PlaceHolderCoupon as a lazy-list item lambda, ignoring the LazyItemScope
 * passed in.
 */
package com.selvatix.hotel.activities.coupon

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class CouponListPlaceholderItem(val activity: CouponActivity): @Composable
(LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        activity.PlaceHolderCoupon()
    }
}
