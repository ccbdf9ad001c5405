/*
 * Builds the review list's filter bar and the three bottom sheets it opens, for score range, room
 * type and author. Every composable reads StateFlows from one shared HeaderFilterViewModel with
 * collectAsStateWithLifecycle, so the view model holds both the chosen filters and which sheet is
 * open. Tapping a chip passes true to that sheet's show setter, dismissing the sheet passes false,
 * and tapping a sheet row hands the chosen value to the view model, either directly or through a
 * click helper. HeaderFilter places only the chips; each BottomSheet composable takes its own
 * modifier and has to be composed separately by the caller.
 */
package com.selvatix.hotel.feature.reviews.reviewlist.headerfilter

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.res.colorResource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.selvatix.core.compose.Go2JoyBottomSheet
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.TextContentMediumRegular
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.hotel.R

@Composable
fun HeaderFilter(headerFilterViewModel: HeaderFilterViewModel) {
    // Each flow is collected only while the lifecycle is at least STARTED, and any new emission
    // recomposes the row and recomputes the three highlight flags below.
    val scoreRatingReview by headerFilterViewModel.scoreRatingReview.collectAsStateWithLifecycle()
    val writeBy by headerFilterViewModel.writeBy.collectAsStateWithLifecycle()
    val roomSelected by headerFilterViewModel.roomSelected.collectAsStateWithLifecycle()
    // A chip is highlighted when its filter differs from the default selection
    val activeScoreRatingReview = scoreRatingReview != ScoreRatingReview.All
    // The author filter's default is everyone; for example, after WriteBy.ByMe is chosen in the
    // author sheet this becomes true and WriteByChip is outlined in the primary colour.
    val activeWriteBy = writeBy != WriteBy.ByEveryOne
    // A null room means no room type is picked, so the room chip stays neutral until the view
    // model holds a selection.
    val activeRoom = roomSelected != null

    // Modifier order matters here: the white background is applied before the 16 dp padding, so
    // the white fills the padded margin around the chips as well as the chips themselves.
    LazyRow(
        modifier = Modifier
            .padding(0.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
            .padding(16.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The chips appear in the order score, room type, author. Each chip receives only its
        // active flag and the view model, and its one action is to open its sheet.
        item {
            ScoreRatingChip(activeScoreRatingReview, headerFilterViewModel)
        }
        item {
            RoomChip(activeRoom, headerFilterViewModel)
        }
        item {
            WriteByChip(activeWriteBy, headerFilterViewModel)
        }
    }
}

/**
 * Sheet of five score ranges, visible while shouldShowScoreRatingReview emits true and closed on
 * dismiss by passing false to shouldShowScoreRatingBottomSheet. Only the row whose value matches
 * the current selection shows the filled check icon. Row taps call the view model but do not touch
 * the show flag in this code, so whether a selection closes the sheet depends on the view model.
 */
@Composable
fun BottomSheetScoreRatingReview(
    modifier: Modifier,
    headerFilterViewModel: HeaderFilterViewModel
) {
    val showSheet by headerFilterViewModel.shouldShowScoreRatingReview.collectAsStateWithLifecycle()
    val scoreRatingReview by headerFilterViewModel.scoreRatingReview.collectAsStateWithLifecycle()
    Go2JoyBottomSheet(
        modifier,
        isShow = showSheet,
        title = stringResource(R.string.score),
        onDismissRequest = { headerFilterViewModel.shouldShowScoreRatingBottomSheet(false) },
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            // ScoreRatingAllClick is called with the view model and returns a function, and the
            // trailing () invokes it inside the tap handler. The returned function is therefore
            // built again on every tap rather than once per composition.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp)
                    .noRippleClickable { ScoreRatingAllClick(headerFilterViewModel)() }
            ) {
                TextContentMediumRegular(text = stringResource(R.string.all_review_scores))
                Spacer(modifier = Modifier.weight(1f))
                ImageResource(
                    resId = if (scoreRatingReview == ScoreRatingReview.All) R.drawable.ic_checked_circle else R.drawable.ic_check_circle,
                )
            }
            Line()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp)
                    .noRippleClickable { ScoreRatingFourToFiveClick(headerFilterViewModel)() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each bound is passed as the format argument of from_x or to_x, and a star icon
                // with 5 dp side padding follows each number.
                TextContentMediumRegular(text = stringResource(R.string.from_x, 4))
                ImageResource(resId = (R.drawable.ic_theme_star_fill), modifier = Modifier.padding(
                    horizontal = 5.dp))
                TextContentMediumRegular(text = stringResource(R.string.to_x, 5))
                ImageResource(resId = (R.drawable.ic_theme_star_fill),
                    modifier = Modifier.padding(horizontal = 5.dp))
                Spacer(modifier = Modifier.weight(1f))
                // This check uses a type test instead of equality, so any
                // ScoreRatingReview.FourToFive instance counts as selected. The other rows compare
                // with ==.
                ImageResource(
                    resId = if (scoreRatingReview is ScoreRatingReview.FourToFive) R.drawable.ic_checked_circle else R.drawable.ic_check_circle,
                )
            }
            Line()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp)
                    .noRippleClickable { ScoreRatingThreeToFourClick(headerFilterViewModel)() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextContentMediumRegular(text = stringResource(R.string.from_x, 3))
                ImageResource(resId = (R.drawable.ic_theme_star_fill), modifier = Modifier.padding(
                    horizontal = 5.dp))
                TextContentMediumRegular(text = stringResource(R.string.to_x, 4))
                ImageResource(resId = (R.drawable.ic_theme_star_fill),
                    modifier = Modifier.padding(horizontal = 5.dp))
                Spacer(modifier = Modifier.weight(1f))
                ImageResource(
                    resId = if (scoreRatingReview == ScoreRatingReview.ThreeToFour) R.drawable.ic_checked_circle else R.drawable.ic_check_circle,
                )
            }
            Line()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp)
                    .noRippleClickable { ScoreRatingTwoToThreeClick(headerFilterViewModel)() },
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextContentMediumRegular(text = stringResource(R.string.from_x, 2))
                ImageResource(resId = (R.drawable.ic_theme_star_fill), modifier = Modifier.padding(
                    horizontal = 5.dp))
                TextContentMediumRegular(text = stringResource(R.string.to_x, 3))
                ImageResource(resId = (R.drawable.ic_theme_star_fill),
                    modifier = Modifier.padding(horizontal = 5.dp))
                Spacer(modifier = Modifier.weight(1f))
                ImageResource(
                    resId = if (scoreRatingReview == ScoreRatingReview.TwoToThree) R.drawable.ic_checked_circle else R.drawable.ic_check_circle,
                )
            }
            Line()
            // Unlike the four rows above, this row calls changeScoreRatingReview with OneToTwo
            // directly instead of going through a click helper.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp)
                    .noRippleClickable { headerFilterViewModel.changeScoreRatingReview(ScoreRatingReview.OneToTwo) },
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextContentMediumRegular(text = stringResource(R.string.from_x, 1))
                ImageResource(resId = (R.drawable.ic_theme_star_fill), modifier = Modifier.padding(
                    horizontal = 5.dp))
                TextContentMediumRegular(text = stringResource(R.string.to_x, 2))
                ImageResource(resId = (R.drawable.ic_theme_star_fill),
                    modifier = Modifier.padding(horizontal = 5.dp))
                Spacer(modifier = Modifier.weight(1f))
                ImageResource(
                    resId = if (scoreRatingReview == ScoreRatingReview.OneToTwo) R.drawable.ic_checked_circle else R.drawable.ic_check_circle,
                )
            }
            // The last row has no divider after it and is followed by 32 dp of empty space
            // instead.
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * Author sheet with two choices, visible while shouldShowWriteBy emits true and closed on dismiss
 * by passing false to shouldShowWriteByBottomSheet. A tap passes the row's WriteBy to
 * changeWriteBy, and the row equal to the current writeBy shows the filled check. For example,
 * choosing ByMe checks the second row and makes HeaderFilter mark the author chip active.
 */
@Composable
fun BottomSheetWriteBy(modifier: Modifier, headerFilterViewModel: HeaderFilterViewModel) {
    val showSheet by headerFilterViewModel.shouldShowWriteBy.collectAsStateWithLifecycle()
    val writeBy by headerFilterViewModel.writeBy.collectAsStateWithLifecycle()
    Go2JoyBottomSheet(
        modifier,
        isShow = showSheet,
        title = stringResource(R.string.written_by),
        onDismissRequest = { headerFilterViewModel.shouldShowWriteByBottomSheet(false) },
    ) {
        Column(
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp)
                    .noRippleClickable { headerFilterViewModel.changeWriteBy(WriteBy.ByEveryOne) }
            ) {
                TextContentMediumRegular(text = stringResource(R.string.all_people))
                Spacer(modifier = Modifier.weight(1f))
                ImageResource(
                    resId = if (writeBy == WriteBy.ByEveryOne) R.drawable.ic_checked_circle else R.drawable.ic_check_circle,
                )
            }
            // Line draws the divider that separates the two choices.
            Line()
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 12.dp)
                    .noRippleClickable { headerFilterViewModel.changeWriteBy(WriteBy.ByMe) }
            ) {
                TextContentMediumRegular(text = stringResource(R.string.written_by_me))
                Spacer(modifier = Modifier.weight(1f))
                ImageResource(
                    resId = if (writeBy == WriteBy.ByMe) R.drawable.ic_checked_circle else R.drawable.ic_check_circle,
                )
            }
            Spacer(modifier = Modifier.height(32.dp))
        }
    }
}

/**
 * Room type sheet, visible while shouldShowRoomList emits true and closed through
 * shouldShowRoomTypeList(false), the same setter RoomChip calls with true. Its rows come from
 * roomTypeList. The selection read here is the same roomSelected flow that HeaderFilter checks for
 * null.
 */
@Composable
fun BottomSheetRoomTypeList(modifier: Modifier, headerFilterViewModel: HeaderFilterViewModel) {
    val showSheet by headerFilterViewModel.shouldShowRoomList.collectAsStateWithLifecycle()
    // Both of these are kept as State holders rather than delegated with `by`, so RoomTypeListContent
    // gets the holders and reads their current values itself.
    val roomTypeList = headerFilterViewModel.roomTypeList.collectAsStateWithLifecycle()
    val roomTypeForm = headerFilterViewModel.roomSelected.collectAsStateWithLifecycle()
    Go2JoyBottomSheet(
        modifier,
        isShow = showSheet,
        title = stringResource(R.string.room_type),
        onDismissRequest = { headerFilterViewModel.shouldShowRoomTypeList(false) },
    ) {
        // A LazyColumn lets a long room list scroll and composes only the visible rows, unlike the
        // fixed Column used by the other two sheets.
        LazyColumn(
            modifier = Modifier
                .padding(horizontal = 16.dp)
        ) {
            // RoomTypeListContent adds the room rows directly into this LazyColumn scope, using the selected room to
            // mark which one is checked.
            RoomTypeListContent(headerFilterViewModel, roomTypeForm, roomTypeList)(this)
        }
    }
}

/**
 * A filter chip: its label and a down arrow, outlined in the primary colour while its filter
 * differs from the default. Tapping opens the chip's sheet.
 */
@Composable
private fun FilterChip(label: String, active: Boolean, onClick: () -> Unit) {
    // One shape instance is shared by the border and the background, so the outline and the fill
    // have the same 16 dp rounded corners.
    val shape = RoundedCornerShape(16.dp)
    // Padding is applied last, so the label sits 12 dp by 6 dp inside the outlined fill, and the
    // tap target covers the whole chip including that padding.
    Row(
        modifier = Modifier
            .border(1.dp, colorResource(if (active) R.color.primary_normal else R.color.border_on_input), shape)
            .background(colorResource(if (active) R.color.primary_00 else R.color.white), shape)
            .noRippleClickable { onClick() }
            .padding(horizontal = 12.dp, vertical = 6.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The label colour follows the same active flag as the border and fill, so text, outline
        // and background change together.
        TextContentMediumRegular(text = label, color = if (active) R.color.primary_normal else R.color.content_text_main)
        // The down arrow is drawn the same way whether or not the chip is active.
        ImageResource(resId = R.drawable.ic_arrow_down)
    }
}

/**
 * Score chip; tapping it passes true to shouldShowScoreRatingBottomSheet, the same setter the
 * score sheet's dismiss calls with false.
 */
@Composable
fun ScoreRatingChip(active: Boolean, headerFilterViewModel: HeaderFilterViewModel) =
    FilterChip(stringResource(R.string.score), active) { headerFilterViewModel.shouldShowScoreRatingBottomSheet(true) }

/**
 * Room chip; tapping it passes true to shouldShowRoomTypeList, and the room sheet's dismiss calls
 * the same setter with false.
 */
@Composable
fun RoomChip(active: Boolean, headerFilterViewModel: HeaderFilterViewModel) =
    FilterChip(stringResource(R.string.room_type), active) { headerFilterViewModel.shouldShowRoomTypeList(true) }

/**
 * Author chip; tapping it passes true to shouldShowWriteByBottomSheet, which the author sheet's
 * dismiss resets with false.
 */
@Composable
fun WriteByChip(active: Boolean, headerFilterViewModel: HeaderFilterViewModel) =
    FilterChip(stringResource(R.string.written_by), active) { headerFilterViewModel.shouldShowWriteByBottomSheet(true) }
