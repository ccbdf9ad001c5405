package com.selvatix.hotel.feature.booking

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.ButtonGo2Joy
import com.selvatix.core.compose.Go2JoyBottomSheet
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.compose.TextField
import com.selvatix.core.compose.contentMediumSemiFontStyle
import com.selvatix.hotel.R
import com.selvatix.hotel.feature.booking.bookinginfo.StarLayout
import com.selvatix.hotel.repository.remote.v1.GetBookingDetailState

// Bottom sheet with star ratings for cleanliness, facilities and services,
// plus a review text field and a submit button.
@Composable
fun RatingAndReview(
    modifier: Modifier,
    viewModel: BookingViewModel
) {
    val getBookingDetailState by viewModel.getBookingDetailState.collectAsStateWithLifecycle()
    val showRatingAndReview by viewModel.showPopupCreateReview.collectAsStateWithLifecycle()
    val cleanlinessRating by viewModel.coreClean.collectAsStateWithLifecycle()
    val facilitiesRating by viewModel.coreFacilities.collectAsStateWithLifecycle()
    val servicesRating by viewModel.coreServices.collectAsStateWithLifecycle()
    val commentReview by viewModel.commentReview.collectAsStateWithLifecycle()

    // Nothing is drawn until the booking detail has loaded; while it is loading or has failed, the
    // sheet is not composed at all. The flows above are collected before this return, so they stay
    // subscribed in every state.
    if (getBookingDetailState !is GetBookingDetailState.Success) return
    // A delegated local cannot be smart cast by Kotlin, so the explicit cast is needed even after
    // the type check.
    val bookingForm = (getBookingDetailState as GetBookingDetailState.Success).bookingForm
    Go2JoyBottomSheet(
        modifier = modifier,
        isShow = showRatingAndReview,
        title = stringResource(if (bookingForm.userReview != null) R.string.edit_review else R.string.hotel_reviews),
        onDismisBottomSheet = { viewModel.showPopupRateReview(false) },
        skipPartiallyExpanded = false
    ) {
        // Whether an earlier review exists (userReview is not null) also switches the title to
        // edit mode and the button label to save.
        RoomInfo(viewModel)
        Row(
            Modifier.padding(
                start = 16.dp,
                top = 32.dp,
                end = 16.dp
            ),
            Arrangement.Start, Alignment.CenterVertically
        ) {
            ImageResource(R.drawable.ic_hand_sparkles, Modifier.padding(end = 8.dp))
            TextContentSmallSemiBold(text = stringResource(id = R.string.cleanliness))
            // This weighted spacer pushes the stars to the end of the row, whatever the label
            // width.
            Box(Modifier.weight(1f))
            // Each rating change first clears any error snackbar, so a stale validation message
            // does not stay on screen while the user corrects input. The star value reaches the
            // view model as a Double.
            StarLayout(cleanlinessRating, 26, R.drawable.ic_star_outline) { value ->
                viewModel.clearErrorSnackBar()
                viewModel.changeValueCleanliness(value.toDouble())
            }
        }
        Row(
            Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            ),
            Arrangement.Start, Alignment.CenterVertically
        ) {
            ImageResource(
                R.drawable.ic_face_smile_beam,
                Modifier.padding(end = 12.dp)
            )
            TextContentSmallSemiBold(text = stringResource(id = R.string.facilities))
            Box(Modifier.weight(1f))
            StarLayout(facilitiesRating, 26, R.drawable.ic_star_outline) { value ->
                viewModel.clearErrorSnackBar()
                viewModel.changeValueFacilities(value.toDouble())
            }
        }
        Row(
            Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            ),
            Arrangement.Start, Alignment.CenterVertically
        ) {
            ImageResource(
                R.drawable.ic_hand_holding_heart,
                Modifier.padding(end = 10.dp)
            )
            TextContentSmallSemiBold(text = stringResource(id = R.string.services))
            Box(Modifier.weight(1f))
            StarLayout(servicesRating, 26, R.drawable.ic_star_outline) { value ->
                viewModel.clearErrorSnackBar()
                viewModel.changeValueServices(value.toDouble())
            }
        }
        TextField(
            Modifier
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp
                )
                .fillMaxWidth()
                .weight(1f),
            onValueChange = { text ->
                viewModel.clearErrorSnackBar()
                viewModel.changeValueComment(text)
            },
            text = bookingForm.userReview?.comment ?: "",
            focusRequester = FocusRequester(),
            placeholderText = stringResource(id = R.string.what_do_you_think_about_the_hotel),
            singleLine = false,
            maxLines = 6,
            minLines = 6,
            controlText = contentMediumSemiFontStyle(),
            verticalAlignment = Alignment.Top,
            paddingValues = PaddingValues(top = 12.dp, end = 12.dp)
        )
        // This spacer shares the leftover height with the weighted text field, keeping the divider
        // and button at the bottom of the sheet.
        Box(Modifier.weight(1f))
        Line()
        // Submitting needs all three ratings above zero, while the comment may stay empty. For
        // example, ratings of 4, 5 and 0 keep the button disabled.
        val enabled = cleanlinessRating > 0.0 && facilitiesRating > 0.0 && servicesRating > 0.0

        ButtonGo2Joy(
            text = stringResource(id = if (bookingForm.userReview != null) R.string.save else R.string.submit_a_review),
            enabled = enabled,
            onClick = {
                submitReview(
                    bookingForm = bookingForm,
                    viewModel = viewModel,
                    commentReview = commentReview,
                    facilitiesRating = facilitiesRating,
                    cleanlinessRating = cleanlinessRating,
                    servicesRating = servicesRating
                )
            },
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
                .fillMaxWidth(),
        )
    }
}
