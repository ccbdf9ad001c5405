/*
 * Turns the coupon paging list's retry into a callback object with no parameters.
 */
package com.selvatix.hotel.feature.promotion.couponlist

import androidx.paging.compose.LazyPagingItems
import com.selvatix.core.data.res.collection.PromotionForm

internal class CouponListServerRetry(
    private val couponList: LazyPagingItems<PromotionForm>
) : () -> Unit {
    override fun invoke() {
        // Asks the paging list to retry its failed loads.
        couponList.retry()
    }
}
