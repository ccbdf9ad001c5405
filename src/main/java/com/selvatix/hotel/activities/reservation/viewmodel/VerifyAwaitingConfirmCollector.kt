/*
 * Collects results of the awaiting-confirm verification and passes each one to the model's
 * handleStateApi. That call drives the loading dialog, retries by calling verifyAwaitingConfirm
 * again, and shows the booking success popup on success.
 */
package com.selvatix.hotel.activities.reservation.viewmodel

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.models.form.VerifyWatingConfirmForm

import kotlinx.coroutines.flow.FlowCollector

internal class VerifyAwaitingConfirmCollector(
    private val model: ReservationViewModel
) : FlowCollector<ResultAPI<ResponseData<VerifyWatingConfirmForm>>> {
    override suspend fun emit(value: ResultAPI<ResponseData<VerifyWatingConfirmForm>>) {
        model.handleStateApi(
            res = value,
            retryApi = { model.verifyAwaitingConfirm() },
            showLoading = { model.showDialogLoading() },
            hideLoading = { model.hideDialogLoading() },
            success = { model.showPopupBookingSuccess(true) }
        )
    }
}
