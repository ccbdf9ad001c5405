/*
 * Renders the form for editing a hotel review: a card with the room image, room type and hotel
 * name, three star rows for cleanliness, facilities and services, a comment field and a save
 * button. Every value comes from the edit view model that the parent ReviewViewModel hands out,
 * collected as lifecycle-aware state. Each widget writes back through that view model's change or
 * set method, and recomposition then redraws it with the new value. The parent is used directly
 * only to fetch the edit view model, to request popping the screen from the back action, and as
 * the argument passed to the save call.
 */
package com.selvatix.hotel.feature.reviews.reviewlist.editreview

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.ButtonGo2Joy
import com.selvatix.core.compose.Image
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.NavigationBar
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.compose.TextField
import com.selvatix.core.compose.contentSmallRegularStyle2
import com.selvatix.hotel.feature.booking.bookinginfo.StarLayout
import com.selvatix.hotel.feature.reviews.ReviewViewModel
import com.selvatix.hotel.R

@Composable
fun EditReviewScreen(reviewViewModel: ReviewViewModel) {
    // The edit view model is fetched from the parent on every recomposition, so the parent decides
    // which instance backs this screen.
    val viewModel = reviewViewModel.getEditReviewViewModel()
    // collectAsStateWithLifecycle only collects while the lifecycle is at least started, so these
    // values freeze in the background and resume with the latest value on return.
    val roomImagePath by viewModel.roomImagePath.collectAsStateWithLifecycle()
    val roomTypeName by viewModel.roomTypeName.collectAsStateWithLifecycle()
    val hotelName by viewModel.hotelName.collectAsStateWithLifecycle()
    val coreFacilities by viewModel.coreFacilities.collectAsStateWithLifecycle()
    val coreServices by viewModel.coreServices.collectAsStateWithLifecycle()
    val coreClean by viewModel.coreClean.collectAsStateWithLifecycle()
    val commentReview by viewModel.commentReview.collectAsStateWithLifecycle()

    // This column fills the screen, which leaves the leftover height for the weighted comment
    // field and spacer further down.
    Column(
        modifier = Modifier
            .fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        //-------Tool-bar---------//
        NavigationBar(
            title = "S\u1eeda \u0111\u00e1nh gi\u00e1",
            elevation = 0.dp,
            actionLeft = { reviewViewModel.setPopScreen(true) }
        )
        Line()

        // Modifier order matters here. The first padding is a margin outside the rounded surface.
        // The background is drawn next, and the final 8dp padding insets the image and text inside
        // it.
        Row(
            horizontalArrangement = Arrangement.spacedBy(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(start = 16.dp, top = 20.dp, end = 16.dp)
                .fillMaxWidth()
                .background(
                    color = colorResource(id = R.color.surface_02),
                    shape = RoundedCornerShape(6.dp)
                )
                .padding(8.dp)
        ) {
            // The image is sized before it is clipped, so the crop and the rounded corners apply
            // to the fixed 54 by 45 dp box.
            Image(
                url = roomImagePath, modifier = Modifier
                    .height(45.dp)
                    .width(54.dp)
                    .clip(RoundedCornerShape(6.dp)),
                contentScale = ContentScale.Crop
            )
            // Both lines are capped at one line, so long room or hotel names cannot push the card
            // taller.
            Column(verticalArrangement = Arrangement.spacedBy(2.dp)) {
                TextContentMediumSemiBold(
                    text = roomTypeName,
                    maxLines = 1
                )
                TextContentSmallRegular(
                    text = hotelName,
                    color = R.color.content_text_sub_02,
                    maxLines = 1
                )
            }
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(start = 16.dp, top = 20.dp, end = 16.dp),
        ) {
            // The icon sits in a fixed 16dp box, so icons of different sizes still leave the
            // labels starting at the same x position in all three rows.
            Box(modifier = Modifier.size(16.dp)) {
                ImageResource(
                    resId = R.drawable.ic_hand_sparkles,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            // The fixed 80dp label width lines up the star rows beneath each other, whatever the
            // translated label length.
            TextContentSmallSemiBold(
                text = stringResource(R.string.cleanliness),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .width(80.dp),
            )
            // Each row passes its own score as the point and writes changes back through the
            // matching setter.
            StarLayout(point = coreClean, 20, R.drawable.ic_theme_star, spaceBetween = 16.dp) {
                viewModel.changeCoreClean(it)
            }
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        ) {
            Box(
                modifier = Modifier.size(16.dp),
            ) {
                ImageResource(
                    resId = R.drawable.ic_face_smile_beam,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            TextContentSmallSemiBold(
                text = stringResource(R.string.facilities),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .width(80.dp),
            )
            // Same wiring as the cleanliness row: the facilities score is displayed and each tap
            // is sent back through changeCoreFacilities.
            StarLayout(point = coreFacilities, 20, R.drawable.ic_theme_star, spaceBetween = 16.dp) {
                viewModel.changeCoreFacilities(it)
            }
        }
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp),
        ) {
            Box(
                modifier = Modifier.size(16.dp),
            ) {
                ImageResource(
                    resId = R.drawable.ic_hand_holding_heart,
                    modifier = Modifier.align(Alignment.Center)
                )
            }
            TextContentSmallSemiBold(
                text = stringResource(R.string.services),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .width(80.dp),
            )
            // Same wiring again for the services score, which is written back through
            // changeCoreServices.
            StarLayout(point = coreServices, 20, R.drawable.ic_theme_star, spaceBetween = 16.dp) {
                viewModel.changeCoreServices(it)
            }
        }
        // This divider separates the scoring block from the free-text comment, with 20dp of space
        // above and below.
        Line(
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                top = 20.dp,
                bottom = 20.dp
            )
        )
        // Each keystroke goes to setCommentReview, and the field shows whatever commentReview the
        // view model then emits. With minLines and maxLines both at 6, the text area stays six
        // lines high.
        TextField(
            value = commentReview,
            onValueChange = { viewModel.setCommentReview(it) },
            placeholder = stringResource(R.string.what_do_you_think_about_the_hotel),
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp)
                .fillMaxWidth()
                .weight(1f),
            textStyle = contentSmallRegularStyle2(),
            focusRequester = FocusRequester(),
            singleLine = false,
            minLines = 6,
            maxLines = 6,
            maximunLenght = 500,
            marginDeleteIcon = PaddingValues(top = 12.dp, end = 12.dp),
            alignmentDeleteIcon = Alignment.Top
        )

        // The field and this spacer both have weight 1f, so they split the leftover column height
        // equally. For example, 400dp of free space gives each of them 200dp, which keeps the save
        // button pinned to the bottom.
        Spacer(modifier = Modifier.weight(1f))

        // Save is enabled only when all three scores are above zero. For example, clean 4,
        // facilities 3 and services 0 keeps it disabled until a services star is chosen. The
        // comment can be empty.
        ButtonGo2Joy(
            text = stringResource(R.string.save),
            onClick = { viewModel.updateReview(reviewViewModel) },
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp, top = 12.dp, bottom = 16.dp)
                .fillMaxWidth(),
            enabled = coreClean > 0 && coreFacilities > 0 && coreServices > 0
        )
    }
}
