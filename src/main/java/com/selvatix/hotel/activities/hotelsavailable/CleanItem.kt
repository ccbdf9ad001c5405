package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.sourceInformation
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

import com.selvatix.core.compose.Line

internal class CleanItem(
    private val selectedClean: MutableState<CleanFilter>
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
                    43539306,
                    changed,
                    -1,
                    "com.selvatix.hotel.activities.hotelsavailable.FilterHotelListBottomSheet.<anonymous>.<anonymous>.<anonymous>.<anonymous> (FilterHotelListBottomSheet.kt:477)"
                )
            }
            Line(composer = composer)
            val selected = selectedClean.value
            // Remembers the select handler, keyed on the selected clean state
            composer.startReplaceableGroup(1157296644)
            sourceInformation(composer, "CC(remember)P(1):Composables.kt#9igjgp")
            // A new handler is built only when selectedClean is a different state object or
            // nothing is stored yet. Otherwise Clean gets the same instance on every
            // recomposition.
            val stateChanged = composer.changed(selectedClean)
            var onSelectClean = composer.rememberedValue()
            if (stateChanged || onSelectClean === Composer.Empty) {
                onSelectClean = CleanSelectHandler(selectedClean)
                composer.updateRememberedValue(onSelectClean)
            }
            composer.endReplaceableGroup()
            @Suppress("UNCHECKED_CAST")
            Clean(
                selected = selected,
                onSelectClean = onSelectClean as (CleanFilter) -> Unit,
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
