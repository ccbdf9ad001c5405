package com.selvatix.hotel.activities.roomdetail

import kotlinx.coroutines.flow.FlowCollector

/**
 * Same show/hide mapping as RoomDetailLoadingCollector: true shows, false hides.
 */
class RoomDetailLoadingCollector2(private val activity: RoomDetailActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) activity.showLoading()
        else activity.dismissLoading()
    }
}
