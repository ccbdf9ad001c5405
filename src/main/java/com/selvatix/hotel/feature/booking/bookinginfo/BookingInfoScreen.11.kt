package com.selvatix.hotel.feature.booking.bookinginfo

import android.content.Intent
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
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.contentSmallRegularStyle
import com.selvatix.core.compose.contentSmallSemiBoldStyle
import com.selvatix.core.compose.customString
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.hotel.R
import com.selvatix.hotel.feature.booking.BookingActivity
import com.selvatix.hotel.feature.reviews.ReviewActivity
import com.selvatix.hotel.models.form.BookingForm

// Section showing the booking completion status, a message and, when reviewed, a link to the review.
@Composable
fun CompleteBooking(activity: BookingActivity, form: BookingForm) {
    // Background comes before the inner padding, so the green fills the padded area too.
    Column(
        modifier = Modifier
            .padding(0.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.color_bg_green))
            .padding(start = 16.dp, top = 16.dp, end = 25.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The weight gives the text all the width the image leaves over, so long messages wrap
            // instead of pushing the status image off the row.
            Column(
                modifier = Modifier
                    .padding(end = 21.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextContentMediumSemiBold(
                    text = stringResource(R.string.complete),
                    textColorRes = R.color.semantic_green_2,
                )
                Box(
                    modifier = Modifier.height(4.dp)
                )
                // Both checks must hold, and comparing with true means a null result counts as not
                // met. This branch wins over hasReview, so the review prompt shows even when a
                // review exists.
                if (form.isAbleReview() == true && form.isAction() == true) {
                    TextContentSmallRegular(
                        text = stringResource(R.string.how_about_your_experience_let_s_share_your_thought_with_go2joy),
                        textColorRes = R.color.content_text_sub_02,
                    )
                } else if (form.hasReview == true) {
                    Text(
                        text = customString(
                            stringResource(R.string.thank_you_for_booking_and_reviewing_this_hotel_view_your_review),
                            stringResource(R.string.view_your_review),
                            contentSmallRegularStyle(),
                            contentSmallSemiBoldStyle(textDecoration = TextDecoration.Underline)
                        ),
                        modifier = Modifier.noRippleClickable {
                            // The whole message is clickable, not only the underlined "view your
                            // review" part.
                            val intent = Intent(activity, ReviewActivity::class.java)
                            // The key and its value must match what ReviewActivity reads to choose
                            // its first screen.
                            intent.putExtra("START_DESTINATION", "ReviewDetail")
                            // The form goes under its class name as key; the receiver has to use
                            // the same key.
                            intent.putExtra(BookingForm::class.java.name, form)
                            // This goes through the activity's result launcher, so the activity
                            // receives a result when the review screen closes.
                            activity.launcherReview.launch(intent)
                        }
                    )
                } else {
                    TextContentSmallRegular(
                        text = stringResource(R.string.your_booking_has_been_completed_and_we_hope_you_had_a_wonderful_experience),
                        textColorRes = R.color.content_text_sub_02,
                    )
                }
            }
            ImageResource(
                source = R.drawable.complete_status,
            )
        }
    }
}
