/*
 * Draws the selected coupon or stamp as a rounded chip inside an AnimatedVisibility scope. The
 * chip holds the reward's label next to a close icon. The label comes from observed state, so the
 * chip recomposes when that state changes. Tapping the icon clears the selection through the
 * activity's view model.
 */
package com.selvatix.hotel.activities.reservation

import android.content.Context
import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.hotel.R

internal class ReservationActivityRewardInfoSelectedCouponContent(
    private val rewardSelected: State<String?>,
    private val activity: ReservationActivity,
    private val context: Context,
) {
    @Composable
    fun AnimatedVisibilityScope.Content() {
        // wrapContentSize fits the chip to its label and icon, and the rounded background is drawn
        // behind both.
        Row(
            modifier = Modifier
                .wrapContentSize()
                .background(
                    color = colorResource(id = R.color.primary_00),
                    shape = RoundedCornerShape(6.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // A null selection shows an empty label. Long labels are held to one line and at most
            // 170dp wide, so the row stays compact.
            TextContentSmallSemiBold(
                text = rewardSelected.value ?: "",
                modifier = Modifier
                    .widthIn(max = 170.dp)
                    .padding(start = 10.dp, top = 4.dp, bottom = 4.dp),
                color = R.color.color_primary,
                maxLines = 1
            )
            // Padding comes before the click modifier, so the tap area covers the icon but not its
            // padding.
            ImageResource(
                R.drawable.ic_coupon_close,
                Modifier
                    .padding(start = 4.dp, top = 5.dp, bottom = 5.dp, end = 8.dp)
                    .noRippleClickable {
                        // Passing null as the selection is the clear action.
                        activity.viewModel.setCouponOrStampSelected(context, null)
                    }
            )
        }
    }
}
