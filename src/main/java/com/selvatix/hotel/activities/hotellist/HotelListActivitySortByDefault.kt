/*
 * Callback with no arguments that passes SortHotel.Default to the activity view model's
 * changeSort.
 */
package com.selvatix.hotel.activities.hotellist

import com.selvatix.core.data.SortHotel

internal class HotelListActivitySortByDefault(private val activity: HotelListActivity) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.changeSort(SortHotel.Default)
    }
}
