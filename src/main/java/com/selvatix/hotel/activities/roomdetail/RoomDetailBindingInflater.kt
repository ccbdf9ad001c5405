/*
 * A function object that inflates the room detail screen's view binding from the given
 * LayoutInflater, with no parent view.
 */
package com.selvatix.hotel.activities.roomdetail

import android.view.LayoutInflater
import com.selvatix.hotel.databinding.ActivityRoomDetailBinding

object RoomDetailBindingInflater : (LayoutInflater) -> ActivityRoomDetailBinding {
    override fun invoke(layoutInflater: LayoutInflater): ActivityRoomDetailBinding {
        return ActivityRoomDetailBinding.inflate(layoutInflater)
    }
}
