/*
 * Collects each verify-awaiting-confirm API result and passes it to the view model's state
 * handler. Callbacks are supplied for retry, for showing and hiding the loading dialog, and for
 * success, which opens the booking success popup.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.models.form.VerifyWatingConfirmForm

import kotlinx.coroutines.flow.FlowCollector

class VerifyAwaitingConfirmCollector (val bookingViewModel: BookingViewModel  ) : FlowCollector<ResultAPI<ResponseData<VerifyWatingConfirmForm>>> {
    override suspend fun emit(it: ResultAPI<ResponseData<VerifyWatingConfirmForm>>) {
        bookingViewModel.handleStateApi(
            it,
            RetryVerifyAwaitingConfirm(bookingViewModel),
            ShowDialogLoading(bookingViewModel),
            HideDialogLoading(bookingViewModel),
            success = ShowPopupBookingSuccess(bookingViewModel)
        )
    }


}
