package com.selvatix.hotel.utils.views.loadmore

/**
 * Callback contract for fetching the next page of data.
 */
interface LoadMoreListener {
    fun loadMore()
}
