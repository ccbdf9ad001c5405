/*
 * Fetches home screen data by passing the query map unchanged to getHomeV2, inside the Flow built
 * by liveDataMapper2.mapToStateFlowFromResult.
 */
package com.selvatix.hotel.repository

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.models.form.HomeForm
import com.selvatix.hotel.repository.remote.v1.BaseRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class HomeRepository @Inject constructor() : BaseRepository() {

    /**
     * Not declared suspend, so callers can get the Flow outside a coroutine.
     */
    fun getHome(query: Map<String, Any>): Flow<ResultAPI<ResponseData<HomeForm>>> = liveDataMapper2.mapToStateFlowFromResult {
        apiService.getHomeV2(query)
    }
}
