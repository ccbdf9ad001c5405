/*
 * Turns each booking-creation result from a flow into view-model reactions by passing it to
 * handleStateApi, with one small action object per outcome: retry, showing and hiding the loader,
 * errors and success.
 */
package com.selvatix.hotel.feature.booking

import android.content.Context
import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.models.form.BookingResultForm
import com.selvatix.hotel.models.request.BookingRequest
import kotlinx.coroutines.flow.FlowCollector

internal class CreateNewBookingCollector(
    private val viewModel: BookingViewModel,
    private val context: Context,
    private val bookingRequest: BookingRequest
) : FlowCollector<ResultAPI<ResponseData<BookingResultForm>>> {
    /**
     * A new set of action objects is built on every emission, and the success action is given this
     * same value, so it acts on the result that triggered it.
     */
    override suspend fun emit(value: ResultAPI<ResponseData<BookingResultForm>>) {
        // Error codes go to CreateNewBookingErrorHandler through handleError.
        viewModel.handleStateApi(
            res = value,
            retryApi = CreateNewBookingBookAction(viewModel, context),
            showLoading = CreateNewBookingShowLoading(viewModel),
            hideLoading = CreateNewBookingHideLoading(viewModel),
            handleError = CreateNewBookingErrorHandler(viewModel),
            success = CreateNewBookingSuccessAction(value, viewModel, bookingRequest)
        )
    }
}
