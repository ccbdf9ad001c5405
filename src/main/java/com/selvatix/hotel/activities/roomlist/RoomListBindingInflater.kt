/*
 * A stateless function object that inflates ActivityRoomListBinding from the given LayoutInflater,
 * for use wherever an inflater-to-binding factory is expected.
 */
package com.selvatix.hotel.activities.roomlist

import android.view.LayoutInflater
import com.selvatix.hotel.databinding.ActivityRoomListBinding

object RoomListBindingInflater : (LayoutInflater) -> ActivityRoomListBinding{
    override fun invoke(layoutInflater: LayoutInflater): ActivityRoomListBinding = ActivityRoomListBinding.inflate(layoutInflater)
}
