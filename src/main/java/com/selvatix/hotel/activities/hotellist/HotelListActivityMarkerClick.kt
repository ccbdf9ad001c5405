/*
 * Marker click listener that toggles selection. Clicking the already selected marker clears the
 * view model's selected hotel, and clicking any other marker selects its hotelForm.
 */
package com.selvatix.hotel.activities.hotellist

import com.selvatix.core.data.res.HotelForm
import com.google.android.gms.maps.model.Marker

internal class HotelListActivityMarkerClick(
    private val isSelected: Boolean,
    private val activity: HotelListActivity,
    private val hotelForm: HotelForm
) : Function1<Marker, Boolean> {
    override fun invoke(marker: Marker): Boolean {
        if (isSelected) {
            activity.viewModel.setHotelSelected(null)
        } else {
            activity.viewModel.setHotelSelected(hotelForm)
        }
        // Returning true marks the click as consumed.
        return true
    }
}
