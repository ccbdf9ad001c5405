package com.selvatix.hotel.feature.booking.bookinginfo

import android.content.Intent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentSmallRegular2
import com.selvatix.core.compose.TextTitleSmallBold
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.CouponTemplateDetailActivity
import com.selvatix.hotel.feature.booking.BookingViewModel
import com.selvatix.hotel.models.form.RewardTextForm

// Lays out the benefit rows (points, hour gift and promotion) for a booking.
@Composable
fun Benefit(model: BookingViewModel, form: RewardTextForm) {
    // Read here during composition because the click handler needs it to start the activity.
    val context = LocalContext.current
    // Benefit emits this 8dp strip and the column as siblings, so the caller's layout decides how
    // they stack.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(colorResource(R.color.surface_02))
    )
    Column(
        modifier = Modifier
            .padding(0.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextTitleSmallBold(stringResource(R.string.enjoy_benefits))
        // Each row appears only when its text is neither null nor empty. The `?: ""` inside only
        // satisfies the nullable type.
        if (form.pointText.isNotNullOrEmpty()) {
            Row(
                modifier = Modifier.padding(top = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ImageResource(resource = R.drawable.j_point_small, modifier = Modifier.padding(top = 2.dp))
                TextContentSmallRegular2(modifier = Modifier.padding(start = 8.dp), text = form.pointText ?: "")
            }
        }
        if (form.hourGift.isNotNullOrEmpty()) {
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Only an hourGiftType of 1 shows the time icon. Any other value, including null,
                // shows the gift icon.
                ImageResource(
                    resource =
                    if (form.hourGiftType?.toInt() == 1) R.drawable.time
                    else R.drawable.gift
                    ,
                    modifier = Modifier.padding(top = 2.dp)
                )
                TextContentSmallRegular2(modifier = Modifier.padding(start = 8.dp), text = form.hourGift ?: "")
            }
        }
        if (form.promotionText.isNotNullOrEmpty()) {
            Row(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .clip(shape = RoundedCornerShape(8.dp))
                    .background(
                        brush = Brush.linearGradient(listOf(Color(0xFFFFEFE5), Color(0xFFFFFFFF))),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(start = 16.dp, top = 12.dp, end = 0.dp, bottom = 12.dp)
                    .noRippleClickable {
                        // The condition text takes precedence: when it is present the tap goes
                        // through the view model and promotionSn is ignored. When both are absent
                        // the tap does nothing.
                        when {
                            form.promotionConditionText.isNotNullOrEmpty() -> model.setContentCouponBoGo(form.promotionConditionText)
                            form.promotionSn != null -> {
                                val intent = Intent(context, CouponTemplateDetailActivity::class.java)
                                // promotionSn was checked non-null just above. The extra is sent
                                // as a Long under the "PROMOTION_SN" key.
                                intent.putExtra("PROMOTION_SN", form.promotionSn!!.toLong())
                                context.startActivity(intent)
                            }
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImageResource(resource = R.drawable.coupon_bogo)
                // The weight lets the text take the remaining width, which keeps the arrow pinned
                // to the end of the row.
                TextContentSmallRegular2(modifier = Modifier.padding(start = 12.dp).weight(1f), text = form.promotionText ?: "")
                ImageResource(resource = R.drawable.system_next, modifier = Modifier.padding(start = 18.dp, end = 6.dp))
            }
        }
    }

}
