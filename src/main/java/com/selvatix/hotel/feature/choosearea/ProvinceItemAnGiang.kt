/*
 * Fills one lazy-list item by passing the fixed label "An Giang" to the activity's
 * PlaceHolderProvince composable, with no form or selection state.
 */
package com.selvatix.hotel.feature.choosearea

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

class ProvinceItemAnGiang(private val activity: ChooseAreaActivity) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(item: LazyItemScope) {
        activity.PlaceHolderProvince("An Giang")
    }
}
