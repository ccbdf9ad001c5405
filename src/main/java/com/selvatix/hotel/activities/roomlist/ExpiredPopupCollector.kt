/*
 * Collects a Boolean flow and, on each true value, shows the expired warning popup whose first
 * button leads to login; false values do nothing.
 */
package com.selvatix.hotel.activities.roomlist

import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.PopupWarning
import kotlinx.coroutines.flow.FlowCollector

internal class ExpiredPopupCollector(private val roomListActivity: RoomListActivity) :
    FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            // buildPopupWarning may return null, in which case nothing is shown.
            roomListActivity.buildPopupWarning(
                PopupWarning.EXPIRE,
                LoginRequiredPopupListener(roomListActivity)
            )?.apply {
                with(roomListActivity) { this@apply.showPopUpWarning() }
            }
        }
    }
}
