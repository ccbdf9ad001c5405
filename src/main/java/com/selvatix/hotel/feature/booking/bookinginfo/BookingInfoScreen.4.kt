package com.selvatix.hotel.feature.booking.bookinginfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextContentXSmallSemiBold
import com.selvatix.hotel.R
import com.selvatix.hotel.feature.booking.BookingViewModel
import com.selvatix.hotel.utils.extensions.convertSecondsToHMmSs

@Composable
private fun WaitingPayment(model: BookingViewModel) {

    // collectAsStateWithLifecycle stops collecting while the screen is below STARTED, so the
    // countdown only recomposes while visible and picks up the current value on return.
    val timeBooking by model.timeBooking.collectAsStateWithLifecycle()

    // The background is drawn before the second padding, so the tint covers the padded area and
    // only the content is inset.
    Column(
        modifier = Modifier
            .padding(0.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.color_primary_10))
            .padding(start = 16.dp, top = 20.dp, end = 25.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // weight(1f) gives the text column whatever width the image leaves, so long translated
            // text wraps instead of pushing the image off screen; the end padding keeps a 24dp gap
            // before it.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextContentMediumSemiBold(
                    stringResource(R.string.waiting_for_payment_reservation),
                    color = R.color.primary_on_tap,
                )
                TextContentSmallRegular(
                    text = stringResource(R.string.this_room_is_being_held_in),
                    colorRes = R.color.content_text_sub_02,
                    modifier = Modifier.padding(top = 4.dp)
                )
                // Remaining hold time, shown as hours : minutes : seconds
                Box(
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .background(
                            color = Color(0xFFFFD1B2),
                            shape = RoundedCornerShape(size = 6.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Each %02d pads its part to at least two digits, so a 5 shows as 05.
                    TextContentXSmallSemiBold(
                        timeBooking.convertSecondsToHMmSs("%02d : %02d : %02d")
                    )
                }
            }
            ImageResource(R.drawable.waiting_payment)
        }
    }
}
