package com.selvatix.hotel.base

import androidx.compose.material.icons.automirrored.filled.List
import androidx.compose.runtime.Composable

/**
 * Holds a reusable composable lambda showing the list icon.
 */
object ComposableSingletons {

    /**
     * The string is the icon's content description, read by accessibility services.
     */
    val listIcon: @Composable () -> Unit = {
      androidx.compose.material3.Icon(
        androidx.compose.material.icons.Icons.AutoMirrored.Filled.List,
        "Floating action button."
      )
    }
}
