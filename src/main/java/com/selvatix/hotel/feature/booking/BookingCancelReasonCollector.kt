/*
 * Turns each cancel-reason API result into view model calls through handleStateApi, with callbacks
 * for retry, the loading dialog, error toasts and success. On success it stores the returned list
 * on the view model, then reports whether any reasons came back.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.models.form.ReasonCancelForm

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class BookingCancelReasonCollector<T>(
    private val viewModel: BookingViewModel,
    private val scope: CoroutineScope
) : FlowCollector<ResultAPI<ResponseData<List<ReasonCancelForm>>>> {
    override suspend fun emit(api: ResultAPI<ResponseData<List<ReasonCancelForm>>>) {
        viewModel.handleStateApi(
            res = api,
            retryApi = { viewModel.getBookingCancelReason() },
            showLoading = {
                viewModel.showDialogLoading()
            },
            complete = { viewModel.hideDialogLoading() },
            customToastWhenError = { viewModel.showToast(it) },
            success = {
                api.response?.data?.let { reasonList ->
                    viewModel.reasonCancelList = reasonList
                    // A null response or null data skips both the store and this call, while an
                    // empty list passes false.
                    viewModel.showReasonBookingCancel(reasonList.isNotEmpty())
                }
            })
    }
}
