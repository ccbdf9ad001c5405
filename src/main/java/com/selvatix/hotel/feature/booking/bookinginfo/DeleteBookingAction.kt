/*
 * Builds the delete item's handler. It closes the menu, records a tracking event, then asks the
 * view model to show the delete confirmation popup rather than deleting here.
 */
package com.selvatix.hotel.feature.booking.bookinginfo

import android.content.Context
import androidx.compose.runtime.MutableState
import com.selvatix.hotel.feature.booking.BookingViewModel
import com.selvatix.hotel.utils.tracking.TrackUtils

internal fun onDeleteBooking(
    context: Context,
    viewModel: BookingViewModel,
    navigationBarBookingInfoExpanded: MutableState<Boolean>,
) = fun() {
            navigationBarBookingInfoExpanded.value = false
            TrackUtils.trackEvents(
                context,
                "B17_7_6_1ClickDeleteBookingDetail"
            )
            viewModel.showPopupDeleteBooking(true)
        }
