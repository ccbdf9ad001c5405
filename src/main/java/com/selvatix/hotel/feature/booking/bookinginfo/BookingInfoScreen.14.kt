package com.selvatix.hotel.feature.booking.bookinginfo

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
import com.selvatix.core.compose.TextTitleSmallBold
import com.selvatix.hotel.R
import com.selvatix.hotel.feature.booking.BookingViewModel
import com.selvatix.hotel.feature.booking.RoomBooking
import com.selvatix.hotel.feature.booking.RoomInfo

// The booking info section: a coloured divider band above a white block
// holding a title, the room info and the room booking details.
@Composable
fun BookingInfo(viewModel: BookingViewModel){
    Column {
        // An 8dp full-width band drawn first separates this section from whatever sits above it.
        Box(
            modifier = Modifier
                .height(8.dp)
                .fillMaxWidth()
                .background(colorResource(id = R.color.neutral_03))
        )

        // The white background is set on this inner column only, so the divider band above keeps
        // its neutral colour.
        Column(
            modifier = Modifier.background(Color.White)
        ) {
            // The title has no bottom padding, so the gap below it depends on RoomInfo.
            TextTitleSmallBold(
                text = stringResource(R.string.bp_t17_01_your_choice),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end =
                    16.dp)
            )
            // Both children read the same view model.
            RoomInfo(viewModel,true)
            RoomBooking(viewModel)
        }
    }
}
