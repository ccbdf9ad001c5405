/*
 * Fills a lazy column from the current district list state: while loading it emits a fixed set of
 * placeholder rows, on success one District row per district, and for any other state nothing. The
 * state is read each time the content is built, so the rows follow whatever value the State holds
 * at that moment.
 */
package com.selvatix.hotel.feature.choosearea

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.State
import com.selvatix.hotel.models.form.DistrictSelectedForm
import com.selvatix.hotel.repository.remote.v2.DistrictListState

class ChooseAreaLazyColumnContent(
    private val districtListState: State<DistrictListState?>,
    private val activity: ChooseAreaActivity)
    : (LazyListScope) -> Unit {

    override fun invoke(lazyColumn: LazyListScope) {
        when (districtListState.value) {
            DistrictListState.Loading -> {
                // Placeholder labels are fixed text and do not come from loaded data.
                lazyColumn.item { activity.PlaceHolderLocationDistrict("Bến Cát (325)") }
                lazyColumn.item { activity.PlaceHolderDivider() }
                lazyColumn.item { activity.PlaceHolderDistrict("Bến Cát (325)") }
                lazyColumn.item { activity.PlaceHolderDistrict("Dĩ An (533)") }
                lazyColumn.item { activity.PlaceHolderDistrict("Tân Uyên (354)") }
                lazyColumn.item { activity.PlaceHolderDistrict("Thuận An (324)") }
                lazyColumn.item { activity.PlaceHolderDistrict("Thủ Dầu Một (1437)") }
            }

            is DistrictListState.Success -> {
                // State.value is an interface property, so it is cast explicitly rather than
                // smart-cast.
                val districtList = (districtListState.value as DistrictListState.Success).districtList
                // A missing list shows no rows
                (districtList ?: ArrayList<DistrictSelectedForm>()).forEach {
                    lazyColumn.item {
                        activity.District(it)
                    }
                }
            }

            else -> {}
        }
    }
}
