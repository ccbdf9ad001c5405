package com.selvatix.hotel.feature.booking.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.TextTitleSmallBold
import com.selvatix.hotel.feature.booking.BookingViewModel
import com.selvatix.hotel.feature.booking.RoomAgodaInfo
import com.selvatix.hotel.feature.booking.RoomBooking
import com.selvatix.hotel.feature.booking.RoomInfo

// Reservation section of the checkout screen: the chosen room, the booking details
// and, for Agoda bookings, the Agoda information.
@Composable
fun InfoReservation(viewModel: BookingViewModel) {
    // Collection follows the lifecycle, so updates stop while the screen is below started; reading
    // the value below recomposes this section on change.
    val userBookingRequestState = viewModel.userBookingRequestState.collectAsStateWithLifecycle()

    Column {

        // An 8 dp neutral band separates this section from the content above.
        Box(
            modifier = Modifier
                .height(8.dp)
                .fillMaxWidth()
                .background(colorResource(id = com.selvatix.hotel.R.color.neutral_03))
        )
        Column(modifier=Modifier
            .background(color = Color.White)
        ) {
            TextTitleSmallBold(
                text = stringResource(id = com.selvatix.hotel.R.string.bp_t17_01_your_choice),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
            )
            RoomInfo(viewModel)
            Line(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp)
            )
            RoomBooking(viewModel)
            // The state value is nullable, so the comparison with true treats a missing request
            // the same as a non-Agoda one and hides the Agoda divider and section.
            if (userBookingRequestState.value?.isAgoda == true) {
                // This divider appears only when the Agoda block follows it.
                Line(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp)
                )
                RoomAgodaInfo(Modifier.padding(horizontal = 16.dp), viewModel)
            }
        }
    }
}
