/*
 * Mirrors a Boolean flow onto the activity's loading indicator: true shows it and false dismisses
 * it, for every emitted value.
 */
package com.selvatix.hotel.activities.roomlist

import kotlinx.coroutines.flow.FlowCollector

internal class LoadingStateCollector(private val roomListActivity: RoomListActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            roomListActivity.showLoading()
        } else {
            roomListActivity.dismissLoading()
        }
    }
}
