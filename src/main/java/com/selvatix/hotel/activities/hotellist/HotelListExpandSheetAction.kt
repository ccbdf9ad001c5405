/*
 * Callback that asks the view model to move the sheet to the partially expanded state; the opt-in
 * is required because SheetValue is experimental Material 3 API.
 */
package com.selvatix.hotel.activities.hotellist

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue

@OptIn(ExperimentalMaterial3Api::class)
internal class HotelListExpandSheetAction(
    private val activity: HotelListActivity
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.changeSheetValue(SheetValue.PartiallyExpanded)
    }
}
