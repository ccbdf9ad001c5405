/*
 * Renders one booking-status card from a BookingForm, where the single flag overCheckoutTime picks
 * between two looks for the background, title text, title color and icon. Because every check
 * compares the flag with true, a null flag gives the same blue waiting style as false.
 */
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
import com.selvatix.hotel.models.form.BookingForm

// Status card asking the user to confirm check-in; switches to the no-show
// style (red background, text and icon) once the checkout time is over.
@Composable
internal fun WaitingUserConfirmCheckIn(form: BookingForm) {
    // The background is applied before the inner padding, so the color also fills the padded area
    // around the content.
    Column(
        modifier = Modifier
            .padding(0.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(
                colorResource(if (form.overCheckoutTime == true) R.color.color_bg_red else R.color.color_bg_blue)
            )
            .padding(start = 16.dp, top = 16.dp, end = 25.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // weight(1F) gives this text column only the row width left once the icon is measured,
            // so long text wraps instead of pushing the icon out, and the 21dp end padding keeps
            // it off the icon.
            Column(modifier = Modifier.padding(end = 21.dp).weight(1F), verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                TextContentMediumSemiBold(
                    text = stringResource(if (form.overCheckoutTime == true) R.string.booking_no_show else R.string.waiting_for_check_in),
                    color = if (form.overCheckoutTime == true) R.color.semantic_red else R.color.semantic_blue
                )
                // The subtitle and its color are the same in both states; only the title changes.
                TextContentSmallRegular(
                    text = stringResource(R.string.please_confirm_your_check_in_status),
                    color = R.color.content_text_sub_02
                )
            }
            // The red cancel-style icon replaces the check-in icon under the same overCheckoutTime
            // test as the title.
            ImageResource(
                resId = if (form.overCheckoutTime == true) R.drawable.waiting_user_confirm_cancel else R.drawable.waiting_check_in
            )
        }
    }
}
