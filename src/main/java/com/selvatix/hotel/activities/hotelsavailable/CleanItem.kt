package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember

import com.selvatix.core.compose.Line

internal class CleanItem(
    private val selectedClean: MutableState<CleanFilter?>
) : @Composable (LazyItemScope) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope) {
        Line()
        val selected = selectedClean.value
        // A new handler is built only when selectedClean is a different state object; otherwise
        // Clean gets the same instance on every recomposition.
        val onSelectClean = remember(selectedClean) { CleanSelectHandler(selectedClean) }
        Clean(selected, onSelectClean)
    }
}
