/*
 * Holds the paging state and the accumulated rows for the point history list. It also runs the
 * history request through the inherited mapper and returns the result as LiveData.
 */
package com.selvatix.hotel.activities.point.pending_active

import androidx.lifecycle.LiveData
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.form.PointForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import javax.inject.Inject

class PendingPointViewModel @Inject constructor() : BaseViewModel() {
    var pageHistory = 1
    var offsetHistory = 0
    var isLoadMoreHistory = false
    /**
     * Lazy, so the list is created on first read.
     */
    val lstHistory: MutableList<PointForm> by lazy {
        mutableListOf()
    }

    fun getHistoryPoint(queryMap: Map<String, Any>): LiveData<ResultAPI<ResponseData<List<PointForm>>>> =
        liveDataMapper.mapToLiveDataFromResult {
            apiService.getHistoryPoint(queryMap)
        }

}
