/*
 * Stores the chosen CleanFilter, or null to clear it, in the shared state CleanItem renders from.
 */
package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.runtime.MutableState

internal class CleanSelectHandler(
    private val selectedClean: MutableState<CleanFilter?>
) : (CleanFilter?) -> Unit {

    override fun invoke(cleanFilter: CleanFilter?) {
        selectedClean.value = cleanFilter
    }
}
