/*
 * Represents a room-detail load outcome as a closed set: empty, success carrying a RoomTypeForm,
 * error, or expired.
 */
package com.selvatix.hotel.base

import com.selvatix.hotel.models.form.RoomTypeForm

sealed class GetRoomDetailState {
    data object Empty : GetRoomDetailState()
    class Success(val roomTypeForm: RoomTypeForm): GetRoomDetailState()
    data object Error : GetRoomDetailState()
    data object Expired : GetRoomDetailState()
}
