/*
 * Maps each result of the check-in confirmation request to UI reactions through
 * BookingViewModel.handleStateApi, using positional callbacks. One callback calls
 * confirmCheckInByUser again with the captured request. The loading callbacks show and hide the
 * dialog, and the last callback reports the server's isSuccess flag.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.models.form.ConfirmCheckinByUserForm
import com.selvatix.hotel.models.request.ConfirmCheckinByUserRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each check-in confirmation result to [BookingViewModel.handleStateApi].
 */
internal class ConfirmCheckInByUserCollector(
    private val viewModel: BookingViewModel,
    private val request: ConfirmCheckinByUserRequest,
    private val scope: CoroutineScope,
) : FlowCollector<ResultAPI<ResponseData<ConfirmCheckinByUserForm>>> {

    override suspend fun emit(
        value: ResultAPI<ResponseData<ConfirmCheckinByUserForm>>,
    ) {
        // The argument order decides each callback's role, so the nulls cannot be dropped or
        // reordered.
        viewModel.handleStateApi(
            value,
            {
                viewModel.confirmCheckInByUser(request)
            },
            {
                viewModel.showDialogLoading()
            },
            {
                viewModel.hideDialogLoading()
            },
            null,
            { message: String ->
                viewModel.showToast(message)
                // After showing the message, the booking detail is also reloaded, so the screen
                // refreshes along with the toast.
                viewModel.getBookingDetail()
            },
            null,
            null,
            null,
            {
                // Without response data the confirmation counts as failed
                value.response?.data?.let {
                    // This reads the same value passed to emit, at the time the callback runs.
                    viewModel.showMsgConfirmSuccess(it.isSuccess)
                } ?: viewModel.showMsgConfirmSuccess(false)
            },
        )
    }
}
