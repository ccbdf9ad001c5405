/*
 * Draws a required gender field as a label followed by a two-option segmented control. The
 * selection lives in a MutableIntState that the caller supplies and shares. Reading intValue while
 * composing the row means any write, from a tap here or from the caller, recomposes the row with
 * the new highlight. Tapping an option only writes 1 or 2 into that state; nothing else is
 * reported back.
 */
package com.selvatix.hotel.feature.booking

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.contentMediumSize
import com.selvatix.core.compose.contentSmallSize
import com.selvatix.core.compose.dpToSp
import com.selvatix.core.compose.openSansFamily
import com.selvatix.hotel.R

/**
 * Holds no state of its own. The caller owns valueGender and reads the chosen value from it.
 */
internal class EditUserAgodaInfoReservationGenderItem constructor(
    private val valueGender: MutableIntState,
) {

    @Composable
    fun LazyItemScope.Content() {
        Text(
            buildAnnotatedString {
                // The label span uses the small content size in the main text colour.
                withStyle(
                    SpanStyle(
                        color = colorResource(id = R.color.content_text_main),
                        fontSize = dpToSp(dp = contentSmallSize),
                        fontWeight = FontWeight.Normal,
                        fontFamily = openSansFamily
                    )
                ) {
                    append(stringResource(id = R.string.gender))
                }
                append(" ")
                // The asterisk uses the primary colour and the larger medium size so it stands out
                // from the label as a required marker.
                withStyle(
                    SpanStyle(
                        color = colorResource(id = R.color.color_primary),
                        fontSize = dpToSp(dp = contentMediumSize),
                        fontWeight = FontWeight.Normal,
                        fontFamily = openSansFamily
                    )
                ) {
                    append("*")
                }
            },
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
        )
        // The rounded surface background acts as the track. The 2dp padding on each option leaves
        // a thin rim, so the 8dp inner corners sit inside the 10dp outer ones.
        Row(
            verticalAlignment = Alignment.Top,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier
                .padding(start = 16.dp, top = 8.dp, end = 16.dp)
                .fillMaxWidth()
                .background(
                    colorResource(id = R.color.surface_04),
                    RoundedCornerShape(10.dp)
                )
        ) {
            // 1 = male, 2 = female
            val gender = valueGender.intValue
            // The male segment gets the white background for both 1 and 0, so an unset value of 0
            // shows this segment with the selected background. Clip comes before clickable so the
            // touch ripple stays inside the rounded shape, and weight(1f) on both boxes splits the
            // row into equal halves.
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        if (gender == 1 || gender == 0) Color.White else Color.Transparent,
                        RoundedCornerShape(8.dp)
                    )
                    .clickable {
                        // Tapping writes to the shared state, which recomposes this row and moves
                        // the highlight.
                        valueGender.intValue = 1
                    }
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The text turns primary only when the value is exactly 1, so with 0 it keeps the
                // sub colour even though its background is white.
                TextContentMediumSemiBold(
                    text = stringResource(id = R.string.male),
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .align(Alignment.Center),
                    color = if (gender == 1) R.color.color_primary else R.color.content_text_sub
                )
            }
            // The female segment is highlighted only for 2; any other value, including 0, leaves
            // it transparent.
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        if (gender == 2) Color.White else Color.Transparent,
                        RoundedCornerShape(8.dp)
                    )
                    .clickable {
                        valueGender.intValue = 2
                    }
                    .weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The condition != 2 gives the same result as == 2 with the branches swapped.
                TextContentMediumSemiBold(
                    text = stringResource(id = R.string.female),
                    modifier = Modifier
                        .padding(vertical = 8.dp)
                        .align(Alignment.Center),
                    color = if (gender != 2) R.color.content_text_sub else R.color.color_primary
                )
            }
        }
    }
}
