/*
 * Draws a required gender selector as one lazy-list item: a label with a primary-colored asterisk,
 * then a two-segment row for male and female. The selected value lives in the MutableIntState
 * passed in by the caller, which owns it and can read it back. Clicking a segment writes that
 * segment's code into the state, and because this composable reads intValue, Compose recomposes it
 * and moves the highlight. The codes are 1 for male and 2 for female.
 */
package com.selvatix.hotel.activities.reservation

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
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
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.lazy.LazyItemScope

import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.contentMediumSize
import com.selvatix.core.compose.contentSmallSize
import com.selvatix.core.compose.dpToSp
import com.selvatix.core.compose.openSansFamily
import com.selvatix.hotel.R

/**
 * Implements the composable function type that takes a LazyItemScope, so an instance can be passed
 * directly as the content of a lazy-list item. The scope parameter is not used.
 */
internal class ReservationGenderItem(
    private val valueGender: MutableIntState
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope
    ) {
        // Builds the label from two styled spans with a plain space between them, so the asterisk
        // can use a different color and a larger size than the label text.
        val annotatedString: AnnotatedString = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = colorResource(R.color.content_text_main),
                    fontSize = contentSmallSize.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = openSansFamily
                ),
            ) {
                append(
                    stringResource(
                        id = R.string.gender
                    ),
                )
            }
            append(" ")
            withStyle(
                style = SpanStyle(
                    color = colorResource(R.color.color_primary),
                    fontSize = contentMediumSize.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = openSansFamily
                ),
            ) {
                append(
                    "*"
                )
            }
        }
        // Only start, end and top are padded. The gap below the label comes from the row's own
        // 8.dp top padding.
        Text(
            text = annotatedString,
            modifier = Modifier.padding(
                start = 16.dp,
                end = 16.dp,
                top = 16.dp,
            )
        )
        // The row's rounded surface_04 background acts as the track. Each segment is inset by
        // 2.dp, so the 10.dp outer corner minus the 2.dp inset matches the segments' 8.dp corners.
        Row(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    end = 16.dp,
                    top = 8.dp
                )
                .fillMaxWidth()
                .background(
                    color = colorResource(id = R.color.surface_04),
                    shape = RoundedCornerShape(10.dp)
                )
            ,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Padding comes before clip, so the clip and the white fill cover only the inner area
            // and a 2.dp rim of track stays visible around the selected pill. Because both
            // segments use weight(1f), they split the row width equally.
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        // An unset gender (0) is shown as male
                        color = if (valueGender.intValue == 1 || valueGender.intValue == 0) Color.White else Color.Transparent,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clickable {
                        valueGender.intValue = 1
                    }
                    .weight(1f)
                ,
                contentAlignment = Alignment.TopStart
            ) {
                // The color argument is a color resource id, not a Color. It is primary only when
                // the state holds exactly 1, otherwise content_text_sub.
                TextContentMediumSemiBold(
                    text = stringResource(id = R.string.male),
                    modifier = Modifier
                        .padding(
                            vertical = 8.dp
                        )
                        .align(Alignment.Center),
                    color = if (valueGender.intValue == 1) R.color.color_primary else R.color.content_text_sub,
                )
            }
            // Has the same layout as the male segment. It is highlighted only when the state holds
            // exactly 2, so 0 and any other value leave it transparent.
            Box(
                modifier = Modifier
                    .padding(2.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(
                        color = if (valueGender.intValue == 2) Color.White else Color.Transparent,
                        shape = RoundedCornerShape(8.dp)
                    )
                    .clickable {
                        // Writing 2 invalidates every composable that reads this state, including
                        // this item, so both segments redraw with swapped colors.
                        valueGender.intValue = 2
                    }
                    .weight(1f)
                ,
                contentAlignment = Alignment.TopStart
            ) {
                TextContentMediumSemiBold(
                    text = stringResource(id = R.string.female),
                    modifier = Modifier
                        .padding(
                            vertical = 8.dp
                        )
                        .align(Alignment.Center),
                    color = if (valueGender.intValue == 2) R.color.color_primary else R.color.content_text_sub,
                )
            }
        }
    }
}
