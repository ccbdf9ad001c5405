/*
 * Appends a loaded batch of hotels to the model and publishes only that batch to the map. It then
 * selects the first hotel, or null, and hides progress.
 */
package com.selvatix.hotel.activities.hotellist

import com.selvatix.core.data.res.HotelForm

class HotelListLoadedHandler(
    private val model: HotelListViewModel
) {
    fun invoke(hotels: List<HotelForm>) {

        // Read before addAll, so it is true only for the first batch.
        val isEmpty = model.hotelList.isEmpty()
        model.hotelList.addAll(hotels)

        model.changeStatusLogImpressFirstTime(isEmpty)

        model._hotelMap.value = hotels

        model.isBoundHotel(hotels)
        model.setHotelSelected(hotels.firstOrNull()
        )

        model.hideProgress()
    }
}
