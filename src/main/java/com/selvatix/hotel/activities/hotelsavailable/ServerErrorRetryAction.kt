package com.selvatix.hotel.activities.hotelsavailable

import androidx.paging.compose.LazyPagingItems
import com.selvatix.core.data.res.HotelForm

/**
 * Identical to NetworkRetryAction: failed loads are retried, successful ones stay untouched.
 */
internal class ServerErrorRetryAction(private val items: LazyPagingItems<HotelForm>) :
    () -> Unit {
    override fun invoke() {
        items.retry()
    }
}
