/*
 * A no-argument callback that asks the paged hotel items to retry loads that failed. Calling it
 * does nothing if no load failed.
 */
package com.selvatix.hotel.activities.hotelsavailable

import androidx.paging.compose.LazyPagingItems
import com.selvatix.core.data.res.HotelForm

internal class NetworkRetryAction(private val items: LazyPagingItems<HotelForm>) :
    () -> Unit {
    override fun invoke() {
        items.retry()
    }
}
