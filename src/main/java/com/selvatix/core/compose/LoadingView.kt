/*
 * Draws a small primary-coloured progress spinner centred inside the caller's modifier.
 */
package com.selvatix.core.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import com.selvatix.hotel.R

/** The spinner shown while a list loads more rows: centred in [modifier], 24dp, primary colour. */
@Composable
fun LoadingView(modifier: Modifier = Modifier) {
    // The padding goes inside whatever size the caller's modifier sets; without one, the box takes
    // 24dp plus 16dp on each side, 56dp in all.
    Box(modifier = modifier.padding(16.dp), contentAlignment = Alignment.Center) {
        // A thin 2dp stroke, to suit the small 24dp size.
        CircularProgressIndicator(
            modifier = Modifier.size(24.dp),
            color = colorResource(id = R.color.primary_normal),
            strokeWidth = 2.dp
        )
    }
}
