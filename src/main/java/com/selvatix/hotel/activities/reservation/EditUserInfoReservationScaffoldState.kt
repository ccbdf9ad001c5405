/*
 * Maps every SheetValue to false. The function ignores its argument and holds no state, so one
 * shared object serves all callers.
 */
package com.selvatix.hotel.activities.reservation

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue

@OptIn(ExperimentalMaterial3Api::class)
internal object EditUserInfoReservationScaffoldState : Function1<SheetValue, Boolean> {
    override fun invoke(it: SheetValue): Boolean {
        return false
    }
}
