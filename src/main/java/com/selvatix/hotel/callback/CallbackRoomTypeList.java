package com.selvatix.hotel.callback;

import com.selvatix.hotel.model.view.RoomTypeForm;

/**
 * The room type picked from the room list, with its position in the list.
 */
public interface CallbackRoomTypeList {
    void resultRoomType(RoomTypeForm roomTypeForm, int position);
}
