/*
 * Draws skeleton placeholders for booking details, user details and policy text. Each of the three
 * composables emits a gray 8dp strip and then a white padded column of fixed-size bars. The bars
 * are painted with the Accompanist placeholder modifier and a shimmer highlight. No state is
 * shared or kept, and every bar has visible = true fixed in place, so the shimmer shows whenever
 * the composable is emitted. All sizes are fixed dp values, so the layout does not follow text
 * length or font scale.
 */
package com.selvatix.hotel.feature.booking

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.selvatix.hotel.R
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/**
 * Emits two sibling nodes, the strip and the column, with no wrapping container, so how they stack
 * depends on the caller's layout: in a Column they sit one above the other, while in a Box they
 * would overlap.
 */
@Composable
fun BookingInfoLoading() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(colorResource(id = R.color.surface_02))
    )
    // background comes before padding(16.dp), so the white also fills the 16dp inset and the bars
    // sit 16dp in from its edges; swapping the two would leave the inset unpainted.
    Column(
        modifier = Modifier
            .padding(0.dp)
            .wrapContentHeight()
            .background(color = Color.White)
            .padding(16.dp)
    ) {
        Box(
            modifier = Modifier
                .width(145.dp)
                .height(24.dp)
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer()
                )
        )
        Row(
            modifier = Modifier
                .padding(top = 16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // clip comes before placeholder, so the shimmer drawing is cut to 8dp rounded corners;
            // a clip placed after placeholder would not shape it.
            Box(
                modifier = Modifier
                    .width(110.dp)
                    .height(80.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer()
                    )
            )
            // fillMaxWidth takes what the row has left after the 110dp block. The fixed 80dp
            // height matches that block and gives the weighted spacer below a bounded height to
            // fill.
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(80.dp)
                    .padding(start = 8.dp)
            ) {
                Box(
                    modifier = Modifier
                        .width(225.dp)
                        .height(16.dp)
                        .placeholder(
                            visible = true,
                            highlight = PlaceholderHighlight.shimmer()
                        )
                )
                // padding(top = 4.dp) is applied before placeholder, so the shimmer covers only
                // the lower 20dp of this 24dp box, leaving a 4dp gap under the bar above.
                Box(
                    modifier = Modifier
                        .width(180.dp)
                        .height(24.dp)
                        .padding(top = 4.dp)
                        .placeholder(
                            visible = true,
                            highlight = PlaceholderHighlight.shimmer()
                        )
                )
                // weight(1f) takes the column's leftover height and pins the next bar to the
                // bottom: 80dp minus 16 + 24 + 32 leaves an 8dp gap here.
                Box(
                    modifier = Modifier
                        .weight(1f)
                )
                Box(
                    modifier = Modifier
                        .width(200.dp)
                        .height(32.dp)
                        .placeholder(
                            visible = true,
                            highlight = PlaceholderHighlight.shimmer()
                        )
                )
            }
        }
        Row(
            modifier = Modifier
                .padding(top = 16.dp),
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .width(110.dp)
                    .height(132.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer()
                    )
            )
            // Fills the width left after the 110dp block. The start padding is applied before clip
            // and placeholder, so the 8dp gap stays unpainted and the 10dp rounded corners fall
            // only on the painted area.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(132.dp)
                    .padding(start = 8.dp)
                    .clip(RoundedCornerShape(10.dp))
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer()
                    )
            )
        }
    }
}
/**
 * Has the same two-node shape as BookingInfoLoading, a strip and then a white column. The column
 * holds a heading bar and three rows, each with a left bar and a right bar.
 */
@Composable
fun UserInfoLoading() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(colorResource(id = R.color.surface_02))
    )
    Column(
        modifier = Modifier
            .padding(0.dp)
            .wrapContentHeight()
            .background(color = Color.White)
            .padding(16.dp)
    ) {
        Box(
            modifier = Modifier
                .width(185.dp)
                .height(24.dp)
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer()
                )
        )
        Row(
            modifier = Modifier
                .padding(top = 16.dp),
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .width(100.dp)
                    .height(24.dp)
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer()
                    )
            )
            // This weighted spacer takes the row's remaining width, which pushes the 120dp bar to
            // the trailing edge. The two rows below repeat the pattern with bar widths of 94/150
            // and 49/80.
            Box(
                modifier = Modifier
                    .weight(1f)
            )
            Box(
                modifier = Modifier
                    .width(120.dp)
                    .height(24.dp)
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer()
                    )
            )
        }
        Row(
            modifier = Modifier
                .padding(top = 12.dp),
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .width(94.dp)
                    .height(24.dp)
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer()
                    )
            )
            Box(
                modifier = Modifier
                    .weight(1f)
            )
            Box(
                modifier = Modifier
                    .width(150.dp)
                    .height(24.dp)
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer()
                    )
            )
        }
        Row(
            modifier = Modifier
                .padding(top = 16.dp),
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier
                    .width(49.dp)
                    .height(24.dp)
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer()
                    )
            )
            Box(
                modifier = Modifier
                    .weight(1f)
            )
            Box(
                modifier = Modifier
                    .width(80.dp)
                    .height(24.dp)
                    .placeholder(
                        visible = true,
                        highlight = PlaceholderHighlight.shimmer()
                    )
            )
        }
    }
}
/**
 * Unlike the other two, its column uses fillMaxWidth instead of wrapContentHeight, and it holds
 * only stacked bars, with no rows or spacers.
 */
@Composable
fun PolicyLoading() {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(colorResource(id = R.color.surface_02))
    )
    // fillMaxWidth makes the white background span the whole available width, even though the
    // widest bar is only 280dp.
    Column(
        modifier = Modifier
            .padding(0.dp)
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(16.dp)
    ) {
        Box(
            modifier = Modifier
                .width(185.dp)
                .height(24.dp)
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer()
                )
        )
        // Padding comes before width and height here, so the box measures 250 by 36dp: the 12dp
        // gap sits outside the 24dp bar, and the shimmer paints only the bar. This differs from
        // the 4dp case in BookingInfoLoading, where the padding came after the size.
        Box(
            modifier = Modifier
                .padding(top = 12.dp)
                .width(250.dp)
                .height(24.dp)
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer()
                )
        )
        // Uses the same padding-first order with an 8dp gap, so this box and the next each take
        // 32dp of height in total while painting a 24dp bar.
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .width(280.dp)
                .height(24.dp)
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer()
                )
        )
        Box(
            modifier = Modifier
                .padding(top = 8.dp)
                .width(265.dp)
                .height(24.dp)
                .placeholder(
                    visible = true,
                    highlight = PlaceholderHighlight.shimmer()
                )
        )
    }
}
