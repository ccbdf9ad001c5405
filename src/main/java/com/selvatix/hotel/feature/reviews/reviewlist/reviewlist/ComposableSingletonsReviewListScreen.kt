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
 * Top-level values are built once and reused, so every recomposition of the list gets the same
 * lambda instance instead of a new allocation.
 */
internal val lambda_1: @Composable LazyItemScope.() -> Unit = {
    Line()
}

// Shimmering placeholder card
internal val lambda_2: @Composable LazyItemScope.() -> Unit = {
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
 * lambda_3 to lambda_6 draw the same ItemReviewPlaceHolder but are distinct instances, so editing
 * one leaves the others unchanged.
 */
internal val lambda_3: @Composable LazyItemScope.() -> Unit = {
    ItemReviewPlaceHolder()
}

internal val lambda_4: @Composable LazyItemScope.() -> Unit = {
    ItemReviewPlaceHolder()
}

internal val lambda_5: @Composable LazyItemScope.() -> Unit = {
    ItemReviewPlaceHolder()
}

internal val lambda_6: @Composable LazyItemScope.() -> Unit = {
    ItemReviewPlaceHolder()
}

internal val lambda_7: @Composable LazyItemScope.() -> Unit = {
    LoadingView(Modifier.fillMaxWidth())
}
