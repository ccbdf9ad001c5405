/*
 * Exposes the facilities request as observable data. The caller's query map goes to the API
 * service, and the mapper wraps that call in a LiveData of ResultAPI holding a list of
 * FacilityForm.
 */
package com.selvatix.hotel.activities.facility

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.models.form.FacilityForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class FacilitiesViewModel @Inject constructor(
    private val mapper: LiveDataMapper,
    private val coroutineScope: CoroutineScope,
    private val apiService: APIService
) : ViewModel() {

    /**
     * Each call returns a new LiveData from the mapper, built around apiService.getFacilities with
     * the map passed through unchanged.
     */
    fun getFacilities(hashMap: Map<String, Any>): LiveData<ResultAPI<ResponseData<List<FacilityForm>>>> = mapper.mapToLiveDataFromResult {
        apiService.getFacilities(hashMap)
    }
}
