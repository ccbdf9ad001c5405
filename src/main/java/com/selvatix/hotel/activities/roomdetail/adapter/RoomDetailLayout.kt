/*
 * Holds the data for one row of the room detail list, with roomDetailLayoutEnums giving the
 * section kind.
 */
package com.selvatix.hotel.activities.roomdetail.adapter

import com.selvatix.hotel.models.CancelDescriptionAgodaForm
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.models.form.PriceRoomForm
import com.selvatix.hotel.models.form.RoomTypeForm
import com.selvatix.hotel.models.form.SpecialProductForm
import com.selvatix.hotel.models.request.UserBookingRequest

/**
 * Every field except the section kind and room type has a default. The product list defaults to an
 * empty list rather than null, and oneDayOrigin defaults to 0.
 */
class RoomDetailLayout(
    val roomDetailLayoutEnums: RoomDetailLayoutEnums,
    val roomTypeForm: RoomTypeForm,
    var hotelProductList: MutableList<SpecialProductForm>? = mutableListOf(),
    val hotelDetailForm: HotelDetailForm? = null,
    val userBookingRequest: UserBookingRequest? = null,
    var cancelDescription: CancelDescriptionAgodaForm? = null,
    var oneDayOrigin: Long = 0,
    var priceRoomTypeForm: PriceRoomForm? = null
)
