/*
 * Wraps three booking API calls, each in a lambda given to the v2 mapper's
 * mapToStateFlowFromResult, which returns the Flow that callers collect. The two methods that take
 * a BookingRequest pass it through unchanged; verification wraps its one argument in a map
 * instead.
 */
package com.selvatix.hotel.repository.remote.v1

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.models.form.BookingResultForm
import com.selvatix.hotel.models.form.CalculateForm
import com.selvatix.hotel.models.form.VerifyWatingConfirmForm
import com.selvatix.hotel.models.request.BookingRequest

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class BookingRepository @Inject constructor() : BaseRepository() {
    fun verifyAwaitingConfirmation(userBookingSn: Long?): Flow<ResultAPI<ResponseData<VerifyWatingConfirmForm>>> {
        return liveDataMapper2.mapToStateFlowFromResult {
            // A null userBookingSn is still stored under its key, because the map's values are
            // typed Any?.
            hashMapOf<String, Any?>().apply {
                put("userBookingSn", userBookingSn)
            }.let {
                apiService.verifyAwaitingConfirmation(it)
            }
        }
    }


    fun createNewBooking(bookingRequest: BookingRequest): Flow<ResultAPI<ResponseData<BookingResultForm>>> {
        return liveDataMapper2.mapToStateFlowFromResult {
            apiService.createNewBooking(bookingRequest)
        }
    }

    /**
     * This takes the same BookingRequest as createNewBooking; only the endpoint and the result
     * form differ.
     */
    fun calculateBookingAmount(bookingRequest: BookingRequest): Flow<ResultAPI<ResponseData<CalculateForm>>> {
        return liveDataMapper2.mapToStateFlowFromResult {
            apiService.calculateBookingAmount(bookingRequest)
        }
    }
}
