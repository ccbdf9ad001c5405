/*
 * Filters each edited age string through getValidatedNumber before handing it to
 * ReservationActivity.writeAge for the shared valueAge state.
 */
package com.selvatix.hotel.activities.reservation

import androidx.compose.runtime.MutableState
import com.selvatix.core.helper.getValidatedNumber

// MARK: - Age Item
internal class AgeChangeHandler(
    private val valueAge: MutableState<String>,
) : (String) -> Unit {
    override fun invoke(it: String) {
        ReservationActivity.writeAge(valueAge, it.getValidatedNumber())
    }
}
