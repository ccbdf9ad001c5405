/*
 * Shows a coupon title in a row: a stamp icon, then the title in extra-small semibold text,
 * centered vertically and starting from the row's start edge.
 */
package com.selvatix.core.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvatix.hotel.R

@Composable
fun TitleCoupon(
    title: String,
    showIcon: Boolean = true,
    modifier: Modifier = Modifier
) {
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        ImageResource(resId = R.drawable.ic_coupon_stamp)
        // The start padding puts a 4dp gap between the stamp and the text. The color is passed as
        // a resource id, not as a Color value.
        TextContentXSmallSemiBold(
            text = title,
            modifier = Modifier.padding(start = 4.dp),
            color = R.color.blaze_orange
        )
    }
}
