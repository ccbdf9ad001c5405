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
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.contentSmallRegularStyle
import com.selvatix.core.compose.contentSmallSemiBoldStyle
import com.selvatix.core.compose.customString
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.hotel.R
import com.selvatix.hotel.feature.booking.BookingViewModel
import com.selvatix.hotel.models.form.BookingForm

// No-show banner: a red panel with a title, the policy message and a
// tappable link to the policy page.
@Composable
private fun NoShow(model: BookingViewModel, form: BookingForm) {
    // Read here because a composition local can't be read inside the click lambda.
    val context = LocalContext.current

    Column(
        Modifier
            .padding(0.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.color_bg_red))
            .padding(start = 16.dp, top = 16.dp, end = 25.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // The weight gives this column only the width the image leaves, so long messages wrap
            // instead of pushing the image off.
            Column(
                Modifier
                    .padding(end = 21.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TextContentMediumSemiBold(
                    text = stringResource(id = R.string.booking_no_show),
                    color = R.color.semantic_red
                )
                Box(modifier = Modifier.height(4.dp))
                // A paymentProvider of 0 gets the payment-restriction message; any other value,
                // including unknown ones, gets the still-charged message.
                val text = if (form.paymentProvider == 0) {
                    stringResource(R.string.you_didn_t_show_up_the_payment_method_will_be_restricted_for_next_bookings_according_to_our_payment_policy)
                } else {
                    stringResource(R.string.you_didn_t_show_up_your_booking_will_still_be_charged_according_to_our_cancellation_policy)
                }

                // Keep this condition identical to the one above so the underlined link always
                // names the policy the message refers to.
                val textLink = if (form.paymentProvider == 0) {
                    stringResource(R.string.payment_policy)
                } else {
                    stringResource(R.string.cancellation_policy_hd_us01)
                }
                Text(customString(
                    stringText = text,
                    stringBold = textLink.lowercase(),
                    spanStyle = contentSmallRegularStyle(colorResource(R.color.content_text_sub_02)),
                    spanStyleBold = contentSmallSemiBoldStyle(colorResource(R.color.content_text_main),
                        textDecoration = TextDecoration.Underline)),
                    Modifier.noRippleClickable {
                        // The click covers the whole text, not only the underlined link, and
                        // always opens the same policy page whichever message is shown.
                        model.gotoPolicyPage(context)
                    })
            }
            ImageResource(R.drawable.noshow)
        }
    }
}
