/*
 * Draws one selectable row of the sort sheet as an icon, a title and a check mark. The caller owns
 * the selection and makes the change in onSelectedChange.
 */
package com.selvatix.hotel.activities.hotelsavailable

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.core.data.SortHotel
import com.selvatix.hotel.R

/** One sort option of the sort sheet: its icon and title, checked when it is the current sort. */
@Composable
internal fun radioBottomSheet(
    @DrawableRes resImg: Int,
    title: String,
    currentSelect: SortHotel,
    select: SortHotel,
    onSelectedChange: () -> Unit,
) {
    // noRippleClickable comes before the vertical padding, so the padded strip above and below the
    // text can be tapped too.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .noRippleClickable(onSelectedChange)
            .padding(vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        ImageResource(resImg)
        // weight(1f) gives the title the leftover width, which pushes the check icon to the row's
        // end.
        TextContentSmallRegular(
            title,
            modifier = Modifier
                .padding(start = 12.dp)
                .weight(1f)
        )
        // The row is checked only when currentSelect equals select, for example Distance and
        // Distance; any other pair shows the empty circle.
        ImageResource(if (currentSelect == select) R.drawable.ic_checked_circle else R.drawable.ic_check_circle)
    }
}
