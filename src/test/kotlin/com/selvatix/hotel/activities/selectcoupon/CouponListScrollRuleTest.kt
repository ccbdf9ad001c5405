package com.selvatix.hotel.activities.selectcoupon

import androidx.compose.foundation.lazy.LazyListState
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The coupon picker counts the list as scrolled once it moves at all. */
@RunWith(RobolectricTestRunner::class)
class CouponListScrollRuleTest {
    @Test
    fun scrolledOnceTheListMovesAtAll() {
        assertFalse(ListScrolledPastTop(LazyListState(0, 0))())
        assertTrue(ListScrolledPastTop(LazyListState(0, 1))())
        assertTrue(ListScrolledPastTop(LazyListState(2, 0))())
    }
}
