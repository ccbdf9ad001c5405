package com.selvatix.hotel.activities.hotellist

import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextTitleSmallBold
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.core.data.SortHotel
import com.selvatix.hotel.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HotelListActivity : BaseActivity<HotelListViewModel>() {

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun SortHotelList() {
        // Collection follows the activity lifecycle and pauses while it is below STARTED, so the
        // check marks show the latest value on resume.
        val sortSelected by viewModel.sortSelected.collectAsStateWithLifecycle()
        // With skipPartiallyExpanded false, the sheet may rest half-expanded on tall screens
        // before it opens fully.
        val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = false)
        // Zero insets on every side, so the sheet adds no system-bar padding of its own; the
        // trailing 50.dp box is the only space below the last option.
        val contentColorFor = WindowInsets(0, 0, 0, 0)
        // The sheet stays on screen as long as this composable is in composition. Dismissing only
        // reports false through showSortBottomSheet, so the caller has to stop composing it once
        // that flag changes.
        ModalBottomSheet(
            onDismissRequest = { viewModel.showSortBottomSheet(false) },
            sheetState = sheetState,
            dragHandle = null,
            windowInsets = contentColorFor,
        ) {
            Column(
                modifier = Modifier.background(Color.White)
            ) {
                Box(modifier = Modifier.fillMaxWidth()) {
                    // The close box keeps the default top-start alignment. The title below is
                    // drawn after it, so the title lies on top wherever the two overlap.
                    Box(
                        modifier = Modifier
                            .size(56.dp)
                            .clip(CircleShape),
                    ) {
                        ImageResource(
                            resId = R.drawable.ic_system_close,
                            modifier = Modifier
                                .align(Alignment.Center)
                        )
                    }
                    TextTitleSmallBold(
                        text = stringResource(id = R.string.sort_by),
                        modifier = Modifier.align(Alignment.Center),
                        color = R.color.gray_scale_08
                    )
                }

                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    Row(
                        modifier = Modifier.noRippleClickable {
                            sortByBestMatch()
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // weight(1f) lets the label take the remaining width, which pins the check
                        // icon to the row's end.
                        TextContentSmallRegular(
                            text = stringResource(id = R.string.best_match_sort),
                            modifier = Modifier
                                .padding(vertical = 12.dp)
                                .weight(1f)
                        )
                        // Each row compares sortSelected with its own SortHotel constant. At most
                        // one row gets the filled icon, and none does if the value matches none of
                        // the five.
                        ImageResource(resId = if (sortSelected == SortHotel.Default) R.drawable.ic_checked_circle else R.drawable.ic_check_circle)
                    }
                    Line(thickness = 1.dp)
                }

                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    Row(
                        modifier = Modifier.noRippleClickable {
                            sortByDistance()
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TextContentSmallRegular(
                            text = stringResource(id = R.string.distance_sort),
                            modifier = Modifier
                                .padding(vertical = 12.dp)
                                .weight(1f)
                        )
                        ImageResource(resId = if (sortSelected == SortHotel.Distance) R.drawable.ic_checked_circle else R.drawable.ic_check_circle)
                    }
                    Line(thickness = 1.dp)
                }

                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    Row(
                        modifier = Modifier.noRippleClickable {
                            sortByRating()
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TextContentSmallRegular(
                            text = stringResource(id = R.string.rating_srot),
                            modifier = Modifier
                                .padding(vertical = 12.dp)
                                .weight(1f)
                        )
                        ImageResource(resId = if (sortSelected == SortHotel.RatingReview) R.drawable.ic_checked_circle else R.drawable.ic_check_circle)
                    }
                    Line(thickness = 1.dp)
                }

                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    Row(
                        modifier = Modifier.noRippleClickable {
                            sortByPriceIncrease()
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TextContentSmallRegular(
                            text = stringResource(id = R.string.price_increase_sort),
                            modifier = Modifier
                                .padding(vertical = 12.dp)
                                .weight(1f)
                        )
                        ImageResource(resId = if (sortSelected == SortHotel.PriceIncreasing) R.drawable.ic_checked_circle else R.drawable.ic_check_circle)
                    }
                    Line(thickness = 1.dp)
                }

                // This is the last option, so no divider follows it.
                Column(modifier = Modifier.padding(horizontal = 16.dp)) {
                    Row(
                        modifier = Modifier.noRippleClickable {
                            sortByPriceDecrease()
                        },
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        TextContentSmallRegular(
                            text = stringResource(id = R.string.price_decrease_sort),
                            modifier = Modifier
                                .padding(vertical = 12.dp)
                                .weight(1f)
                        )
                        ImageResource(resId = if (sortSelected == SortHotel.PriceDecreasing) R.drawable.ic_checked_circle else R.drawable.ic_check_circle)
                    }
                }
                // Bottom spacer below the last option, since the sheet's insets are zero.
                Box(
                    modifier = Modifier.height(50.dp)
                )

            }


        }
    }

    override fun addControls(savedInstanceState: Bundle?) {
        // The list is loaded from the launching intent every time addControls runs.
        viewModel.getHotelListData(intent)
    }

    override fun onStop() {
        super.onStop()
        // Called after super.onStop, so the view logging stops whenever the activity is no longer
        // visible.
        viewModel.stopHandlerLogViewHotel()
    }
}
