/*
 * Builds a hotel review form and a warning dialog for leaving it unsaved, both backed by a
 * create-review view model that ReviewViewModel hands out. CreateReview collects that model's
 * flows (room image, room type, hotel name, three ratings and a comment) and sends every user
 * change back through its setters, so the screen keeps no state of its own. The form's back action
 * and the dialog share one flag, shouldShowPopupWarningMissReview: the form sets it when input
 * exists, and the dialog reads it and clears it on each way out. Leaving always goes through
 * reviewViewModel.setPopScreen(true), either straight from the back action or from the dialog's
 * Leave button.
 */
package com.selvatix.hotel.feature.reviews.reviewlist.createreview

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.selvatix.core.compose.ButtonGo2Joy
import com.selvatix.core.compose.Image
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.NavigationBar
import com.selvatix.core.compose.SecondButton
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextContentSmallRegular2
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.compose.TextField
import com.selvatix.core.compose.contentSmallRegularStyle2
import com.selvatix.hotel.R
import com.selvatix.hotel.feature.booking.bookinginfo.StarLayout
import com.selvatix.hotel.feature.reviews.ReviewViewModel

@Composable
fun CreateReview(reviewViewModel: ReviewViewModel) {
    // Both composables reach the create-review state through this getter, and the shared warning
    // flag is the only link from the form's back action to the dialog.
    val createReviewViewModel =
        reviewViewModel.getCreateReviewViewModel()
    // Each value is read through a delegate, so an emission recomposes the screen; collection
    // pauses while the lifecycle is below STARTED.
    val roomImagePath by createReviewViewModel.roomImagePath.collectAsStateWithLifecycle()
    val roomTypeName by createReviewViewModel.roomTypeName.collectAsStateWithLifecycle()
    val hotelName by createReviewViewModel.hotelName.collectAsStateWithLifecycle()
    val coreFacilities by createReviewViewModel.coreFacilities.collectAsStateWithLifecycle()
    val coreServices by createReviewViewModel.coreServices.collectAsStateWithLifecycle()
    val coreClean by createReviewViewModel.coreClean.collectAsStateWithLifecycle()
    val commentReview by createReviewViewModel.commentReview.collectAsStateWithLifecycle()
    // The text field and the spacer below it both take weight 1f, so they split the leftover
    // height and the submit button stays at the bottom.
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // Example: with all three ratings at 0.0 and an empty comment, back pops at once; with
        // cleanliness at 3.0 and nothing else, the warning flag is set instead and the screen
        // stays.
        NavigationBar(
            stringResource(R.string.hotel_reviews),
            elevation = 0.dp,
            actionLeft = {
                // Warn before leaving when any rating or comment has been entered
                if (coreClean > 0.0 || coreFacilities > 0.0 || coreServices > 0.0 || commentReview.isNotEmpty()) {
                    createReviewViewModel.shouldShowPopupWarningMissReview(true)
                } else {
                    // Nothing has been entered, so there is nothing to lose and no dialog is
                    // needed.
                    reviewViewModel.setPopScreen(true)
                }
            }
        )
        Line()
        // Modifier order matters here: the first padding is an outer margin, the background is
        // drawn inside it, and the last 8dp padding insets the image and texts from the card's
        // edge.
        Row(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 20.dp,
                    end = 16.dp
                )
                .fillMaxWidth()
                .background(
                    colorResource(
                        R.color.surface_02
                    ), RoundedCornerShape(6.dp)
                )
                .padding(8.dp),
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The image is cropped to fill a fixed 54 by 45dp box, and the clip rounds its corners
            // to match the card.
            Image(
                roomImagePath, modifier = Modifier
                    .height(45.dp)
                    .width(54.dp)
                    .clip(
                        shape = RoundedCornerShape(6.dp)
                    ), contentScale = ContentScale.Crop
            )
            Column(
                verticalArrangement = Arrangement.spacedBy(2.dp)
            ) {
                // One line each for the room type and hotel name keeps the card's height fixed
                // when names are long.
                TextContentMediumSemiBold(roomTypeName, maxLines = 1)
                TextContentSmallRegular(hotelName, color = R.color.content_text_sub_02, maxLines = 1)
            }
        }
        // All three rating rows use the same fixed sizes, so their star rows line up in one
        // column.
        Row(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 20.dp,
                end = 16.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A fixed 16dp box gives icons of any intrinsic size the same slot; the child's own
            // align(Center) overrides the box's TopStart alignment.
            Box(
                modifier = Modifier.size(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                ImageResource(
                    R.drawable.ic_hand_sparkles,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            // The label width is fixed whatever the text length: with 16dp row padding, a 16dp
            // icon, 8dp, an 80dp label and 24dp, the stars begin 144dp from the screen's left edge
            // in every row.
            TextContentSmallSemiBold(
                stringResource(R.string.cleanliness),
                modifier = Modifier
                    .padding(start = 8.dp, end = 24.dp)
                    .width(80.dp),
            )
            // A rating of 0.0 means not rated here. onClick writes the picked value straight to
            // the view model, and the next recomposition redraws the stars.
            StarLayout(
                coreClean,
                20,
                R.drawable.ic_theme_star,
                16.dp,
                onClick = {
                    createReviewViewModel.changeCoreClean(it)
                })
        }
        Row(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.size(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                ImageResource(
                    R.drawable.ic_face_smile_beam,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            TextContentSmallSemiBold(
                stringResource(R.string.facilities),
                modifier = Modifier
                    .padding(start = 8.dp, end = 24.dp)
                    .width(80.dp),
            )
            // Same layout and write-back as the cleanliness row, for the facilities rating.
            StarLayout(
                coreFacilities,
                20,
                R.drawable.ic_theme_star,
                16.dp,
                onClick = {
                    createReviewViewModel.changeCoreFacilities(it)
                })
        }
        Row(
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier = Modifier.size(16.dp),
                contentAlignment = Alignment.TopStart
            ) {
                ImageResource(
                    R.drawable.ic_hand_holding_heart,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            TextContentSmallSemiBold(
                stringResource(R.string.services),
                modifier = Modifier
                    .padding(start = 8.dp, end = 24.dp)
                    .width(80.dp),
            )
            // Same layout and write-back as the other rating rows, for the services rating.
            StarLayout(
                coreServices,
                20,
                R.drawable.ic_theme_star,
                16.dp,
                onClick = {
                    createReviewViewModel.changeCoreServices(it)
                })
        }
        // This divider separates the ratings from the comment field, with 20dp above and below.
        Line(modifier = Modifier.padding(horizontal = 16.dp, vertical = 20.dp))
        // The field is controlled: it shows commentReview from the view model, and each edit goes
        // through setCommentReview, so text appears only once the model stores it. Equal minLines
        // and maxLines keep the box six lines tall whatever the text length.
        TextField(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp
                )
                .fillMaxWidth()
                .weight(1f),
            onValueChange = {
                createReviewViewModel.setCommentReview(it)
            },
            singleLine = false,
            focusRequester = FocusRequester(),
            maximunLenght = 500,
            placeholder = stringResource(R.string.what_do_you_think_about_the_hotel),
            maxLines = 6,
            minLines = 6,
            textStyle = contentSmallRegularStyle2(),
            marginDeleteIcon = PaddingValues(
                top = 12.dp,
                end = 12.dp
            ),
            alignmentDeleteIcon = Alignment.Top,
            value = commentReview
        )
        // This spacer shares the leftover height equally with the text field above.
        Spacer(modifier = Modifier.weight(1f))
        val titleBtn = stringResource(R.string.submit_a_review)
        // Submitting needs all three ratings above 0.0, while the comment is optional. Example:
        // cleanliness 4, facilities 5 and services 0 leave the button disabled. The click passes
        // reviewViewModel along to createReview.
        ButtonGo2Joy(
            titleBtn,
            onClick = {
                createReviewViewModel.createReview(reviewViewModel)
            },
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
                .fillMaxWidth(),
            enabled = coreClean > 0.0 && coreFacilities > 0.0 && coreServices > 0.0
        )
    }
}

/**
 * Draws nothing while the flag is false, so it can stay in the composition at all times and appear
 * only when the form's back action sets the flag.
 */
@Composable
fun PopupWarningMissReview(viewModel: ReviewViewModel) {
    val createReviewViewModel =
        viewModel.getCreateReviewViewModel()
    val showPopupWarning by createReviewViewModel.shouldShowPopupWarningMissReview.collectAsStateWithLifecycle()

    if (showPopupWarning) {
        // Dismissing by back press or an outside tap only clears the flag, so the user stays on
        // the form with their input kept.
        Dialog(
            onDismissRequest = {
                createReviewViewModel.shouldShowPopupWarningMissReview(false)
            },
        ) {
            Surface(
                shape = RoundedCornerShape(16.dp),
                color = Color.White,
            ) {
                // The 8dp horizontal padding and the later 16dp padding add up to a 24dp inset
                // from the surface's sides.
                Column(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .wrapContentSize()
                        .padding(
                            start = 16.dp,
                            top = 24.dp,
                            end = 16.dp,
                            bottom = 16.dp
                        ),
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    TextContentMediumBold(
                        stringResource(R.string.you_haven_t_saved_your_review),
                        textAlign = TextAlign.Center
                    )
                    TextContentSmallRegular2(
                        modifier = Modifier.padding(top = 4.dp),
                        text = stringResource(R.string.your_review_you_just_updated_hasn_t_been_saved_are_you_sure_about_leaving_now),
                        color = R.color.content_text_sub_02,
                        textAlign = TextAlign.Center
                    )
                    // Both buttons take weight 1f, so they get equal widths with 8dp between them.
                    Row(
                        modifier = Modifier.padding(top = 24.dp),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.Top
                    ) {
                        // The flag is cleared before the pop, so it is not left true in the view
                        // model after the screen closes.
                        SecondButton(
                            stringResource(R.string.leave),
                            onClick = {
                                createReviewViewModel.shouldShowPopupWarningMissReview(false)
                                viewModel.setPopScreen(true)
                            },
                            modifier = Modifier.weight(1f),
                            enabled = true
                        )
                        // Staying does the same as dismissing: it closes the dialog and leaves the
                        // form's state as it was.
                        ButtonGo2Joy(
                            stringResource(R.string.stay_here),
                            onClick = {
                                createReviewViewModel.shouldShowPopupWarningMissReview(false)
                            },
                            modifier = Modifier.weight(1f),
                            enabled = true
                        )

                    }
                }
            }
        }
    }
}
