/*
 * Groups two optional lists of HotelForm results, both null by default.
 */
package com.selvatix.hotel.models.form

import com.selvatix.core.data.res.HotelForm

class HotelSuggestionForm(
    val hotelHasAnotherPayment: List<HotelForm>? = null,
    val hotelHasRoomAvailable: List<HotelForm>? = null,
)
