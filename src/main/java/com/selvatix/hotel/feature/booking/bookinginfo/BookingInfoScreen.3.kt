package com.selvatix.hotel.feature.booking.bookinginfo

import android.content.Context
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.NavigationBar
import com.selvatix.hotel.R
import com.selvatix.hotel.feature.booking.BookingActivity
import com.selvatix.hotel.feature.booking.BookingViewModel
import com.selvatix.hotel.feature.specialproduct.SpecialProductActivity
import com.selvatix.hotel.repository.remote.v1.GetBookingDetailState

// Top bar of the booking info screen with an expandable action menu.
@Composable
fun NavigationBarBookingInfo(context: Context, bookingActivity: BookingActivity, viewModel: BookingViewModel) {
    // Remembered so the menu's open state survives recomposition; each tap on the right icon flips
    // it.
    var isExpand by remember { mutableStateOf(false) }
    val fromMyBooking by viewModel.fromMyBooking.collectAsStateWithLifecycle()
    val bookingDetailState by viewModel.getBookingDetailState.collectAsStateWithLifecycle()
    // Only a Success state carries a booking form, so the action menu receives null while the
    // detail is loading or has failed.
    val bookingForm = (bookingDetailState as? GetBookingDetailState.Success)?.bookingForm
    // The left button also finishes the SpecialProductActivity instance when one exists, then
    // closes this screen; fromMyBooking only changes the icon.
    NavigationBar(
        titleText = context.getString(R.string.reservation_booking_information),
        iconLeft = if (fromMyBooking) R.drawable.ic_back else R.drawable.ic_close,
        clickLeft = {
            SpecialProductActivity.getInstance()?.finish()
            bookingActivity.finish()
        },
        actionRight = {
            IconButton(onClick = {
                isExpand = !isExpand
            }) {
                NavigationBarBookingInfoAction(
                    viewModel = viewModel,
                    context = context,
                    isExpand = isExpand,
                    bookingForm = bookingForm
                )

            }
        }
    )
}
