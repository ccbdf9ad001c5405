/*
 * Defines content lambdas for lazy-list rows on the review list screen: a divider, a shimmer card,
 * four review placeholders and a full-width loading row. Each is a top-level value typed
 * @Composable LazyItemScope.() -> Unit, so it is built once and can be passed directly as a row's
 * content. The shimmer card fills the width and is 116dp tall inside 16dp padding. Its 8dp rounded
 * clip comes before the placeholder, and the placeholder is always visible.
 */
package com.selvatix.hotel.feature.reviews.reviewlist.reviewlist

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.LoadingView
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

/**
 * Calls Line with no arguments, so its look comes only from Line's defaults.
 */
internal val dividerItem: @Composable LazyItemScope.() -> Unit = {
    Line()
}

// Shimmering placeholder card
internal val shimmerCardItem: @Composable LazyItemScope.() -> Unit = {
    Box(
        Modifier
            .padding(16.dp)
            .fillMaxWidth()
            .height(116.dp)
            .clip(RoundedCornerShape(8.dp))
            .placeholder(visible = true, highlight = PlaceholderHighlight.shimmer())
    )
}

/**
 * The four placeholders draw the same ItemReviewPlaceHolder but are distinct instances, so editing
 * one leaves the others unchanged.
 */
internal val firstPlaceholderItem: @Composable LazyItemScope.() -> Unit = {
    ItemReviewPlaceHolder()
}

internal val secondPlaceholderItem: @Composable LazyItemScope.() -> Unit = {
    ItemReviewPlaceHolder()
}

internal val thirdPlaceholderItem: @Composable LazyItemScope.() -> Unit = {
    ItemReviewPlaceHolder()
}

internal val fourthPlaceholderItem: @Composable LazyItemScope.() -> Unit = {
    ItemReviewPlaceHolder()
}

/**
 * Sets only the width to fill the row; LoadingView decides its own height.
 */
internal val loadingItem: @Composable LazyItemScope.() -> Unit = {
    LoadingView(Modifier.fillMaxWidth())
}
