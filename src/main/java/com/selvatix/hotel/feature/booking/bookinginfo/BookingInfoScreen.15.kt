package com.selvatix.hotel.feature.booking.bookinginfo

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.hotel.R

// The star rating row: draws five tappable star images whose fill depends on the point value,
// and reports the chosen rating through the optional click callback.

@Composable
fun StarLayout(
    point: Double,
    sizeStart: Int = 20,
    @DrawableRes
    idStarEmpty: Int = R.drawable.ic_theme_star,
    spaceBetween: Dp = 0.dp,
    onClick: ((Double) -> Unit)? = null
) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(spaceBetween),
        verticalAlignment = Alignment.Top
    ) {
        // Star n is full when point > n - 0.3, empty when point < n - 0.6, and half otherwise,
        // bounds included. For example, 3.5 gives three full stars, a half fourth (3.4 ≤ 3.5 ≤
        // 3.7) and an empty fifth. Zero or negative points leave every star empty; anything above
        // 4.7 fills all five.
        ImageResource(
            image = if (point > 0.7) R.drawable.ic_theme_star_fill else if (point < 0.4) idStarEmpty else R.drawable.ic_theme_half_star,
            modifier = Modifier
                .size(sizeStart.dp)
                .noRippleClickable {
                    // Taps always report a whole rating from 1.0 to 5.0. With a null onClick the
                    // star still takes taps but nothing is reported.
                    onClick?.invoke(1.0)
                },
            contentScale = ContentScale.Fit,
        )
        // Only stars after the first get a 4.dp start padding, which adds to spaceBetween.
        ImageResource(
            image = if (point > 1.7) R.drawable.ic_theme_star_fill else if (point < 1.4) idStarEmpty else R.drawable.ic_theme_half_star,
            modifier = Modifier
                .padding(start = 4.dp)
                .size(sizeStart.dp)
                .noRippleClickable {
                    onClick?.invoke(2.0)
                },
            contentScale = ContentScale.Fit,
        )
        ImageResource(
            image = if (point > 2.7) R.drawable.ic_theme_star_fill else if (point < 2.4) idStarEmpty else R.drawable.ic_theme_half_star,
            modifier = Modifier
                .padding(start = 4.dp)
                .size(sizeStart.dp)
                .noRippleClickable {
                    onClick?.invoke(3.0)
                },
            contentScale = ContentScale.Fit,
        )

        ImageResource(
            image = if (point > 3.7) R.drawable.ic_theme_star_fill else if (point < 3.4) idStarEmpty else R.drawable.ic_theme_half_star,
            modifier = Modifier
                .padding(start = 4.dp)
                .size(sizeStart.dp)
                .noRippleClickable {
                    onClick?.invoke(4.0)
                },
            contentScale = ContentScale.Fit,
        )

        ImageResource(
            image = if (point > 4.7) R.drawable.ic_theme_star_fill else if (point < 4.4) idStarEmpty else R.drawable.ic_theme_half_star,
            modifier = Modifier
                .padding(start = 4.dp)
                .size(sizeStart.dp)
                .noRippleClickable {
                    onClick?.invoke(5.0)
                },
            contentScale = ContentScale.Fit,
        )
    }
}
