/*
 * Describes one hotel detail entry: a required HotelDetailForm, an integer type, a display flag
 * and optional related lists.
 */
package com.selvatix.hotel.models

import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.models.form.HotelDetailForm
import com.selvatix.hotel.models.form.PriceForHotelForm
import com.selvatix.hotel.models.form.RoomTypeForm

/**
 * hotelSuggest defaults to an empty list, while roomTypeList, flashSaleList and priceForHotelForm
 * default to null, so readers must handle both cases.
 */
data class HotelDetailLayout(
    var title: String? = "",
    var data: HotelDetailForm,
    var isDisplay: Boolean,
    var type: Int,
    var index:Int = 0,
    var hotelSuggest: List<HotelForm>? = arrayListOf(),
    var roomTypeList: List<RoomTypeForm>? = null,
    var flashSaleList: List<RoomTypeForm>? = null,
    var priceForHotelForm: PriceForHotelForm? = null
)
