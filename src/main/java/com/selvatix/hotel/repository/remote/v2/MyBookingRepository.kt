/*
 * Exposes booking deletion and booking-list loading as Flows of code-string results. Each one
 * hands the matching service call, as a lambda, to the mapper's
 * mapToStateFlowFromResultCodeString.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.BoolResponse
import com.selvatix.hotel.models.form.BookingListForm
import com.selvatix.hotel.repository.remote.v1.APIService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class MyBookingRepository @Inject constructor(
    val apiService: APIService,
    val liveDataMapper: LiveDataMapper
) : BaseRepository() {

    /**
     * Passes the query map unchanged to the delete request, and the result carries a BoolResponse
     * inside the code-string wrapper.
     */
    fun deleteBooking(queryMap: Map<String, Any>): Flow<ResultAPICodeString<ResponseDataCodeString<BoolResponse>>> {
        return liveDataMapperV2.mapToStateFlowFromResultCodeString { apiServiceV2.deleteBooking(queryMap) }
    }

    fun getMyBooking(queryMap: Map<String, Any>): Flow<ResultAPICodeString<ResponseDataCodeString<BookingListForm>>> {
        return liveDataMapperV2.mapToStateFlowFromResultCodeString { apiServiceV2.getMyBooking(queryMap) }
    }

}
