/*
 * Small composables for a hotel card: a tag chip, and an end-aligned price whose color follows
 * room availability.
 */
package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.TextContentSmallBold
import com.selvatix.core.compose.TextContentXSmallSemiBold
import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.R

/** One of a hotel card's tags, as a small rounded label. */
@Composable
internal fun TagLabel(tag: String) {
    // Modifier order matters: the first padding sits outside the rounded background and spaces the
    // chips apart, and the second sits inside it around the text; maxLines = 1 keeps a tag on one
    // line.
    TextContentXSmallSemiBold(
        tag,
        modifier = Modifier
            .padding(top = 4.dp, end = 4.dp)
            .background(colorResource(R.color.bg_selected), RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp, vertical = 3.dp),
        maxLines = 1
    )
}

/** The card's price, at the end of its line. */
@Composable
internal fun PriceTextV2(hotelForm: HotelForm, priceFormat: String) {
    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.CenterEnd) {
        // When roomAvailable is true the price shows in the primary color; when it is false it
        // shows in gray_scale_08.
        TextContentSmallBold(
            priceFormat,
            color = if (hotelForm.roomAvailable) R.color.color_primary else R.color.gray_scale_08
        )
    }
}
