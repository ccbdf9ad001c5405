package com.selvatix.core.compose

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.selvatix.hotel.R

/** A full-width divider in the surface line colour. */
@Composable
fun Line(modifier: Modifier = Modifier, thickness: Dp = 1.dp) {
    HorizontalDivider(modifier = modifier, thickness = thickness, color = colorResource(R.color.border_line_on_surface))
}

/** Empty space of [size] each way, for a gap in a row or a column. */
@Composable
fun Space(size: Dp) {
    Spacer(modifier = Modifier.size(size))
}
