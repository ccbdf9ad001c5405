package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.repository.remote.v1.GetBookingDetailState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each booking-detail result to the view model. The handlers are built on every emission,
 * so success always reads this result.
 */
internal class GetBookingDetailCollector<T>(
        private val model: BookingViewModel,
        private val complete: ((BookingForm)->Unit)?) :
        FlowCollector<ResultAPICodeString<ResponseDataCodeString<BookingForm>>> {
    override suspend fun emit(res: ResultAPICodeString<ResponseDataCodeString<BookingForm>>) =
            model.handleStateApiCodeString(res,
                    showLoading = GetBookingDetailLoadingHandler(model),
                    // A request that ends without a booking (an error answer) leaves the loading state, whose
                    // shimmer would otherwise run, recomposing the screen, for as long as it is open.
                    complete = { model._getBookingDetailState.compareAndSet(GetBookingDetailState.Loading, null) },
                    success = GetBookingDetailSuccessHandler(res, model, complete))
}
