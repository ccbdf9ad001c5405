/*
 * Draws one step of the referral page: on the left, a round avatar badge with a dashed vertical
 * line below it; on the right, a bold title and a reward description. The row observes a Compose
 * State that holds the referral form, so it recomposes when that form arrives or changes. Until
 * the form is present, a shimmering placeholder covers the description. Once loaded, the
 * description's amount comes from the invitee sign-up coupon.
 */
package com.selvatix.hotel.activities.referralpage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.TextContentSmallRegular2
import com.selvatix.core.data.res.ReferralForm
import com.selvatix.hotel.R
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/**
 * Holds only the observed form state, and callers invoke the instance itself as a composable
 * function.
 */
internal class ReferralItemContent(
    private val referralForm: State<ReferralForm?>,
) {
    /**
     * Reads referralForm.value during composition, so putting a new value into the State
     * recomposes this row; a null value means the form has not been loaded yet.
     */
    @Composable
    operator fun invoke() {
        // This local has the same name as the property and refers to the same State object; its
        // value is read further down, not here.
        val referralForm = referralForm
        // Top alignment keeps the badge level with the title, while the taller left column runs on
        // below it.
        Row(
            modifier = Modifier
                .padding(start = 16.dp, end = 16.dp),
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start
        ) {
            Column (
                horizontalAlignment= Alignment.CenterHorizontally
            ) {
                // A 56dp corner radius on a 54dp box is clamped to half the side, 27dp, so the
                // badge is a full circle. The background paints with its own shape, and clip then
                // trims the centred icon to that same circle.
                Box(
                    modifier = Modifier
                        .size(54.dp)
                        .background(
                            color = Color(0xFFFFEFE5),
                            shape = RoundedCornerShape(56.dp)
                        )
                        .clip(RoundedCornerShape(56.dp))
                ) {
                    ImageResource(
                        resId = R.drawable.ic_avatar_login,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }

                // This is the first of eight 2dp-wide segments that make the dashed connector;
                // only its bottom corners are rounded, so it starts flush under the badge. Traced
                // through all eight, the connector is 2 + 6 × (4 gap + 4) + (4 gap + 2) = 56dp
                // tall.
                Box(
                    modifier=Modifier.height(2.dp)
                        .width(2.dp)
                        .background(
                            color = colorResource(R.color.border_on_input),
                            shape = RoundedCornerShape(bottomEnd = 4.dp, bottomStart = 4.dp)
                        )
                )
                // Each middle dash is 4dp of colour after a 4dp gap. Padding comes before height
                // in the chain, so the gap sits outside the painted area and each segment takes
                // 8dp.
                Box(
                    modifier=Modifier.padding(top=4.dp)
                        .height(4.dp)
                        .width(2.dp)
                        .background(
                            color = colorResource(R.color.border_on_input),
                            shape = RoundedCornerShape(4.dp)
                        )
                )
                Box(
                    modifier=Modifier.padding(top=4.dp)
                        .height(4.dp)
                        .width(2.dp)
                        .background(
                            color = colorResource(R.color.border_on_input),
                            shape = RoundedCornerShape(4.dp)
                        )
                )
                Box(
                    modifier=Modifier.padding(top=4.dp)
                        .height(4.dp)
                        .width(2.dp)
                        .background(
                            color = colorResource(R.color.border_on_input),
                            shape = RoundedCornerShape(4.dp)
                        )
                )
                Box(
                    modifier=Modifier.padding(top=4.dp)
                        .height(4.dp)
                        .width(2.dp)
                        .background(
                            color = colorResource(R.color.border_on_input),
                            shape = RoundedCornerShape(4.dp)
                        )
                )
                Box(
                    modifier=Modifier.padding(top=4.dp)
                        .height(4.dp)
                        .width(2.dp)
                        .background(
                            color = colorResource(R.color.border_on_input),
                            shape = RoundedCornerShape(4.dp)
                        )
                )
                Box(
                    modifier=Modifier.padding(top=4.dp)
                        .height(4.dp)
                        .width(2.dp)
                        .background(
                            color = colorResource(R.color.border_on_input),
                            shape = RoundedCornerShape(4.dp)
                        )
                )
                // The last dash is half height with only its top corners rounded, the mirror image
                // of the first.
                Box(
                    modifier=Modifier.padding(top=4.dp)
                        .height(2.dp)
                        .width(2.dp)
                        .background(
                            color = colorResource(R.color.border_on_input),
                            shape = RoundedCornerShape(topStart = 4.dp, topEnd = 4.dp)
                        )
                )
            }
            // The 12dp start padding separates the text from the badge column.
            Column (
                modifier = Modifier.padding(
                    start=12.dp
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The title is a fixed string resource that uses no form data, so it shows even
                // before the form loads.
                TextContentMediumSemiBold(
                    text = stringResource(id = R.string.rp02_step_2_invitee_downloads_go2joy_app_and_successfully_signs_up),
                )
                // While the form is null, the amount argument is an empty string and the
                // placeholder hides the text. If the form exists but signUpInviteeCoupon is null,
                // the text shows with an empty amount and no placeholder.
                TextContentSmallRegular2(
                    text = stringResource(
                        R.string.rp02_you_will_get_joy_xu_your_friend_will_get_joy_xu_and_coupon_off,
                        referralForm.value?.signUpInviteeCoupon?.formatCurrencyWithUnit(true) ?: ""
                    ),
                    modifier = Modifier
                        .padding(
                            top = 4.dp
                        ).placeholder(
                            visible = referralForm.value == null,
                            highlight = PlaceholderHighlight.shimmer(),
                        )
                )
            }
        }
    }
}
