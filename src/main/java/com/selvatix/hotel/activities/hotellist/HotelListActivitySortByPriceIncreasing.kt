/*
 * Callback with no arguments that passes SortHotel.PriceIncreasing to the activity view model's
 * changeSort when invoked.
 */
package com.selvatix.hotel.activities.hotellist

import com.selvatix.core.data.SortHotel

internal class HotelListActivitySortByPriceIncreasing(private val activity: HotelListActivity) : Function0<Unit> {
    override fun invoke() {
        activity.viewModel.changeSort(SortHotel.PriceIncreasing)
    }
}
