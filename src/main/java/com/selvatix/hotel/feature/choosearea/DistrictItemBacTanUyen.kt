/*
 * Shows one fixed district row in a lazy list by passing its label to the activity's district
 * placeholder; the item scope is unused.
 */
package com.selvatix.hotel.feature.choosearea

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class DistrictItemBacTanUyen(private val activity: ChooseAreaActivity) :
    @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(lazyItemScope: LazyItemScope) {
        activity.PlaceHolderDistrict("Bắc Tân Uyên (543)")
    }

}
