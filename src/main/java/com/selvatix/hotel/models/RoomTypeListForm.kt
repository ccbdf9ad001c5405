/*
 * Groups regular and flash-sale room type lists, both null until a caller assigns them.
 */
package com.selvatix.hotel.models

import com.selvatix.hotel.models.form.RoomTypeForm

class RoomTypeListForm {
    var roomTypeList: List<RoomTypeForm>? = null
    var roomFlashSaleList: List<RoomTypeForm>? = null
}
