package com.selvatix.hotel.feature.booking.bookinginfo

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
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
import com.selvatix.hotel.models.form.BookingForm

// Notice shown while the booking waits to be processed, with its status text and image.
@Composable
private fun WaitingGo2JoyHandle(form: BookingForm) {
    // This padding comes after background, so it insets the content inside the tinted area.
    Column(modifier = Modifier
        .padding(0.dp)
        .fillMaxWidth()
        .wrapContentHeight()
        .background(colorResource(id = R.color.color_primary_10))
        .padding(start = 16.dp, top = 16.dp, end = 25.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        Row(horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {

            // weight(1f) gives the text column whatever width the image leaves, so long text wraps
            // instead of pushing the image off screen; the end padding keeps a 21dp gap before the
            // image.
            Column(modifier = Modifier
                .padding(end = 21.dp)
                .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start){

                TextContentMediumSemiBold(stringResource(id = R.string.waiting_for_go2joy_to_process), colorRes = R.color.primary_on_tap)
                // Empty box used as a 4dp vertical spacer.
                Box(modifier = Modifier.height(4.dp))
                // haveConfirmedNoShow is nullable, so "== true" treats null the same as false and
                // shows the no-show confirmation prompt; only an explicit true shows the thank-you
                // text.
                TextContentSmallRegular(text = stringResource(id = if(form.haveConfirmedNoShow == true){
                            R.string.thank_you_for_responding_we_will_confirm_your_booking_status_with_the_hotel
                        } else{
                            R.string.content_confirm_no_show
                        }), colorRes = R.color.content_text_sub_02)

            }
            ImageResource(id = R.drawable.waiting_go2joy_handle)
        }
    }
}
