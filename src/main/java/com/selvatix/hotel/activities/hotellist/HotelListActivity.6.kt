package com.selvatix.hotel.activities.hotellist

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.core.data.SortHotel
import com.selvatix.hotel.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HotelListActivity : BaseActivity<HotelListViewModel>() {

    /**
     * Sort/filter bar above the hotel list. Tapping anywhere in a half asks the view model to open
     * that half's bottom sheet.
     */
    @Composable
    fun SubHeader() {
        // Both states are collected only while the lifecycle is at least STARTED. Each change
        // recomposes the bar, which shows or hides the dots.
        val stateSort by viewModel.sortSelected.collectAsStateWithLifecycle()
        val stateFilter by viewModel.isApplyFilter().collectAsStateWithLifecycle()

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(Color.White),
                horizontalArrangement = Arrangement.Center,
                verticalAlignment = Alignment.CenterVertically
            ) {

                // Both halves take weight(1f), so they split whatever width the 1dp divider
                // leaves. Here weight decides the width, not fillMaxWidth.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .weight(1f)
                        .noRippleClickable {
                            viewModel.showSortBottomSheet(true)
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    ImageResource(
                        resource = R.drawable.ic_theme_sort,
                        modifier = Modifier.padding(
                            horizontal = 0.dp,
                            vertical = 8.dp
                        )
                    )
                    Box(modifier = Modifier.width(8.dp))
                    TextContentSmallSemiBold(text = stringResource(R.string.sort))
                    // Red dot marks a sort other than the default one
                    if (stateSort != SortHotel.Default) {
                        // Padding comes after the 6dp width and before the background, so the
                        // painted dot is 4×4dp with a 2dp gap before it. The 24dp corner radius is
                        // more than half the side, so the dot is drawn as a circle. Moving padding
                        // after background would paint the gap red too.
                        Box(
                            modifier = Modifier
                                .width(6.dp)
                                .height(4.dp)
                                .padding(start = 2.dp)
                                .background(
                                    color = colorResource(R.color.semantic_red),
                                    shape = RoundedCornerShape(24.dp)
                                )
                        )
                    }
                }

                // Fixed 1dp by 28dp divider between the two weighted halves.
                Box(
                    modifier = Modifier
                        .width(1.dp)
                        .height(28.dp)
                        .background(colorResource(R.color.border_line_on_surface))
                )

                Row(
                    modifier = Modifier
                        .padding(
                            horizontal = 0.dp,
                            vertical = 8.dp
                        )
                        .weight(1f)
                        .noRippleClickable {
                            viewModel.showFilterBottomSheet(true)
                        },
                    horizontalArrangement = Arrangement.Center,
                    verticalAlignment = Alignment.Top,
                ) {
                    ImageResource(resource = R.drawable.ic_theme_filter)
                    Box(modifier = Modifier.width(8.dp))
                    TextContentSmallSemiBold(text = stringResource(R.string.filter_hotel_list))
                    // Red dot marks an applied filter
                    if (stateFilter) {
                        // Same sizing as the sort dot: 6dp minus 2dp start padding leaves a 4×4dp
                        // circle.
                        Box(
                            modifier = Modifier
                                .width(6.dp)
                                .height(4.dp)
                                .padding(start = 2.dp)
                                .background(
                                    color = colorResource(R.color.semantic_red),
                                    shape = RoundedCornerShape(24.dp)
                                )
                        )
                    }
                }
            }
            Line()
        }
    }
}
