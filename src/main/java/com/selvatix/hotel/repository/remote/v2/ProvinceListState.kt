/*
 * States for loading a province list: loading shown, list delivered with a scroll position, and
 * loading hidden.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.hotel.models.form.ProvinceForm

sealed class ProvinceListState {
    data object Loading : ProvinceListState()
    data class Success(val provinceList: List<ProvinceForm>?, val indexToScroll: Int) :
        ProvinceListState()

    data object HideLoading : ProvinceListState()
}
