/*
 * Renders a booking summary card from a BookingViewModel: a fixed-size tile on the left whose
 * background and icon follow the booking type, with the duration overlaid when present, and a
 * panel on the right listing check-in and check-out times. The composable only reads state, and
 * each of the four collected flows triggers recomposition when it emits.
 */
package com.selvatix.hotel.feature.booking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.R

@Composable
fun RoomBooking(viewModel: BookingViewModel) {
    // Collection is lifecycle-aware, so the flows are only observed while the hosting lifecycle is
    // at least started.
    val bookingType by viewModel.bookingType.collectAsStateWithLifecycle()
    val duration by viewModel.duration.collectAsStateWithLifecycle()
    val timeCheckIn by viewModel.timeCheckIn.collectAsStateWithLifecycle()
    val timeCheckOut by viewModel.timeCheckOut.collectAsStateWithLifecycle()
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Box(
            modifier = Modifier
                .width(110.dp)
                .height(132.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Only Overnight and Daily have their own backgrounds, and every other value, Hourly
            // included, uses the hourly one.
            val backgroundId = when (bookingType) {
                BookingType.Overnight -> R.drawable.ic_overnight_booking_type
                BookingType.Daily -> R.drawable.ic_daily_booking_type
                else -> R.drawable.ic_hourly_booking_type
            }
            // FillBounds stretches the drawable to the full 110 by 132 box regardless of its
            // aspect ratio, and the clip rounds the image corners to match the right panel.
            ImageResource(
                resId = backgroundId, modifier = Modifier
                    .fillMaxSize()
                    .clip(RoundedCornerShape(10.dp)), contentScale = ContentScale.FillBounds
            )
            // Box stacks children in declaration order, so this column is drawn on top of the
            // background image.
            Column(
                modifier = Modifier.align(Alignment.Center),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The icon mapping differs from the background mapping: Hourly gets the clock,
                // Daily the calendar, and Overnight or any other value the moon, so a value
                // outside the three named types would show the hourly background with the moon
                // icon.
                val imageId = when (bookingType) {
                    BookingType.Hourly -> {
                        R.drawable.ic_clock
                    }

                    BookingType.Daily -> {
                        R.drawable.ic_calendar_booking_type
                    }

                    else -> {
                        R.drawable.ic_moon_booking_type
                    }
                }
                ImageResource(
                    resId = imageId
                )
                // When the duration check fails, only the icon is centred in the tile.
                if (duration.isNotNullOrEmpty()) {
                    TextContentMediumBold(
                        text = duration,
                        modifier = Modifier.padding(top = 8.dp),
                        color = R.color.white
                    )
                }
            }

        }
        // The panel repeats the tile's 132dp height so both halves of the row line up, and
        // fillMaxWidth takes whatever width the tile leaves.
        Column(
            modifier = Modifier
                .padding(start = 8.dp)
                .fillMaxWidth()
                .height(132.dp)
                .run {
                    // The background is applied after the start padding, so the 8dp stays
                    // uncoloured and forms the gap between tile and panel.
                    background(
                        colorResource(R.color.surface_02), RoundedCornerShape(10.dp)
                    )
                },
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            TextContentSmallSemiBold(
                text = stringResource(R.string.lbl_check_in),
                modifier = Modifier.padding(start = 16.dp, top = 12.dp)
            )
            TextContentMediumBold(
                text = timeCheckIn,
                modifier = Modifier.padding(start = 16.dp, top = 4.dp)
            )
            TextContentSmallSemiBold(
                text = stringResource(R.string.lbl_check_out),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp)
            )
            // The 12dp bottom padding here mirrors the 12dp top padding on the check-in label.
            TextContentMediumBold(
                text = timeCheckOut,
                modifier = Modifier.padding(start = 16.dp, bottom = 12.dp)
            )
        }
    }
}
