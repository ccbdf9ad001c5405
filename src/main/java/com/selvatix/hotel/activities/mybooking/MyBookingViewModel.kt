/*
 * Each method wraps a single APIService call in LiveDataMapper.mapToLiveDataFromResult and returns
 * the LiveData it produces, so callers observe a ResultAPI around the server's ResponseData rather
 * than calling the service directly. There is no shared state between the calls.
 */
package com.selvatix.hotel.activities.mybooking

import androidx.lifecycle.LiveData
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.models.form.BookingListForm
import com.selvatix.hotel.models.request.CheckInFormRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject

class MyBookingViewModel @Inject constructor(
    private val liveDataMapper: LiveDataMapper,
    private val apiService: APIService
) {
    /**
     * The query map passed here is typed with non-null values, while getMyBooking accepts a map
     * whose values may be null.
     */
    fun deleteBooking(query: MutableMap<String, Any>): LiveData<ResultAPI<ResponseData<Boolean?>>> {
        return liveDataMapper.mapToLiveDataFromResult { apiService.deleteBooking(query) }
    }

    fun checkInBooking(checkInFormRequest: CheckInFormRequest): LiveData<ResultAPI<ResponseData<Boolean>>> {
        return liveDataMapper.mapToLiveDataFromResult { apiService.checkInBooking(checkInFormRequest) }
    }

    fun getMyBooking(queryMap: MutableMap<String, Any?>): LiveData<ResultAPI<ResponseData<BookingListForm>>> {
        return liveDataMapper.mapToLiveDataFromResult { apiService.getMyBooking(queryMap) }
    }
}
