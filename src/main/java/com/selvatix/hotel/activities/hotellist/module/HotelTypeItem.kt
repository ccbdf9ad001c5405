/*
 * Renders one lazy-list row for the hotel-type filter: a Line divider, then HotelType, given the
 * booking type, the flash-sale flag, the current HotelFilter and a setter that writes into
 * selectedHotel.
 */
package com.selvatix.hotel.activities.hotellist.module

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.selvatix.core.compose.Line
import com.selvatix.core.data.res.BookingType

class HotelTypeItem(
	private val selectedHotel: MutableState<HotelFilter?>,
	private val bookingType: BookingType,
	private val isFlashSale: Boolean,
) : @Composable (LazyItemScope) -> Unit {
	@Composable
	override fun invoke(item: LazyItemScope) {
		Line()
		// Reading the state here makes this row recompose whenever the selection changes.
		val value = selectedHotel.value
		val onSelectHotel = remember(selectedHotel) { SetSelectedHotel(selectedHotel) }
		HotelType(bookingType, isFlashSale, value, onSelectHotel)
	}
}
