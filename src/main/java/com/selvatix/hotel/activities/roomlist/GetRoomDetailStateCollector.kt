/*
 * Turns each room-detail state into UI. Success moves on to the mobile input popup, an expired
 * state shows a popup offering login, and an error shows a server warning whose button only
 * dismisses it. Null and any other state are ignored.
 */
package com.selvatix.hotel.activities.roomlist

import com.selvatix.hotel.base.GetRoomDetailState
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.PopupWarning
import kotlinx.coroutines.flow.FlowCollector

internal class GetRoomDetailStateCollector(private val roomListActivity: RoomListActivity) :
    FlowCollector<GetRoomDetailState?> {
    override suspend fun emit(value: GetRoomDetailState?) {
        if (value is GetRoomDetailState.Success) {
            roomListActivity.showPopupInputMobile()
        } else if (value == GetRoomDetailState.Expired) {
            roomListActivity.buildPopupWarning(
                PopupWarning.EXPIRE,
                LoginNewWayPopupListener(roomListActivity)
            )?.apply {
                with(roomListActivity) { this@apply.showPopUpWarning() }
            }
        } else if (value is GetRoomDetailState.Error) {
            roomListActivity.buildPopupWarning(
                PopupWarning.SERVER,
                DismissPopupListener(roomListActivity)
            )?.apply {
                with(roomListActivity) { this@apply.showPopUpWarning() }
            }
        }
    }

}
