package com.selvatix.hotel.activities.hotellist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.Line
import com.selvatix.hotel.activities.hotellist.module.FilterHotelListBottomSheet
import com.google.android.gms.maps.model.CameraPosition
import com.google.maps.android.compose.CameraMoveStartedReason
import com.google.maps.android.compose.CameraPositionState
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HotelListActivity : BaseActivityTwo<HotelListViewModel>() {

    @Composable
    override fun ActivityContent() {
        val hotelMap = viewModel.hotelMap.collectAsStateWithLifecycle().value
        val showSortBottomSheet = viewModel.showSortBottomSheet.collectAsStateWithLifecycle().value
        val showFilterBottomSheet = viewModel.showFilterBottomSheet.collectAsStateWithLifecycle().value
        val showProgress = viewModel.showProgress.collectAsStateWithLifecycle().value
        // Saved with CameraPositionState.Saver, so the camera survives recreation; the current
        // location at zoom 15.5 is used only when no saved state exists.
        val cameraPositionState: CameraPositionState = rememberSaveable(saver = CameraPositionState.Saver) {
            CameraPositionState().apply {
                position = CameraPosition.fromLatLngZoom(viewModel.latLngCurrent, 15.5f)
            }
        }

        val context = LocalContext.current
        val facilitise = viewModel.facilities.collectAsStateWithLifecycle().value
        if (cameraPositionState.isMoving) {
            // Any camera movement cancels pending reloads, so a burst of drags ends in a single
            // reload after the last stop.
            viewModel.handleCallAPI.removeCallbacksAndMessages(null)
        }
        if ((cameraPositionState.isMoving
                && cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE)
        ) {
            // Only gesture moves arm the reload below; programmatic camera moves leave this flag
            // unchanged.
            viewModel.moveByGesture = true
        }
        // Reload hotels a moment after the user stops dragging the map
        if ((!cameraPositionState.isMoving
                && cameraPositionState.cameraMoveStartedReason == CameraMoveStartedReason.GESTURE
                && viewModel.moveByGesture)
        ) {
            // The 1000 ms delay runs on the view model's handler, so a new move within that second
            // removes it at the cancel above.
            viewModel.handleCallAPI.postDelayed({
                viewModel.cameraIdle(context, cameraPositionState)
            }, 1000)

        }

        val modifier = Modifier
        Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
            val modifierColumn = Modifier
            Column(
                modifier = modifierColumn,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Header()
                Line(modifier = Modifier.padding(top = 8.dp))
                Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
                        Map(hotelMap, cameraPositionState, showProgress)
                        HotelList()
                    }
                    // Drawn after the map box, so it sits on top of the map and list.
                    SubHeader()
                }
                if (showSortBottomSheet) {
                    SortHotelList()
                }
            }
            val alignModifier = modifier
                .padding(top = 48.dp)
                .align(Alignment.BottomCenter)
            // Placed in the outer Box rather than the Column, so the sheet overlays the whole
            // screen from the bottom.
            FilterHotelListBottomSheet(
                modifier = alignModifier,
                bookingType = viewModel.hotelListData.bookingType,
                showBottomSheet = showFilterBottomSheet,
                facilitise,
                viewModel.hotelListData.filter,
                viewModel.hotelListData.hotelListMode.collectionForm?.flashSale == true,
                {
                    // The new filter is stored first because the checks, tracking and refresh
                    // after it read it; the sheet closes last.
                    viewModel.hotelListData.filter = it
                    viewModel.checkApplyFilter()
                    viewModel.handleTrackingHeader()
                    viewModel.refreshHotel()
                    viewModel.showFilterBottomSheet(false)
                },
                { viewModel.showFilterBottomSheet(false) }
            )
        }
    }

}
