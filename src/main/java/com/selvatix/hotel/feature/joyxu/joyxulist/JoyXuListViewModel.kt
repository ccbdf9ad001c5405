/*
 * Holds the state behind a paged list of PointForm items: the active filter, the query parameters
 * built from it, optional PointStatistics and a scroll-to-top flag, each exposed read-only as a
 * StateFlow. At construction, a logged-in user gets a Pager whose factory rebuilds the parameters
 * from the current filter each time it creates a data source.
 */
package com.selvatix.hotel.feature.joyxu.joyxulist

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn

import com.selvatix.hotel.feature.joyxu.JoyXuListDataSource
import com.selvatix.hotel.models.form.PointForm
import com.selvatix.hotel.models.form.PointStatistics
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v2.JoyXuRepository
import com.selvatix.hotel.utils.Utils

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class JoyXuListViewModel @Inject constructor(private val _joyXuRepository: JoyXuRepository, val apiService: APIService) : ViewModel() {
    /**
     * Stays null if Utils.isLogin() is false at construction, because getReviews runs only from
     * init.
     */
    var joyXuListPaging: Flow<PagingData<PointForm>>? = null

    private val _pointStatistics = MutableStateFlow<PointStatistics?>(null)
    val pointStatistics: StateFlow<PointStatistics?> = _pointStatistics.asStateFlow()

    private val _joyXuFilter = MutableStateFlow<JoyXuFilter>(JoyXuFilter.All)
    val joyXuStatus: StateFlow<JoyXuFilter> = _joyXuFilter.asStateFlow()

    private val _paramsJoyXuList = MutableStateFlow<Map<String, Any>>(LinkedHashMap())
    val paramsJoyXuList: StateFlow<Map<String, Any>> = _paramsJoyXuList.asStateFlow()

    private val _scrollToTop = MutableStateFlow(false)
    /**
     * Every parameter rebuild sets this to true, and it stays true until scrollToTop(false) is
     * called.
     */
    val scrollToTop: StateFlow<Boolean> = _scrollToTop

    init {
        getReviews()
    }

    fun setPointStatistics(pointStatistics: PointStatistics) {
        _pointStatistics.value = pointStatistics
    }

    /**
     * The new filter is published right away, and any data source the pager creates afterwards
     * reads its sn.
     */
    fun setJoyXuStatus(newJoyXuStatus: JoyXuFilter) {
        // Update the joyXuStatus with the new value
        _joyXuFilter.value = newJoyXuStatus

        // Call method to generate parameters for review list
        generateParamsReviewList()
    }

    fun scrollToTop(scroll: Boolean) {
        _scrollToTop.value = scroll
    }

    /**
     * Builds a new map on each call and publishes it through paramsJoyXuList. For example, filter
     * All gives limit 50 and filterStatus set to JoyXuFilter.All.sn.
     */
    private fun generateParamsReviewList(): MutableMap<String, Any> {
        scrollToTop(true)
        val result = LinkedHashMap<String, Any>()
        result["limit"] = 50
        result["filterStatus"] = _joyXuFilter.value.sn

        _paramsJoyXuList.value = result

        return result
    }

    private fun getReviews() {
        if (Utils.isLogin()) {
            joyXuListPaging = Pager(
                PagingConfig(pageSize = 10)
            ) {
                // The factory runs once for each new paging source, so each load uses the filter
                // current at that moment and also raises scrollToTop.
                JoyXuListDataSource(_joyXuRepository, generateParamsReviewList(), apiService)
            }.flow.cachedIn(viewModelScope)
        }
    }
}
