package com.selvatix.hotel.activities.hotelsavailable

import androidx.paging.compose.LazyPagingItems
import com.selvatix.core.data.res.HotelForm

/**
 * Same retry as NetworkRetryAction; reattempts failed page loads, otherwise does nothing.
 */
internal class ExpiredRetryAction(private val items: LazyPagingItems<HotelForm>) :
    () -> Unit {
    override fun invoke() {
        items.retry()
    }
}
