/*
 * Groups a hotel list with its meta form; both start as null.
 */
package com.selvatix.hotel.models.form

import com.selvatix.core.data.res.HotelForm

data class GetHotelLIstForm(
    var hotelList: List<HotelForm>? = null,
    var meta: MetaForm? = null
)
