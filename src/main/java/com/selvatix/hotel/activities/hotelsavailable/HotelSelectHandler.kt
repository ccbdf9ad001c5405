/*
 * Stores the chosen HotelFilter, or null to clear it, in the MutableState it was built with.
 */
package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.runtime.MutableState

internal class HotelSelectHandler(
    private val selectedHotel: MutableState<HotelFilter?>
) : (HotelFilter?) -> Unit {

    override fun invoke(hotelFilter: HotelFilter?) {
        selectedHotel.value = hotelFilter
    }
}
