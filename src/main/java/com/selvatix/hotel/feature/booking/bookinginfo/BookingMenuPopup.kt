/*
 * Wraps the booking menu items in a white dropdown whose visibility follows the shared expanded
 * flag alone. The same flag is passed down so item handlers and dismissal can both close it.
 */
package com.selvatix.hotel.feature.booking.bookinginfo

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.material3.DropdownMenu
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.selvatix.hotel.feature.booking.BookingViewModel
import com.selvatix.hotel.models.form.BookingForm

@Composable
internal fun BookingMenuPopup(
    context: Context,
    viewModel: BookingViewModel,
    bookingForm: BookingForm?,
    navigationBarBookingInfoExpanded: MutableState<Boolean>,
) {
    // Tapping outside or pressing back calls onDismissRequest, which sets the flag to false.
    DropdownMenu(
        expanded = navigationBarBookingInfoExpanded.value,
        onDismissRequest = onDismissRequest(navigationBarBookingInfoExpanded),
        modifier = Modifier.background(Color.White)
    ) {
        BookingMenuContent(context, viewModel, bookingForm, navigationBarBookingInfoExpanded)
    }
}
