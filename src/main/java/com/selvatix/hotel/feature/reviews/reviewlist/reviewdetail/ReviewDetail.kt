package com.selvatix.hotel.feature.reviews.reviewlist.reviewdetail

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
    val viewModel = reviewViewModel.reviewDetailViewModel
    val userReview by viewModel.userReview.collectAsStateWithLifecycle()
    val roomTypeName by viewModel.roomTypeName.collectAsStateWithLifecycle()
    val context = LocalContext.current
    Column(modifier = Modifier.fillMaxWidth()) {
        NavigationBar(title = stringResource(id = R.string.my_review), elevation = 0.dp)
        Line()
        // The weight lets the list fill only the height left over, so the edit button below always
        // stays on screen instead of being pushed out by a long review.
        Box(modifier = Modifier.weight(1f)) {
            // Until a review is loaded the box stays empty rather than showing placeholders.
            userReview?.let { form ->
                LazyColumn(modifier = Modifier.fillMaxSize()) {
                    // The hidden notice goes first, above the review content.
                    if (form.status == ReviewStatus.Hide) {
                        item {
                            hiddenNotice()
                        }
                    }
                    item {
                        reviewContent(form = form, roomTypeName = roomTypeName)
                    }
                    item {
                        reviewInfo(form = form, context = context)
                    }
                    item {
                        reviewSection3(form = form)
                    }
                    item {
                        reviewSection4(form = form)
                    }
                    item {
                        reviewSection5(form = form)
                    }
                    item {
                        reviewSection6(form = form)
                    }
                    // A null or empty reply adds no item at all.
                    if (!form.hotelReply.isNullOrEmpty()) {
                        item {
                            hotelReply(form = form)
                        }
                    }
                }
            }
        }
        // While userReview is still null this comparison is false, so the button appears only once
        // a loaded review allows updating.
        if (userReview?.canReviewStatus == CanReviewStatus.CanUpdate) {
            SecondButton(
                stringResource(id = R.string.edit_review),
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                isEnabled = true,
                onClickListener = {
                    viewModel.bookingForm?.let {
                        // If bookingForm is null the click does nothing; no navigation happens.
                        editReview(it)
                    }
                },
            )
        }
    }
}
