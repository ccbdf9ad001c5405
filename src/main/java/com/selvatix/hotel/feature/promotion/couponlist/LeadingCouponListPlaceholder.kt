/*
 * Supplies lazy-list item content for a placeholder coupon of fixed width and height, with wider
 * padding than CouponListPlaceholder.
 */
package com.selvatix.hotel.feature.promotion.couponlist

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

internal class LeadingCouponListPlaceholder(
    private val width: Dp,
    private val height: Dp
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        // At 24 dp on every side, the padding is double the 12 dp that CouponListPlaceholder uses;
        // width and height are passed through unchanged.
        PlaceHolderCoupon(
            Modifier.padding(24.dp),
            width,
            height
        )
    }
}
