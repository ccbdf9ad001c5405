/*
 * Draws a small horizontal progress bar: a round-capped background track in one color, with a
 * round-capped gradient line over it whose length follows a percentage. Both lines take their
 * stroke width from the canvas height.
 */
package com.selvatix.core.compose

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.selvatix.hotel.R

@Composable
fun GradientProgressbar(
    percentIndicator: Float,
    backgroundIndicatorColor: Color = colorResource(id = R.color.secondary_second_normal),
    gradientColors: List<Color> = listOf(Color(0xffff6b00), Color(0xffff1f00))
) {
    // The 8dp padding on each side of the 100dp width leaves an 84dp drawing width, so size.width
    // is 84dp in pixels and size.height is 4dp.
    Canvas(
        modifier = Modifier
            .width(100.dp)
            .height(4.dp)
            .padding(start = 8.dp, end = 8.dp)
    ) {
        //Background Indicator
        drawLine(
            color = backgroundIndicatorColor,
            strokeWidth = size.height,
            cap = StrokeCap.Round,
            start = Offset(0f, 0f),
            end = Offset(size.width, 0f)
        )

        // Progress Indicator
        val progressValue = (percentIndicator / 100) * size.width
        // percentIndicator is on a 0–100 scale: 50 gives half of size.width, about 42dp. At zero
        // or below, the line is skipped, because a round-capped line of zero length would still
        // show as a dot.
        if (progressValue > 0f) {
            // With no start or end given, the gradient spans the whole drawing area, not only the
            // filled part.
            val gradientBrush = Brush.linearGradient(gradientColors)
            drawLine(
                brush = gradientBrush,
                strokeWidth = size.height,
                cap = StrokeCap.Round,
                start = Offset(x = 0f, y = 0f),
                end = Offset(x = progressValue, y = 0f)
            )
        }
    }
}
