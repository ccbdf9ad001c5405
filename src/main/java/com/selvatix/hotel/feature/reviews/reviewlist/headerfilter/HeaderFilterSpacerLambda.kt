/*
 * Holds one composable lambda that adds a 32 dp vertical gap as a lazy list item below the review
 * header filter.
 */
package com.selvatix.hotel.feature.reviews.reviewlist.headerfilter

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

internal object HeaderFilterSpacerLambda {
    @JvmField
    val spacerItem: @Composable LazyItemScope.() -> Unit = {
        Spacer(modifier = Modifier.height(32.dp))
    }
}
