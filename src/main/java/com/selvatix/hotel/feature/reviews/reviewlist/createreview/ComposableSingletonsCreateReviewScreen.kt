/*
 * Keeps one shared composable lambda that lazy list items can use as vertical spacing.
 */
package com.selvatix.hotel.feature.reviews.reviewlist.createreview

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object ComposableSingletonsCreateReviewScreen {
    /**
     * Emits a spacer 1dp wide and 24dp tall, so the 24dp height sets the gap between neighbouring
     * list items.
     */
    internal val spacerItem: @Composable() (LazyItemScope.() -> Unit) =
            {
                Spacer(
                        modifier = Modifier.width(1.dp).height(24.dp)
                    )
            }
}
