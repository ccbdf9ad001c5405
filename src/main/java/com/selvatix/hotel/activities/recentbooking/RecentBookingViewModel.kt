/*
 * Fetches recent bookings for a query by handing the service call to a mapper, which returns a
 * LiveData of the result for callers to observe.
 */
package com.selvatix.hotel.activities.recentbooking

import androidx.lifecycle.LiveData
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.models.form.InstantBookingForm
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject

class RecentBookingViewModel @Inject constructor(
    private val mapper: LiveDataMapper,
    private var apiService: APIService
) {

    /**
     * The query map goes to the service unchanged.
     */
    fun getRecentBookings(query: Map<String, Any>): LiveData<ResultAPI<ResponseData<List<InstantBookingForm>>>> {
        // The call is passed as a lambda, so the mapper decides when it runs.
        return mapper.mapToLiveDataFromResult {
            apiService.getRecentBookings(query)
        }
    }


}
