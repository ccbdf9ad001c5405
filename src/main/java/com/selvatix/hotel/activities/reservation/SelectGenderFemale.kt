/*
 * Click callback that stores gender code 2 in the shared gender state through
 * ReservationActivity.writeGender.
 */
package com.selvatix.hotel.activities.reservation

import androidx.compose.runtime.MutableIntState

internal class SelectGenderFemale(
    private val valueGender: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        ReservationActivity.writeGender(valueGender, 2)
    }
}
