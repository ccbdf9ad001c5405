/*
 * Renders the price-range section of a lazy list: a bold heading from a string resource, then a
 * RangeSeekBar bound to the min and max states passed in. The seek bar reads minState and maxState
 * for its positions. Its change callback writes both ints back and mirrors them as strings into
 * textMinState and textMaxState, so the int and text states stay in step after a drag. All four
 * state holders come from the caller, and this item only reads and writes them.
 */
package com.selvatix.hotel.activities.hotellist.module

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.hotel.R

internal class PriceRangeItem(
    val minState: MutableIntState,
    val maxState: MutableIntState,
    val textMinState: MutableState<String>,
    val textMaxState: MutableState<String>
) {
    @Composable
    fun LazyItemScope.Content() {
        val priceRange = stringResource(id = R.string.price_range)
        TextContentMediumBold(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp),
            text = priceRange
        )
        Box(
            modifier = Modifier.padding(start = 32.dp, top = 16.dp, end = 32.dp),
            contentAlignment = Alignment.TopStart
        ) {
            // Remembered against the four states, so the seek bar gets the same callback across
            // recompositions until a state holder is swapped.
            val onValueChange: (Int, Int) -> Unit = remember(minState, maxState, textMinState, textMaxState) {
                { minValueChange, maxValueChange ->
                    minState.intValue = minValueChange
                    maxState.intValue = maxValueChange
                    textMinState.value = minValueChange.toString()
                    textMaxState.value = maxValueChange.toString()
                }
            }
            RangeSeekBar(
                left = minState.intValue,
                right = maxState.intValue,
                onValueChange
            )
        }
    }
}
