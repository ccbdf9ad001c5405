/*
 * Fetches a booking's detail and returns the mapped result as a Flow.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.models.form.BookingForm
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class BookingRepository @Inject constructor() : BaseRepository() {
    fun getBookingDetail(queryMap: Map<String, Any>): Flow<ResultAPICodeString<ResponseDataCodeString<BookingForm>>>{
        // The trailing lambda holds the API call; queryMap is passed through exactly as the caller
        // built it.
        return this.liveDataMapperV2.mapToStateFlowFromResultCodeString {
            this.apiServiceV2.getBookingDetail(
                queryMap
            )
        }
    }
}
