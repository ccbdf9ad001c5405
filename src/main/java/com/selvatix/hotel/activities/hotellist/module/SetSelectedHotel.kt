/*
 * Writes the chosen HotelFilter, or null, into the shared selection state.
 */
package com.selvatix.hotel.activities.hotellist.module

import androidx.compose.runtime.MutableState

class SetSelectedHotel(private val selectedHotel: MutableState<HotelFilter?>) :
	(HotelFilter?) -> Unit {
	override fun invoke(it: HotelFilter?) {
		selectedHotel.value = it
	}
}
