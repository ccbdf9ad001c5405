package com.selvatix.hotel.activities.hotelsavailable

import androidx.paging.compose.LazyPagingItems
import com.selvatix.core.data.res.HotelForm

/**
 * Same retry as RetryAction; reattempts failed page loads, otherwise does nothing.
 */
internal class RetryAction2(private val items: LazyPagingItems<HotelForm>) :
    () -> Unit {
    override fun invoke() {
        items.retry()
    }
}
