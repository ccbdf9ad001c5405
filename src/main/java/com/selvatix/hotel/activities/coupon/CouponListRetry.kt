package com.selvatix.hotel.activities.coupon

import androidx.paging.compose.LazyPagingItems
import com.selvatix.core.data.res.CouponForm

/**
 * Retry buttons of the coupon list's network, session and server popups: paging's retry re-runs
 * the load that failed.
 */
internal class CouponListNetworkRetry(private val coupons: LazyPagingItems<CouponForm>) : () -> Unit {
    override fun invoke() = coupons.retry()
}

internal class CouponListExpiredRetry(private val coupons: LazyPagingItems<CouponForm>) : () -> Unit {
    override fun invoke() = coupons.retry()
}

internal class CouponListServerRetry(private val coupons: LazyPagingItems<CouponForm>) : () -> Unit {
    override fun invoke() = coupons.retry()
}
