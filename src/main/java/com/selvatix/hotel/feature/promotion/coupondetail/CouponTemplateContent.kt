/*
 * Renders one coupon as a white rounded card: an optional badge for disabled coupons, a centred
 * title of up to three lines, then a grey panel with the subtitle row and the effective-time row
 * separated by a thin divider. The class implements the composable function type, so an instance
 * can be passed wherever a composable lambda is expected. The caller owns the alpha state, which
 * is handed to the title's positioning callback.
 */
package com.selvatix.hotel.feature.promotion.coupondetail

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
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.TextContentSmallBold
import com.selvatix.core.compose.TextTitleSmallBold
import com.selvatix.core.data.res.CouponForm
import com.selvatix.hotel.R

/**
 * Null text fields of the coupon are shown as empty strings rather than skipping their rows.
 */
internal class CouponTemplateContent(private val coupon: CouponForm, private val alpha: MutableState<Float>) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // CARD ITEM CONTENT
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
            // The badge only appears when the coupon reports itself as disabled, and its label
            // comes from getNameOfActionCouponUsed, which needs a Context.
            if (coupon.isDisableCoupon()) {
                val context = LocalContext.current
                TextContentSmallBold(
                    coupon.getNameOfActionCouponUsed(context)
                    ,
                    modifier = Modifier
                        .background(
                            colorResource(R.color.secondary_btn_disable),
                            RoundedCornerShape(13.dp)
                        )
                        .padding(horizontal = 12.dp, vertical = 4.dp),
                    color = R.color.content_on_btndisable
                )
            }
            // The positioning callback runs each time the title is placed. It is remembered with
            // alpha as the key, so recompositions reuse it until a different state object is
            // supplied.
            TextTitleSmallBold(
                text = coupon.title ?: "",
                textAlign = TextAlign.Center,
                maxLines = 3,
                modifier = Modifier.onGloballyPositioned(remember(alpha) { AlphaOnPositioned(alpha) }),
            )

            // The 16dp top padding is applied before the background, so it leaves a gap outside
            // the grey panel. The later 12dp pads the inside.
            Column(
                modifier = Modifier
                    .padding(top = 16.dp, bottom = 0.dp)
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .background(
                        colorResource(R.color.surface_02), RoundedCornerShape(6.dp)
                    )
                    .padding(12.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The divider's 12dp vertical padding comes before its background, so it spans
                // 24.5dp but only the middle 0.5dp is coloured.
                IconWithTitle(id = R.drawable.ic_money_bill, title = coupon.subTitle ?: "")

                // Divider
                Box(
                    modifier = Modifier
                        .padding(vertical = 12.dp)
                        .fillMaxWidth()
                        .height(0.5.dp)
                        .background(colorResource(R.color.border_on_input))
                )

                IconWithTitle(
                    id = R.drawable.ic_clock_promotion, title = coupon.effectiveTime ?: ""
                )
            }
        }
    }

}
