/*
 * Draws the hotel map: one unselected marker for each hotel in hotelMap, then the selected hotel's
 * marker on top. When a bounds builder is pending and the list is non-empty, it moves the camera
 * to fit those bounds and then calls disableBound on the view model.
 */
package com.selvatix.hotel.activities.hotellist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.compose.CameraPositionState

internal class HotelListActivityMapContent(
    private val hotelMap: List<HotelForm>,
    private val activity: HotelListActivity,
    private val cameraPositionState: CameraPositionState,
    private val hotelSelected: State<HotelForm?>,
    private val boundHotel: State<LatLngBounds.Builder?>
) {
    @Composable
    operator fun invoke() {
        // A hotel whose sn matches the selected one is skipped here, so it gets only the selected
        // marker. A selected hotel missing from hotelMap still gets its marker below.
        hotelMap.forEach { hotelForm ->
            if (hotelSelected.value == null || hotelSelected.value!!.sn != hotelForm.sn) {
                activity.Marker(hotelForm = hotelForm, isSelected = false)
            }
        }
        // The selected hotel's marker is drawn separately, after all the others
        if (hotelSelected.value != null) {
            activity.Marker(hotelForm = hotelSelected.value!!, isSelected = true)
        }

        try {
            if (boundHotel.value != null && hotelMap.isNotEmpty()) {
                // 15 is the padding in pixels kept between the bounds and the map edges.
                val cu = CameraUpdateFactory.newLatLngBounds(
                    boundHotel.value!!.build(),
                    15
                )
                cameraPositionState.move(cu)
                activity.viewModel.disableBound()
            }
        } catch (e: Exception) {
            // If building the bounds or moving the camera throws, the error is logged and
            // disableBound is not reached.
            FirebaseUtils.logCrashlytics(e)
        }
    }
}
