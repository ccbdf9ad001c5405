/*
 * Keeps the chosen instant booking and the current booking type in memory, and exposes three API
 * calls whose results come back as LiveData of a ResultAPI. Callers store state with the setters
 * and read it back through read-only properties. Nothing in this class links that stored state to
 * the calls. Each call passes a lambda wrapping one APIService method to mapToLiveDataFromResult
 * and returns the LiveData the mapper builds.
 */
package com.selvatix.hotel.fragments.instantbooking

import androidx.lifecycle.LiveData
import com.selvatix.core.data.ResponseData
import com.selvatix.hotel.models.form.BookingResultForm
import com.selvatix.hotel.models.form.InstantBookingForm
import com.selvatix.hotel.models.form.MyInstantBookingForm
import com.selvatix.hotel.models.request.BookingRequest
import com.selvatix.hotel.models.request.UpdateInstantBookingRequest
import com.selvatix.hotel.repository.remote.retrofit.ResultAPI
import com.selvatix.hotel.repository.remote.v1.APIService
import com.selvatix.hotel.repository.remote.v1.LiveDataMapper
import javax.inject.Inject

/**
 * A plain injected class, not a lifecycle ViewModel subclass, so its fields last as long as
 * whoever holds the instance.
 */
class InstantBookingViewModel @Inject constructor(
    private val mapper: LiveDataMapper,
    private var apiService: APIService
) {
    //instant booking information
    private var mInstantBooking: InstantBookingForm? = null

    /**
     * Null until setInstantBooking has been called.
     */
    val instantBookingItem: InstantBookingForm?
        get() = mInstantBooking

    fun setInstantBooking(instantBooking: InstantBookingForm) {
        mInstantBooking = instantBooking
    }

    //current booking type
    private var mCurrentBookingType: Int? = null

    /**
     * Null until setCurrentBookingType is called; the meaning of each Int value is not defined
     * here.
     */
    val currentBookingType: Int?
        get() = mCurrentBookingType

    fun setCurrentBookingType(bookingType: Int) {
        mCurrentBookingType = bookingType
    }

    /**
     * The query map goes to the service unchanged. The call sits inside a lambda, so when it runs
     * is up to the mapper.
     */
    fun getBookingInstants(query: Map<String, Any>): LiveData<ResultAPI<ResponseData<InstantBookingForm>>> =
        mapper.mapToLiveDataFromResult { apiService.getBookingInstants(query) }

    /**
     * The response carries a list of MyInstantBookingForm rather than the single form sent in.
     */
    fun updateBookingInstant(updateInstantBookingRequest: UpdateInstantBookingRequest): LiveData<ResultAPI<ResponseData<List<MyInstantBookingForm>>>> =
        mapper.mapToLiveDataFromResult { apiService.updateBookingInstant(updateInstantBookingRequest) }

    fun createNewBooking(userBookingRequest: BookingRequest): LiveData<ResultAPI<ResponseData<BookingResultForm>>> =
        mapper.mapToLiveDataFromResult {
            apiService.createNewBooking(userBookingRequest)
        }
}
