/*
 * Shows every string emitted to it as a toast on the room list activity, using showLengthToast.
 */
package com.selvatix.hotel.activities.roomlist

import com.selvatix.hotel.utils.extensions.showLengthToast
import kotlinx.coroutines.flow.FlowCollector

internal class ToastCollector(val roomListActivity: RoomListActivity) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        roomListActivity.showLengthToast(value)
    }
}
