package com.selvatix.hotel.activities.hotellist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.R
import com.selvatix.hotel.utils.extensions.locationGranted
import com.selvatix.hotel.utils.views.map.MapUtils
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.compose.CameraPositionState
import com.google.maps.android.compose.GoogleMap
import com.google.maps.android.compose.MapProperties
import com.google.maps.android.compose.MapUiSettings
import com.google.maps.android.compose.Marker
import com.google.maps.android.compose.MarkerState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HotelListActivity : ABaseAppComposeActivity<HotelListViewModel>() {

    @Composable
    fun Map(hotelMap: List<HotelForm>, cameraPositionState: CameraPositionState, showProgress: Boolean) {
        val context = LocalContext.current
        val boundHotel by viewModel.boundHotel.collectAsStateWithLifecycle()
        val hotelSelected by viewModel.hotelSelected.collectAsStateWithLifecycle()

        val uiSettings by remember { mutableStateOf(MapUiSettings(myLocationButtonEnabled = false)) }
        // Wrapped in remember, so locationGranted() is read only when Map first enters
        // composition. A permission granted later does not turn on the location layer until Map
        // leaves and re-enters composition.
        val properties by remember {
            mutableStateOf(MapProperties(isMyLocationEnabled = locationGranted()))
        }

        Box {

            GoogleMap(
                modifier = Modifier.fillMaxHeight().fillMaxWidth(),
                cameraPositionState = cameraPositionState,
                properties = properties,
                uiSettings = uiSettings,
                onMapClick = {
                    if (hotelSelected != null) {
                        viewModel.setHotelSelected(null)
                    }
                },
                content = {
                    MapContent(
                        hotelMap,
                        cameraPositionState,
                        hotelSelected = hotelSelected,
                        boundHotel = boundHotel,
                    )
                }
            )

            // HotelView
            if (hotelSelected != null) {
                // Declared after GoogleMap in the Box, so the card draws over the map. It sits
                // 64dp above the bottom edge.
                Surface(
                    onClick = { viewModel.onClickHotelList(context, hotelSelected!!) },
                    modifier = Modifier
                        .padding(start = 16.dp, end = 16.dp, bottom = 64.dp)
                        .height(185.dp)
                        .fillMaxWidth()
                        .align(Alignment.BottomCenter),
                    shape = RoundedCornerShape(8.dp),
                    shadowElevation = 12.dp,
                    content = {
                        HotelSummary(
                            hotelForm = hotelSelected,
                            modifier = Modifier.fillMaxHeight(),
                        )
                    }
                )
            }

            // A 1dp bar placed 36dp below the top, drawn over the map while loading.
            if (showProgress) {
                LinearProgressIndicator(
                    modifier = Modifier
                        .padding(top = 36.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .align(Alignment.TopCenter),
                    color = colorResource(id = R.color.primary_normal),
                )
            }
        }
    }

    @Composable
    fun Marker(hotelForm: HotelForm, isSelected: Boolean) {
        val context = LocalContext.current
        // The icon depends on isSelected, so a change in selection swaps the marker's image along
        // with its zIndex.
        val image = MapUtils.createIconMarker(
            context,
            MapUtils.getPrice(hotelForm),
            isSelected,
            hotelForm.top,
            hotelForm.isGo2Choice,
        )

        Marker(
            state = MarkerState(position = LatLng(hotelForm.latitude, hotelForm.longitude)),
            icon = image,
            // Draw the selected marker above the others
            zIndex = if (isSelected) 1f else 0f,
            onClick = {
                if (!isSelected) {
                    viewModel.setHotelSelected(hotelForm)
                    it.showInfoWindow()
                }

                true
            }
        )
    }

}
