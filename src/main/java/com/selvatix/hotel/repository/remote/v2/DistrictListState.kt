/*
 * Load states for a district list: Loading, HideLoading, or Success carrying a nullable list of
 * selected-district forms.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.hotel.models.form.DistrictSelectedForm

sealed class DistrictListState {
    data object HideLoading : DistrictListState()

    data object Loading : DistrictListState()
    data class Success(val districtList: List<DistrictSelectedForm>?) : DistrictListState()
}
