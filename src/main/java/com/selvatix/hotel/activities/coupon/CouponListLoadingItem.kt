/*
 * Draws one coupon placeholder as lazy-list item content by calling the activity's
 * PlaceHolderCoupon.
 */
package com.selvatix.hotel.activities.coupon

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal class CouponListLoadingItem(
    private val activity: CouponActivity
): @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        activity.PlaceHolderCoupon()
    }

}
