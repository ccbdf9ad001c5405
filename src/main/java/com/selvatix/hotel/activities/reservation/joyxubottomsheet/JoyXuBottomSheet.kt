/*
 * Shows a bottom sheet where the user picks one usable point amount from the reservation's reward
 * form and then confirms it. The reward form comes from ReservationViewModel, and the pending
 * selection and the sheet's visibility come from JoyXuBottomSheetViewModel. All three are
 * collected as lifecycle-aware state, so the sheet recomposes whenever any of them changes.
 * Tapping a tile toggles the pending selection, and the confirm button passes that pending value
 * to setConfirmedJoyXu. Dismissing the sheet only hides it, through showPointBottomSheet(false),
 * and leaves the selection as it is.
 */
package com.selvatix.hotel.activities.reservation.joyxubottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.selvatix.core.compose.Go2JoyBottomSheet
import com.selvatix.core.compose.ButtonLoadingGo2Joy
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.contentMediumRegularStyle
import com.selvatix.core.compose.contentMediumSemiBoldStyle
import com.selvatix.core.compose.customString
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.reservation.viewmodel.ReservationViewModel
import com.selvatix.hotel.utils.extensions.formatNumber
import com.selvatix.hotel.utils.tracking.FirebaseUtils

/**
 * The caller supplies both view models. This composable owns no state of its own, so every
 * selection and visibility change goes back through JoyXuBottomSheetViewModel.
 */
@Composable
fun JoyXuBottomSheet(
    modifier: Modifier,
    viewModel: ReservationViewModel,
    // The other version held this as ReservationViewModel.joyXuBottomSheetViewModel, which the current view model lacks.
    joyXuBottomSheetViewModel: JoyXuBottomSheetViewModel
) {

    // This is the pending pick, separate from the confirmed value. Each tile compares its own
    // amount against it with equals to decide its colours.
    val selectedJoyXu by joyXuBottomSheetViewModel.selectedJoyXu.collectAsStateWithLifecycle()
    // This flag is passed straight to Go2JoyBottomSheet as isShow, so the sheet's visibility
    // depends entirely on the view model.
    val showPointBottomSheet by joyXuBottomSheetViewModel.showPointBottomSheet.collectAsStateWithLifecycle()

    val rewardReservationFormValue by viewModel.rewardReservationForm.collectAsStateWithLifecycle()

    // When the form or its point is null, nothing is composed at all. The sheet then cannot appear
    // even if showPointBottomSheet is true.
    if (rewardReservationFormValue?.point != null) {
        // The double assertion depends on the null check just above. The result is captured once
        // as point, and the whole content lambda uses that value.
        val point = rewardReservationFormValue!!.point!!
        Go2JoyBottomSheet(
            isShow = showPointBottomSheet,
            modifier = modifier,
            title = stringResource(R.string.reservation_use_point),
            onDismissRequest = {
                joyXuBottomSheetViewModel.showPointBottomSheet(false)
            },
            content = {
                Column(
                    modifier = Modifier.padding(horizontal = 16.dp)
                ) {
                    // Text
                    Text(
                        text = customString(
                            stringResource(
                                R.string.you_currently_have_joy_xu,
                                point.totalPoint.formatNumber()
                            ),
                            point.totalPoint.formatNumber(),
                            contentMediumRegularStyle(),
                            contentMediumSemiBoldStyle()
                        ),
                        modifier = Modifier
                            .padding(top = 16.dp)
                    )

                    // The usable amounts are grouped into rows of two. For example, five amounts
                    // [a, b, c, d, e] become [[a, b], [c, d], [e]]. A null list skips the grid,
                    // leaving only the balance text and the confirm button.
                    val pointList = point.usablePointList?.chunked(2)

                    pointList?.let { listOfPoint ->
                        LazyColumn(
                            verticalArrangement = Arrangement.spacedBy(12.dp),
                            modifier = Modifier
                                .padding(top = 20.dp),
                        ) {
                            // There is one lazy item per pair, so five amounts give three rows.
                            items(listOfPoint.size) { index ->
                                Row(
                                    modifier = Modifier
                                        .fillMaxWidth(),
                                    horizontalArrangement = Arrangement.spacedBy(12.dp)
                                ) {
                                    // This shadows the outer pointList and holds the one or two
                                    // amounts for this row.
                                    val pointList = listOfPoint[index]
                                    pointList.forEach {
                                        val isSelected = selectedJoyXu == it

                                        // Every tile has weight 1f, so the tiles in a row share
                                        // its width equally. The single tile in an odd last row
                                        // fills the whole row by itself.
                                        Row(
                                            modifier = Modifier
                                                .weight(1f)
                                                .wrapContentHeight()
                                                .clip(RoundedCornerShape(8.dp))
                                                .background(
                                                    colorResource(
                                                        if (isSelected) R.color.primary_07 else R.color.surface_00
                                                    )
                                                )
                                                .border(
                                                    width = 1.dp,
                                                    color = colorResource(
                                                        if (isSelected) R.color.primary_normal else R.color.border_on_input
                                                    ),
                                                    shape = RoundedCornerShape(8.dp)
                                                )
                                                .clickable {
                                                    // Tapping a different amount, or tapping any amount
                                                    // when nothing is selected, selects it. Tapping the
                                                    // amount that is already selected clears the
                                                    // selection back to null. At most one amount is
                                                    // pending at a time.
                                                    if (selectedJoyXu == null || selectedJoyXu != it) {
                                                        joyXuBottomSheetViewModel.setSelectedJoyXu(
                                                            it
                                                        )
                                                    } else {
                                                        joyXuBottomSheetViewModel.setSelectedJoyXu(
                                                            null
                                                        )
                                                    }
                                                }
                                                .padding(vertical = 15.dp),
                                            horizontalArrangement = Arrangement.Center,
                                            verticalAlignment = Alignment.CenterVertically,
                                        ) {
                                            // Each tile shows the small point icon, an 8 dp gap
                                            // and the formatted amount. The amount's text colour
                                            // follows the same selected check as the tile's
                                            // background and border.
                                            ImageResource(resId = R.drawable.j_point_small)
                                            Spacer(modifier = Modifier.width(8.dp))
                                            TextContentMediumSemiBold(
                                                text = it.formatNumber(),
                                                color = if (isSelected) R.color.primary_on_tap else R.color.content_on_secondary
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // The label is read here in composable scope because stringResource cannot be
                    // called inside onClick or other non-composable lambdas.
                    val confirmButtonText = stringResource(id = R.string.confirm)
                    // The button receives the full screen width in dp from the current
                    // configuration. It therefore tracks changes such as rotation.
                    val width = LocalConfiguration.current.screenWidthDp.dp

                    // isLoading is fixed to false, so this button never shows a loading state.
                    ButtonLoadingGo2Joy(
                        text = confirmButtonText,
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                top = 24.dp,
                                bottom = 20.dp
                            )
                            .align(Alignment.CenterHorizontally),
                        isLoading = false,
                        width = width,
                        onClick = {
                            try {
                                // The pending selection is passed as it is, which can be null when
                                // the user cleared it or never tapped a tile. This handler does
                                // not call showPointBottomSheet(false) itself.
                                joyXuBottomSheetViewModel.setConfirmedJoyXu(selectedJoyXu)
                            } catch (e: Exception) {
                                // Any exception from confirming is reported through FirebaseUtils
                                // and then swallowed, so a failure here does not crash the tap
                                // handler.
                                FirebaseUtils.logCrashlytics(e)
                            }
                        })
                }
            }
        )
    }
}
