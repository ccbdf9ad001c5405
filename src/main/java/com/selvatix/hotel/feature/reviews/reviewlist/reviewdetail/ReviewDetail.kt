/*
 * Shows the guest's own review as a screen: a navigation bar, a scrolling list of review sections
 * and an optional edit button. ReviewDetail gets a detail view model from ReviewViewModel,
 * collects its userReview and roomTypeName flows as state, and hands the form to private
 * composables that each draw one section. While userReview is null the list area stays empty. The
 * edit button appears only when the form's canReviewStatus is CanUpdate, and it passes the view
 * model's booking form to editReview.
 */
package com.selvatix.hotel.feature.reviews.reviewlist.reviewdetail

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.colorResource
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.hotel.feature.booking.bookinginfo.StarLayout
import com.selvatix.hotel.models.form.ReviewForm
import com.selvatix.hotel.models.form.getNameAverage
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.SecondButton
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.NavigationBar
import com.selvatix.hotel.R
import com.selvatix.hotel.feature.reviews.ReviewViewModel
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.CanReviewStatus
import com.selvatix.hotel.models.form.ReviewStatus

@Composable
internal fun ReviewDetail(
    reviewViewModel: ReviewViewModel,
    editReview: (bookingForm: BookingForm) -> Unit
) {
    // The detail view model is fetched from reviewViewModel on every recomposition, since the call
    // is not wrapped in remember.
    val viewModel = reviewViewModel.getReviewDetailViewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, so the
    // screen stops taking updates while it is in the background.
    val userReview by viewModel.userReview.collectAsStateWithLifecycle()
    val roomTypeName by viewModel.roomTypeName.collectAsStateWithLifecycle()
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxWidth()) {
        NavigationBar(title = stringResource(id = R.string.my_review), elevation = 0.dp)
        Line()
        // weight(1f) gives the list whatever height the bar and the optional button leave, which
        // keeps the button pinned below the scrolling content.
        Box(modifier = Modifier.weight(1f)) {
            userReview?.let { form ->
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // Only a review with status Hide gets the notice, and it comes first in the
                    // list.
                    if (form.status == ReviewStatus.Hide) {
                        item {
                            ReviewHiddenNotice()
                        }
                    }
                    item {
                        ReviewContent(form = form, roomTypeName = roomTypeName)
                    }
                    item {
                        ReviewInfo(form = form, context = context)
                    }
                    // Each category mark is its own list item, and its label is resolved from
                    // string resources inside the item.
                    item {
                        ReviewMarkRow(stringResource(R.string.cleanliness), form.markClean)
                    }
                    item {
                        ReviewMarkRow(stringResource(R.string.facilities), form.markFacility)
                    }
                    item {
                        ReviewMarkRow(stringResource(R.string.services), form.markService)
                    }
                    item {
                        Line(modifier = Modifier.padding(top = 16.dp))
                    }
                    // The hotel reply section is added only when hotelReply is neither null nor
                    // empty.
                    if (!form.hotelReply.isNullOrEmpty()) {
                        item {
                            ReviewDetailHotelReply(form)(this)
                        }
                    }
                }
            }
        }
        // The safe call means a null review also hides the button.
        if (userReview?.canReviewStatus == CanReviewStatus.CanUpdate) {
            SecondButton(
                stringResource(id = R.string.edit_review),
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                enabled = true,
                onClick = {
                    viewModel.getBookingForm()?.let {
                        // If getBookingForm returns null, the click does nothing.
                        editReview(it)
                    }
                },
            )
        }
    }
}

/** Shown above a review that the hotel has hidden. */
@Composable
private fun ReviewHiddenNotice() {
    // The padding before background sets the outer margin. The padding after it puts 12dp of space
    // inside the rounded surface around the text.
    TextContentSmallRegular(
        text = stringResource(R.string.review_hidden_notice),
        color = R.color.semantic_red,
        modifier = Modifier
            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            .fillMaxWidth()
            .background(colorResource(R.color.surface_01), RoundedCornerShape(8.dp))
            .padding(12.dp)
    )
}

/** The room type and hotel the review is for, then the comment. */
@Composable
private fun ReviewContent(form: ReviewForm, roomTypeName: String) {
    Column(
        modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The view model's roomTypeName takes precedence. The form's own name is used only when
        // that value is empty, and an empty string is used if the form's name is null as well. For
        // example, "" and "Deluxe" shows "Deluxe".
        TextContentMediumSemiBold(text = roomTypeName.ifEmpty { form.roomTypeName ?: "" })
        TextContentSmallRegular(text = form.hotelName ?: "", color = R.color.content_text_sub_02)
        // The comment line is left out entirely when the comment is null or empty, so no blank
        // text takes space.
        if (!form.comment.isNullOrEmpty()) {
            TextContentSmallRegular(text = form.comment ?: "")
        }
    }
}

/** The overall score with its label, and when the review was last updated. */
@Composable
private fun ReviewInfo(form: ReviewForm, context: Context) {
    Row(
        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The overall mark is passed to StarLayout unchanged, while category marks are converted
        // from Int.
        StarLayout(point = form.mark, sizeStart = 16)
        TextContentSmallSemiBold(text = form.mark.getNameAverage(context))
        // lastUpdate is shown in day/month/year form.
        TextContentSmallRegular(
            text = form.lastUpdate.convertFormatDateMobile("dd/MM/yyyy"),
            color = R.color.content_text_sub_02
        )
    }
}

/** One category mark as stars, under its label. */
@Composable
private fun ReviewMarkRow(label: String, mark: Int) {
    Row(
        modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The fixed 100dp label width lines up the stars of every category row in one column.
        TextContentSmallSemiBold(text = label, modifier = Modifier.width(100.dp))
        // The Int mark is widened to Double to match the point parameter used for the overall
        // score.
        StarLayout(point = mark.toDouble(), sizeStart = 16)
    }
}
