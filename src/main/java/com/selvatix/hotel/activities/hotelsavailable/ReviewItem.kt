package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.selvatix.core.compose.Line

internal class ReviewItem(
    private val selectedReview: MutableState<ReviewFilter>
) : Function3<LazyItemScope, Composer, Int, Unit> {

    override fun invoke(
        scope: LazyItemScope,
        composer: Composer,
        changed: Int
    ) {
        // Skips the whole body when the changed flags report no change and the composer allows
        // skipping.
        if (!((changed and 0x51) == 16 && composer.skipping)) {
            if (isTraceInProgress()) {
                // traceEventStart here must pair with the traceEventEnd below.
                traceEventStart(
                    1458182017,
                    changed,
                    -1,
                    "com.selvatix.hotel.activities.hotelsavailable.FilterHotelListBottomSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FilterHotelListBottomSheet.kt:468)"
                )
            }
            Line(composer = composer)
            val selected = selectedReview.value
            // Remembers the select handler, keyed on the selected review state
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
            // A new handler is built only when selectedReview is a different state object or
            // nothing is stored yet. Otherwise Review gets the same instance on every
            // recomposition.
            val stateChanged = composer.changed(selectedReview)
            var onSelectReview = composer.rememberedValue()
            if (stateChanged || onSelectReview === Composer.Empty) {
                onSelectReview = ReviewSelectHandler(selectedReview)
                composer.updateRememberedValue(onSelectReview)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            Review(
                selected = selected,
                onSelectReview = onSelectReview as (ReviewFilter) -> Unit,
                composer = composer,
            )
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // Jumps past this group so its previous content is kept unchanged.
            composer.skipToGroupEnd()
        }
    }
}
