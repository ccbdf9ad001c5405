package com.selvatix.hotel.activities.hotelsavailable

import androidx.compose.material3.SheetValue

// Rejects every sheet value change.
internal object ConfirmValueChange : Function1<SheetValue, Boolean>{
    /**
     * Returning false vetoes the change, so the sheet keeps its value.
     */
    override fun invoke(it: SheetValue): Boolean = false
}
