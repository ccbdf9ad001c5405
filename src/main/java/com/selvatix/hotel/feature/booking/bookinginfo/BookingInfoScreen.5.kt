package com.selvatix.hotel.feature.booking.bookinginfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.hotel.R

// Waiting-for-check-in banner: a blue column holding a title, a hint line,
// and an image beside them.

@Composable
private fun WaitingCheckIn() {
    // The background comes before the inner padding, so the blue also fills the padded margin. The
    // later padding only insets the content.
    Column(
        modifier = Modifier
            .padding(0.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(id = R.color.color_bg_blue))
            .padding(start = 16.dp, top = 16.dp, end = 25.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight gives this column whatever width the image leaves, so long strings wrap
            // instead of pushing the image off the row. Its end padding keeps 21dp between the
            // text and the image.
            Column(
                modifier = Modifier
                    .padding(end = 21.dp)
                    .weight(1f)
            ) {
                TextContentMediumSemiBold(
                    text = stringResource(id = R.string.waiting_for_check_in),
                    color = R.color.semantic_blue
                )
                TextContentSmallRegular(
                    text = stringResource(id = R.string.booking_successful_don_t_forget_to_check_in_on_time),
                    modifier = Modifier.padding(top = 4.dp),
                    color = R.color.content_text_sub_02
                )
            }
            // The image keeps its own size and is measured before the weighted column gets the
            // remaining width.
            ImageResource(id = R.drawable.waiting_check_in)
        }
    }
}
