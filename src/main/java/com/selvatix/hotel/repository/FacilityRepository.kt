/*
 * Fetches facility filter options from the API. The caller's map is passed through unchanged, and
 * the result comes back wrapped as a Flow of ResultAPI by
 * liveDataMapper2.mapToStateFlowFromResult.
 */
package com.selvatix.hotel.repository

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.models.SelectForm
import com.selvatix.hotel.repository.remote.v1.BaseRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class FacilityRepository @Inject constructor() : BaseRepository() {

    suspend fun getFacilitiesFilter(hashMap: HashMap<String, Any>): Flow<ResultAPI<ResponseData<List<SelectForm>>>> =
        liveDataMapper2.mapToStateFlowFromResult {
            apiService.getFacilitiesFilterV2(hashMap)
        }
}
