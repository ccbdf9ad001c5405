/*
 * Fills one lazy-list item by passing the fixed label "Bắc Ninh" to the activity's
 * PlaceHolderProvince composable, with no form or selection state.
 */
package com.selvatix.hotel.feature.choosearea

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ProvinceItemBacNinh(private val activity: ChooseAreaActivity) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        activity.PlaceHolderProvince("Bắc Ninh")
    }
}
