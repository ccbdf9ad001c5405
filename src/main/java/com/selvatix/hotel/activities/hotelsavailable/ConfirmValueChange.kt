/*
 * Answers a SheetValue confirmation callback with false, so a sheet given it never moves to a new
 * value.
 */
package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue

// Rejects every sheet value change.
@OptIn(ExperimentalMaterial3Api::class)
internal object ConfirmValueChange : Function1<SheetValue, Boolean>{
    override fun invoke(it: SheetValue): Boolean = false
}
