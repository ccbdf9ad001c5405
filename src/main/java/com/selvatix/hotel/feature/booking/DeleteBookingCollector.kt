/*
 * Handles each delete-booking API result through the view model's handleStateApi. It points retry
 * at deleteBooking with the same activity and query, and it wires up the loading dialog and error
 * toasts. Only a success whose data is exactly true closes the screen, and false or null data does
 * nothing more.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI

import android.app.Activity
import android.content.Intent

import kotlinx.coroutines.flow.FlowCollector

internal class DeleteBookingCollector<T>(
    private val viewModel: BookingViewModel,
    private val bookingInformationActivity: BookingActivity,
    private val query: MutableMap<String, Any>
) : FlowCollector<ResultAPI<ResponseData<Boolean?>>> {
    override suspend fun emit(api: ResultAPI<ResponseData<Boolean?>>) {
        viewModel.handleStateApi(
            res = api,
            retryApi = { viewModel.deleteBooking(bookingInformationActivity, query) },
            showLoading = { viewModel.showDialogLoading() },
            complete = { viewModel.hideDialogLoading() },
            customToastWhenError = { viewModel.showToast(it) },
            success = {
                if (api.response?.data == true) {
                    viewModel.showToast("Delete booking successfully!")
                    // The query must hold a Long under userBookingSn, and that value goes back to
                    // the caller under BOOKING_SN.
                    val intent =
                        Intent().putExtra("BOOKING_SN", query["userBookingSn"] as Long)
                    bookingInformationActivity.setResult(Activity.RESULT_OK, intent)
                    bookingInformationActivity.finish()
                }
            })
    }
}
