/*
 * Collects the facilities filter API results into the model's facilities state by passing each
 * emitted value to handleStateApi. Loading shows as FacilitiesState.Loading, and retry calls
 * getFacilitiesFilter again with the same hashMap.
 */
package com.selvatix.hotel.activities.hotellist

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.models.SelectForm
import com.selvatix.hotel.repository.FacilitiesState
import kotlinx.coroutines.flow.FlowCollector

class FacilitiesFilterCollector(
    private val model: HotelListViewModel,
    private val hashMap: HashMap<String, Any>
) :FlowCollector<ResultAPI<ResponseData<List<SelectForm>>>> {
    override suspend fun emit(value: ResultAPI<ResponseData<List<SelectForm>>>) {
        model.handleStateApi(value, retryApi = {
            model.getFacilitiesFilter(hashMap)
        }, showLoading = {
            model._facilities.value = FacilitiesState.Loading
        }, success = {
            value.response?.data?.let {
                model._facilities.value = FacilitiesState.Success(it)
            }
        })
    }
}
