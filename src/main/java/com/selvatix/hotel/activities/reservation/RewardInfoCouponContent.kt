/*
 * Renders the selected reward-point amount as coupon-style chips inside an animated visibility
 * block. The class captures a State holding the selected points and the reservation activity.
 * Content reads that state on each recomposition, formats the value, and draws it twice: once
 * alone in a rounded box, and once in a row with a close icon whose click handler is built from
 * the activity.
 */
package com.selvatix.hotel.activities.reservation

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp

import com.selvatix.core.compose.noRippleClickable
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.hotel.R
import com.selvatix.hotel.utils.extensions.formatNumber

/**
 * @Class Define the AnimatedVisibilityScope extension
 * Responsible for showing the Coupon View
 */
class RewardInfoCouponContent(
    private val pointSelected: State<Long?>,
    private val activity: ReservationActivity
) {
    /**
     * Can only be called inside an AnimatedVisibility content lambda, because it is an extension
     * on AnimatedVisibilityScope. Both children are emitted into the caller's layout, so how they
     * are arranged depends on that parent.
     */
    @Composable
    fun AnimatedVisibilityScope.Content() {
        Box(
            modifier = Modifier
                .background(
                    colorResource(R.color.primary_00), shape = RoundedCornerShape(6.dp)
                ),
            contentAlignment = Alignment.TopStart
        ) {
            // Reading pointSelected.value here makes the text recompose whenever the state
            // changes. A null selection gives an empty string, so the chip then shows only its
            // padding and background.
            TextContentSmallSemiBold(
                text = pointSelected.value?.formatNumber().orEmpty(),
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                color = R.color.color_primary
            )
        }

        Row(
            modifier = Modifier
                .wrapContentSize()
                .background(
                    colorResource(R.color.primary_00), shape = RoundedCornerShape(6.dp)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            TextContentSmallSemiBold(
                text = pointSelected.value?.formatNumber().orEmpty(),
                modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                color = R.color.color_primary
            )
            // remember keyed on activity keeps one ReservationActivityRewardInfoClearPoint
            // instance across recompositions and builds a new one only when a different activity
            // is passed. The zero start padding places the icon right after the text's 10dp end
            // padding.
            ImageResource(
                resId = R.drawable.ic_coupon_close,
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 5.dp,
                        end = 8.dp,
                        bottom = 5.dp
                    )
                    .noRippleClickable(remember(activity) { ReservationActivityRewardInfoClearPoint(activity) }),
            )
        }
    }
}
