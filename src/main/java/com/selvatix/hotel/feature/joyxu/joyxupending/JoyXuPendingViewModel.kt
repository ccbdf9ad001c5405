/*
 * Builds two lazily created paging streams of PointForm records, one filtered to the processing
 * status and one to the processed status, each backed by a JoyXuListDataSource made from the
 * injected repository and API service. A caller must invoke getJoyXuProcessingList or
 * getJoyXuProcessedList before reading the matching nullable flow, and every later call keeps the
 * existing flow. Both flows are cached in viewModelScope, so collectors share loaded pages across
 * configuration changes until the ViewModel is cleared.
 */
package com.selvatix.hotel.feature.joyxu.joyxupending

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.selvatix.hotel.feature.joyxu.JoyXuListDataSource
import com.selvatix.hotel.feature.joyxu.joyxulist.JoyXuFilter
import com.selvatix.hotel.models.form.PointForm
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v2.JoyXuRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class JoyXuPendingViewModel @Inject constructor(
    private val _joyXuRepository: JoyXuRepository,
    private val apiService: APIService
) : ViewModel() {
    private val _isRefreshing = MutableStateFlow(false)
    var isRefreshing: StateFlow<Boolean> = _isRefreshing
    var joyXuProcessingPaging: Flow<PagingData<PointForm>>? = null
    var joyXuProcessedPaging: Flow<PagingData<PointForm>>? = null

    /**
     * Returns a new map on each call, so each data source gets its own parameters: limit 50 and
     * the processing filter's sn value.
     */
    private fun generateParamsJoyXuProcessingList() = mutableMapOf<String, Any>().apply {
        put("limit", 50)
        put("filterStatus", JoyXuFilter.Processing.sn)
    }

    private fun generateParamsJoyXuProcessedList() = mutableMapOf<String, Any>().apply {
        put("limit", 50)
        put("filterStatus", JoyXuFilter.Processed.sn)
    }

    /**
     * The null check makes repeat calls no-ops, so a screen may call this on every setup without
     * replacing a flow that is already being collected.
     */
    fun getJoyXuProcessingList() {
        if (joyXuProcessingPaging == null) {
            // The factory lambda runs again whenever the paging source is invalidated, building a
            // new source with fresh params, while cachedIn keeps one shared upstream so a second
            // collector does not start another load.
            joyXuProcessingPaging = Pager(
                PagingConfig(pageSize = 10),
                pagingSourceFactory = {
                    JoyXuListDataSource(
                        _joyXuRepository,
                        generateParamsJoyXuProcessingList(), apiService
                    )
                }
            ).flow.cachedIn(viewModelScope)
        }
    }

    /**
     * Same as getJoyXuProcessingList but with the processed filter, so the two tabs page
     * independently.
     */
    fun getJoyXuProcessedList() {
        if (joyXuProcessedPaging == null) {
            joyXuProcessedPaging = Pager(
                PagingConfig(pageSize = 10),
                pagingSourceFactory = {
                    JoyXuListDataSource(
                        _joyXuRepository,
                        generateParamsJoyXuProcessedList(), apiService
                    )
                }
            ).flow.cachedIn(viewModelScope)
        }
    }
}
