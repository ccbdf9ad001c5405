/*
 * Shows a vertically centered rating row: the average mark in black semibold text, the review
 * count in parentheses, and an optional filled star after them.
 */
package com.selvatix.core.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import com.selvatix.hotel.R

@Composable
fun AverageAndTotalRating(averageMark: String, totalReview: String, showIcon: Boolean) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        TextContentSmallSemiBold(text = averageMark, color = R.color.color_black)
        // The 4dp horizontal padding sets the count apart from both the mark and the star.
        TextContentSmallRegular(
            modifier = Modifier.padding(horizontal = 4.dp),
            text = "($totalReview)",
            color = R.color.color_price_origin
        )

        // With showIcon true, the row reads like "4.5 (120)" followed by a 14dp star; with false,
        // only the text is shown.
        if(showIcon) {
            ImageResource(
                resId = R.drawable.ic_star_fill,
                modifier = Modifier.size(14.dp),
                contentScale = ContentScale.FillBounds
            )
        }
    }
}
