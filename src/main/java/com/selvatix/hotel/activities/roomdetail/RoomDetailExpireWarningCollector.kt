/*
 * Watches a Boolean expiry signal for the room detail activity. A true value builds an expiry
 * warning whose first button leads to login, and false is ignored.
 */
package com.selvatix.hotel.activities.roomdetail

import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.PopupWarning

import kotlinx.coroutines.flow.FlowCollector

class RoomDetailExpireWarningCollector(private val activity: RoomDetailActivity) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value)
            // If buildPopupWarning returns null, nothing is shown.
            activity.buildPopupWarning(
                PopupWarning.EXPIRE,
                RoomDetailLoginRequestListener(
                    activity
                )
            )?.let {
                with(activity) { it.showPopUpWarning() }
            }
    }
}
