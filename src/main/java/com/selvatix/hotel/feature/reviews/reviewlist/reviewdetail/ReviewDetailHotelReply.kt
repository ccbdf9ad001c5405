/*
 * Renders a hotel's reply to a review as a rounded card inside a lazy list item, with a "replied"
 * heading, the reply text and an "updated at" timestamp. The reply time is formatted twice. The
 * first pass uses the full year so it can be compared with the current year. That result picks a
 * shorter pattern for the displayed time.
 */
package com.selvatix.hotel.feature.reviews.reviewlist.reviewdetail

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.compose.TextContentXSmallRegular
import com.selvatix.hotel.R
import com.selvatix.hotel.models.form.ReviewForm
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile

/**
 * Holds one ReviewForm and is called like a function from a lazy list item to emit its card.
 */
class ReviewDetailHotelReply(private val userReview: ReviewForm) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The outer padding sets the card's margin with no bottom gap, the background fills the
        // full width, and the inner 12dp padding keeps the text off the card edges.
        Column(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp,
                    bottom = 0.dp
                )
                .fillMaxWidth()
                .background(
                    colorResource(id = R.color.surface_01),
                    shape = RoundedCornerShape(8.dp)
                )
                .padding(12.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp),
            horizontalAlignment = Alignment.Start
        ) {
            TextContentSmallSemiBold(text = stringResource(id = R.string.hotel_replied))
            TextContentSmallRegular(
                text = userReview.hotelReply ?: "",
                color = R.color.content_text_sub_02,
            )
            val formattedTime =
                userReview.hotelReplyTime.convertFormatDateMobile("HH:mm dd/MM/yyyy")
            // Splitting on "/" leaves the four-digit year as the last piece, so "14:30 05/03/2024"
            // gives ["14:30 05", "03", "2024"].
            val time = formattedTime.split("/")
            // The year is left out when the reply was made in the current year
            val isYear = time.lastOrNull()
                ?.equals(DateMonthYear().year.toString())
                ?: false
            // With a current year of 2024, the example above shows as "14:30, 05/03", while a 2023
            // reply shows as "14:30, 05/03/23" inside the updated_at string.
            TextContentXSmallRegular(
                text = stringResource(
                    id = R.string.updated_at,
                    formatArgs = arrayOf(
                        userReview.hotelReplyTime.convertFormatDateMobile(
                            if (isYear) "HH:mm, dd/MM"
                            else "HH:mm, dd/MM/yy"
                        )
                    )
                ),
                color = R.color.content_text_sub,
            )
        }
    }
}
