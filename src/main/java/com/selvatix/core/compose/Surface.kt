/*
 * Wraps the Material 3 Surface so that callers pass a color resource id instead of a Color. The
 * defaults are white, no shadow and a rectangular shape.
 */
package com.selvatix.core.compose

import androidx.annotation.ColorRes
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.selvatix.hotel.R

@Composable
fun SurfaceGo2Joy(
    modifier: Modifier,
    @ColorRes backgroundColor: Int = R.color.white,
    shadowElevation: Dp = 0.dp,
    shape: Shape = RectangleShape,
    content: @Composable () -> Unit
) {
    // colorResource turns the id into a Color here; modifier, shape, elevation and content pass
    // through unchanged.
    Surface(
        modifier = modifier,
        color = colorResource(id = backgroundColor),
        shadowElevation = shadowElevation,
        shape = shape,
        content = content
    )
}
