/*
 * Draws the more icon and hosts the booking dropdown beside it. The icon registers no click
 * handler here, so the menu opens only when the shared expanded flag becomes true.
 */
package com.selvatix.hotel.feature.booking.bookinginfo

import android.content.Context
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.selvatix.hotel.R
import com.selvatix.hotel.feature.booking.BookingViewModel
import com.selvatix.hotel.models.form.BookingForm

@Composable
internal fun BookingMoreButton(
    context: Context,
    viewModel: BookingViewModel,
    bookingForm: BookingForm?,
    navigationBarBookingInfoExpanded: MutableState<Boolean>,
) {
    Icon(
        painter = painterResource(R.drawable.ic_more),
        contentDescription = "Localized description"
    )
    // Material 3 dropdown menus take their container shape from the extraSmall slot. Overriding
    // that slot locally gives this menu 12dp rounded corners without changing other components.
    MaterialTheme(
        shapes = MaterialTheme.shapes.copy(extraSmall = RoundedCornerShape(12.dp)),
        content = { BookingMenuPopup(context, viewModel, bookingForm, navigationBarBookingInfoExpanded) }
    )
}
