/*
 * Holds one composable lambda that draws the back icon, so screens can pass the same instance as
 * an icon slot.
 */
package com.selvatix.hotel.activities

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource

import com.selvatix.hotel.R

internal val backIcon: @Composable () -> Unit = {
    Icon(
        painter = painterResource(R.drawable.ic_back),
        contentDescription = "Localized description",
    )
}
