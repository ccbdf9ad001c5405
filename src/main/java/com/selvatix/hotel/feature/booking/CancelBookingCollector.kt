/*
 * Turns each result of the cancel-booking request into UI reactions by passing it, with a fixed
 * list of positional callbacks, to BookingViewModel.handleStateApi, which decides which callback
 * runs. The collector keeps the cancel arguments, so one callback can call cancelBooking again
 * with the same reason and text. It keeps the booking form only for tracking. On success,
 * showBookingCancel runs inside the getBookingDetail callback, so the cancelled popup follows the
 * reload.
 */
package com.selvatix.hotel.feature.booking

import android.content.Context
import com.selvatix.core.data.ErrorForm
import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.ReasonCancelForm
import com.selvatix.hotel.utils.tracking.AirBridgeUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each cancel-booking API result to [BookingViewModel.handleStateApi].
 */
internal class CancelBookingCollector(
    private val viewModel: BookingViewModel,
    private val context: Context,
    private val reasonCancelForm: ReasonCancelForm,
    private val reasonOther: String?,
    private val bookingForm: BookingForm?,
) : FlowCollector<ResultAPI<ResponseData<Any>>> {

    /**
     * The callbacks are positional, so the null slots keep their places. Adding or removing an
     * argument would shift every later callback into a different role.
     */
    override suspend fun emit(value: ResultAPI<ResponseData<Any>>) {
        // An ErrorForm with code 30 shows the cancel warning popup; any other only a toast.
        viewModel.handleStateApi(
            value,
            {
                viewModel.cancelBooking(context, reasonCancelForm, reasonOther)
            },
            {
                viewModel.showDialogLoading()
            },
            {
                viewModel.hideDialogLoading()
            },
            null,
            null,
            null,
            { errorForm: ErrorForm ->
                if (errorForm.code == 30) CancelBookingErrorHandler(viewModel, context)(errorForm)
                else viewModel.showToast(errorForm.message)
            },
            null,
            {
                // Logs the cancel, then reloads booking detail and shows the cancelled popup.
                bookingForm?.let { AirBridgeUtils.logOrderCancel(it) }
                viewModel.getBookingDetail { viewModel.showBookingCancel(true) }
            },
        )
    }
}
