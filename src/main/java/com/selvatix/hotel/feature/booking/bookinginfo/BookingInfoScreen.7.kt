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
import com.selvatix.hotel.R

// Checked-in status banner: status text and icon on a green background.
@Composable
private fun CheckIn() {
    // Modifier order matters here: the background comes before the inner padding, so green fills
    // the padded area (16dp start, top and bottom, 25dp end). Inside the row, the text column
    // takes weight 1f, so it fills the leftover width and pushes the icon to the end edge. Its
    // 21dp end padding keeps long text off the icon.
    Column(
        modifier = Modifier.padding(0.dp).fillMaxWidth().wrapContentHeight()
            .background(colorResource(R.color.color_bg_green))
            .padding(16.dp, 16.dp, 25.dp, 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Column(
                        modifier = Modifier
                            .padding(end = 21.dp)
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        content = {
                            TextContentMediumSemiBold(
                                text = stringResource(R.string.checked_in_status),
                                colorRes = R.color.semantic_green_2
                            )
                        }
                    )
                    ImageResource(drawableRes = R.drawable.check_in_status)
                })
        })
}
