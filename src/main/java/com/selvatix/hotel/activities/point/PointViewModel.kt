/*
 * Exposes the point-history, point-statistics and hotel-suggestion API calls to the screen as
 * LiveData, each one handed to LiveDataMapper, which wraps the APIService call in a ResultAPI. It
 * also holds the filter and paging values for the history list, which outlive screen rotation
 * because they live in the ViewModel. The injected coroutine scope is cancelled when the ViewModel
 * is cleared.
 */
package com.selvatix.hotel.activities.point

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.models.form.AgodaHotelForm
import com.selvatix.hotel.models.form.MyPointForm
import com.selvatix.hotel.models.form.PointForm
import com.selvatix.hotel.models.form.PointStatistics
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

class PointViewModel @Inject constructor(
    private val liveDataMapper: LiveDataMapper,
    val coroutineScope: CoroutineScope,
    private var apiService: APIService
) : ViewModel() {

    var typeFillter = 1
    /**
     * Paging starts at offset 0 but page 1, so callers must track both values separately.
     */
    private var offsetHistory = 0
    var pageHistory = 1

    /**
     * Every call builds a fresh LiveData and issues a new request; calling twice fires two
     * requests.
     */
    fun getPointsTotal(): LiveData<ResultAPI<ResponseData<MyPointForm>>> =
        liveDataMapper.mapToLiveDataFromResult { apiService.getPointsTotal() }

    fun getHistoryPoint(queryMap: Map<String, Any>): LiveData<ResultAPI<ResponseData<List<PointForm>>>> =
            liveDataMapper.mapToLiveDataFromResult { apiService.getHistoryPoint(queryMap) }

    fun getPointStatistics(): LiveData<ResultAPI<ResponseData<PointStatistics>>> =
        liveDataMapper.mapToLiveDataFromResult { apiService.getPointStatistics() }

    fun showHotelSuggestion(queryMap: Map<String, Any>): LiveData<ResultAPI<ResponseData<List<HotelForm>>>> =
        liveDataMapper.mapToLiveDataFromResult { apiService.showHotelSuggestion(queryMap) }

    fun getDisplayRule(params: Map<String, Any>): LiveData<ResultAPI<ResponseData<List<AgodaHotelForm>>>> =
        liveDataMapper.mapToLiveDataFromResult { apiService.getDisplayRule(params) }

    override fun onCleared() {
        super.onCleared()
        // Cancelling makes this scope refuse any later work.
        coroutineScope.cancel()
    }

    fun getOffsetHistory() = offsetHistory
    /**
     * No bounds check; any Int, negative included, is stored as given.
     */
    fun setOffsetHistory(value: Int) {
        offsetHistory = value
    }
}
