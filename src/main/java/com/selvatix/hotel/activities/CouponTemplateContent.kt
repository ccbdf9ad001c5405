/*
 * Renders a coupon detail card in Compose: a white rounded column holding an optional badge, the
 * centred title, and an inner panel with two icon rows split by a thin divider. On each layout
 * pass the title's position in the root is written into the caller's alpha state, so whoever owns
 * that state can react once the title moves above the top edge. The icon rows are drawn through
 * the activity's IconWithTitle, so the class needs that activity and must be invoked from
 * composition.
 */
package com.selvatix.hotel.activities

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.TextContentSmallBold
import com.selvatix.core.compose.TextTitleSmallBold
import com.selvatix.core.data.res.CouponForm
import com.selvatix.hotel.R

internal class CouponTemplateContent(
    private val coupon: CouponForm,
    private val alpha: MutableState<Float>,
    private val activity: CouponTemplateDetailActivity,
) {
    /**
     * The invoke operator lets a holder call an instance directly inside composition, as
     * content().
     */
    @Composable
    operator fun invoke() {
        Column(
            modifier = Modifier
                .background(
                    colorResource(R.color.white),
                    RoundedCornerShape(12.dp)
                )
                .padding(12.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Comparing with true means a null result counts as not disabled, so the badge shows
            // only on an explicit true.
            if (coupon.isDisableCoupon() == true) {
                // The badge label needs LocalContext so the coupon can resolve its text from
                // resources.
                TextContentSmallBold(
                    coupon.getNameOfActionCouponUsed(LocalContext.current),
                    modifier = Modifier
                        .background(
                            colorResource(R.color.secondary_btn_disable),
                            RoundedCornerShape(13.dp)
                        )
                        .padding(
                            horizontal = 12.dp,
                            vertical = 4.dp
                        ),
                    color = R.color.content_on_btndisable
                )
            }
            // A null title renders as an empty string, and long titles are cut at three lines.
            TextTitleSmallBold(
                coupon.title ?: "",
                modifier = Modifier.onGloballyPositioned(
                    remember(alpha) {
                        { coordinates: LayoutCoordinates ->
                            val top = coordinates.positionInRoot().y
                            // The state works as a switch, not a fade: a title top at y = -4 sets
                            // 1, while y = 0 or any positive value sets 0. remember(alpha) keeps
                            // the same callback while the state object stays the same.
                            alpha.value = if (top < 0f) 1f else 0f
                        }
                    }
                ),
                textAlign = TextAlign.Center,
                maxLines = 3
            )
            // The first padding sits outside the background and acts as a margin; the second is
            // the panel's inner spacing.
            Column(
                modifier = Modifier
                    .padding(top = 16.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        colorResource(R.color.surface_02),
                        RoundedCornerShape(6.dp)
                    )
                    .padding(12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                activity.IconWithTitle(
                    R.drawable.ic_money_bill, coupon.subTitle ?: ""
                )
                // Padding comes before height, so only the 0.5 dp line is coloured and 12 dp of
                // space sits above and below it.
                Box(
                    modifier = Modifier
                        .padding(vertical = 12.dp)
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(colorResource(R.color.border_on_input))
                )
                activity.IconWithTitle(
                    R.drawable.ic_clock_promotion,
                    coupon.effectiveTime ?: ""
                )
            }
        }
    }
}
