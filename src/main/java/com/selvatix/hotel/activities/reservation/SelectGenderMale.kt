/*
 * Click callback that writes gender code 1 into the shared valueGender state through
 * ReservationActivity.writeGender.
 */
package com.selvatix.hotel.activities.reservation

import androidx.compose.runtime.MutableIntState

// MARK: - Gender Item
internal class SelectGenderMale(
    private val valueGender: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        ReservationActivity.writeGender(valueGender, 1)
    }
}
