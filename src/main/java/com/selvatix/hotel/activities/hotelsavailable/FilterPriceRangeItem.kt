/*
 * Renders the price-range filter row inside a lazy list: a bold heading, then a range seek bar.
 * The slider reads its bounds from minState and maxState. On each change it writes the new bounds
 * back to those integer states and to the matching text states, so readers of either see the same
 * numbers.
 */
package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.hotel.R

internal class FilterPriceRangeItem(
    private val minState: MutableState<Int>,
    private val maxState: MutableState<Int>,
    private val textMinState: MutableState<String>,
    private val textMaxState: MutableState<String>,
) {
    /**
     * Being an extension on LazyItemScope, this can only be called from inside a lazy list item
     * block.
     */
    @Composable
    operator fun LazyItemScope.invoke() {
        TextContentMediumBold(
            text = stringResource(R.string.price_range),
            modifier = Modifier.padding(start = 16.dp, top = 16.dp)
        )
        Box(
            modifier = Modifier
                .padding(start = 32.dp, top = 16.dp, end = 32.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // The change callback is remembered and keyed on all four state objects, so one lambda
            // is reused across recompositions unless a state is replaced.
            RangeSeekBar(
                left = minState.value,
                right = maxState.value,
                remember(minState, maxState, textMinState, textMaxState) {
                    { start: Int, end: Int ->
                        minState.value = start
                        maxState.value = end
                        // Without these two writes, the text states would keep showing the old
                        // bounds after the slider moves.
                        textMinState.value = start.toString()
                        textMaxState.value = end.toString()
                    }
                }
            )
        }
    }
}
