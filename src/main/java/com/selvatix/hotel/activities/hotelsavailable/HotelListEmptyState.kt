/*
 * Lays out the empty result of the coupon hotel list as a centered column holding an image, a
 * title, and a hint line that depends on the request's filter flag. The flag is read from the
 * HotelApplyCouponRequest held in the State, so a new request value recomposes the hint.
 */
package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.data.hotel_apply_coupon.HotelApplyCouponRequest
import com.selvatix.hotel.R

/** No hotel takes the coupon under the current filter: says so, with a hint to change the filter. */
@Composable
internal fun HotelListEmptyState(
    hotelListRequest: State<HotelApplyCouponRequest>,
    activity: HotelsAvailableActivity,
) {
    // A centered column with 32dp padding and no click handler, so it is display only.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(32.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        ImageResource(R.drawable.ic_empty_search)
        TextContentSmallSemiBold(
            stringResource(R.string.no_hotel_available),
            modifier = Modifier.padding(top = 16.dp)
        )
        // hasFilter is nullable: only true adds the hint line, and false or null shows the title
        // alone.
        if (hotelListRequest.value.hasFilter == true) {
            TextContentSmallRegular(
                stringResource(R.string.seem_like_no_room_try_another),
                modifier = Modifier.padding(top = 8.dp)
            )
        }
    }
}
