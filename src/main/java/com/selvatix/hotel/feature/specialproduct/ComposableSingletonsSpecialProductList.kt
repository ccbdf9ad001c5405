/*
 * Holds two fixed item contents for a lazy list as top-level values, so the same lambda instances
 * are reused on every composition. One draws a divider line and the other draws a small muted note
 * whose text comes from a string resource.
 */
package com.selvatix.hotel.feature.specialproduct

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.TextContentXSmallSemiBold
import com.selvatix.hotel.R

// The following lines contain internal representations of composables. Changing any of
// these lines may cause incorrect behavior or fragile tooling.
internal val productDivider: @Composable LazyItemScope.() -> Unit = @Composable {
    // Horizontal padding is zero, so the line keeps the item's full width, and only 16dp above and
    // below separate neighbouring items.
    Line(
        modifier = Modifier.padding(
            horizontal = 0.dp,
            vertical = 16.dp,
        ),
    )
}
/**
 * The LazyItemScope receiver means this can only be used as the content of an item inside a lazy
 * list.
 */
internal val preparationNote: @Composable LazyItemScope.() -> Unit = @Composable {
    // The colour is passed as a colour resource id rather than a Compose Color value.
    TextContentXSmallSemiBold(
        stringResource(R.string.the_product_needs_24_hours_to_be_prepared),
        Modifier
            .padding(
                horizontal = 0.dp,
                vertical = 24.dp,
            ),
        color = R.color.content_text_sub
    )
};
