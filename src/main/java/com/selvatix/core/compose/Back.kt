/*
 * Draws a round back button: a 40dp white shape with a faint shadow and the system back icon
 * centred inside, calling onClick when tapped.
 */
package com.selvatix.core.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.selvatix.hotel.R

@Composable
fun CircleBack(modifier: Modifier = Modifier, onClick: () -> Unit) {

    // The 24dp corner radius is more than half of the 40dp side, so Compose clamps it and the
    // background draws as a circle. The 10dp padding on each side leaves 20dp for the icon.
    Box(
        modifier = modifier
            .shadow(
                elevation = 16.dp,
                ambientColor = Color(0x1a000000),
                spotColor = Color(0x1a000000)
            )
            .width(40.dp)
            .height(40.dp)
            .background(Color(0xFFFFFFFF), RoundedCornerShape(24.dp))
            .padding(start = 10.dp, top = 10.dp, end = 10.dp, bottom = 10.dp)
            .clickable { onClick.invoke() },
        contentAlignment = Alignment.TopStart
    ) {
        // align(Center) overrides the Box's TopStart contentAlignment for this child only.
        ImageResource(R.drawable.ic_system_back, Modifier.align(Alignment.Center))
    }
}
