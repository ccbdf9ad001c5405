package com.selvatix.hotel.feature.booking.bookinginfo

import android.content.Context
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

// Waiting-for-room notice: a blue panel with a title, a short description and a status image.
@Composable
internal fun WaitingVerifyRoom(context: Context) {

    // Background comes before the inner padding, so the blue fill also covers the 16/25 dp inset.
    // Moving it after the padding would leave that inset uncoloured.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(0.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.color_bg_blue))
            .padding(start = 16.dp, top = 16.dp, end = 25.dp, bottom = 16.dp)
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text the width left over after the image. Long text then wraps
            // instead of pushing the image out of the row. The 21 dp end padding keeps a gap
            // before the image.
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(end = 21.dp)
                    .weight(1f)
            ) {
                TextContentMediumSemiBold(
                    text = stringResource(R.string.wait_for_confirmation),
                    textColor = R.color.semantic_blue
                )
                TextContentSmallRegular(
                    modifier = Modifier.padding(top = 4.dp),
                    text = context.getString(R.string.content_waiting_room_popup),
                    textColor = R.color.content_text_sub_02
                )
            }
            // The row centres this image vertically against the text column.
            ImageResource(resId = R.drawable.verify_status_room)
        }
    }
}
