/*
 * Hotel search calls: two methods return the raw Retrofit Response from getHotelListV2, and one
 * records a selected search, wrapped as a Flow by liveDataMapper2.
 */
package com.selvatix.hotel.repository

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.models.form.GetHotelLIstForm
import com.selvatix.hotel.models.request.GetHotelListRequest
import com.selvatix.hotel.models.request.RecentSearchRequest
import com.selvatix.hotel.repository.remote.v1.BaseRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import retrofit2.Response

class HotelRepository @Inject constructor() : BaseRepository() {

    /**
     * Returns the Retrofit Response directly, so callers must check isSuccessful and a possibly
     * null body themselves; nothing is wrapped in ResultAPI here.
     */
    suspend fun getHotelList(getHotelListRequest: GetHotelListRequest): Response<ResponseData<GetHotelLIstForm>> =
        apiService.getHotelListV2(getHotelListRequest)

    /**
     * Sends the same request to the same getHotelListV2 endpoint as getHotelList.
     */
    suspend fun getHotelApplyCouponList(getHotelListRequest: GetHotelListRequest): Response<ResponseData<GetHotelLIstForm>> =
        apiService.getHotelListV2(getHotelListRequest)

    /**
     * The response body's Boolean is nullable, so callers must handle a missing value.
     */
    suspend fun insertHotelSearchSelected(recentSearchRequest: RecentSearchRequest): Flow<ResultAPI<ResponseData<Boolean?>>> =
        liveDataMapper2.mapToStateFlowFromResult {
            apiService.insertHotelSearchSelectedV2(recentSearchRequest)
        }
}
