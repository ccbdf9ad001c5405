/*
 * Same show-or-dismiss behaviour as LoadingStateCollector, driving the activity's loading
 * indicator from a Boolean flow.
 */
package com.selvatix.hotel.activities.roomlist

import kotlinx.coroutines.flow.FlowCollector

internal class ProgressStateCollector(private val roomListActivity: RoomListActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) roomListActivity.showLoading() else roomListActivity.dismissLoading()
    }

}
