/*
 * Callback with no arguments that passes SortHotel.Distance to the activity view model's
 * changeSort.
 */
package com.selvatix.hotel.activities.hotellist

import com.selvatix.core.data.SortHotel

internal class HotelListActivitySortByDistance(private val activity: HotelListActivity) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.changeSort(SortHotel.Distance)
    }
}
