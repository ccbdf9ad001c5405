/*
 * Drives the activity's loading indicator from a Boolean flow: true shows it, false dismisses it.
 */
package com.selvatix.hotel.activities.roomdetail

import kotlinx.coroutines.flow.FlowCollector

class RoomDetailLoadingCollector(private val activity: RoomDetailActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) activity.showLoading()
        else activity.dismissLoading()
    }
}
