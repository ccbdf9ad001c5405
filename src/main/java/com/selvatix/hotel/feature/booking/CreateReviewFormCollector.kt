/*
 * Collects the Boolean results of a review submission and hands them to handleStateApi, with
 * lambdas for retry, dialog loading, error toasts and success; a retry resends the same
 * reviewRequest.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.request.ReviewRequest
import com.selvatix.hotel.utils.tracking.AirBridgeUtils
import kotlinx.coroutines.flow.FlowCollector

internal class CreateReviewFormCollector(
    private val viewModel: BookingViewModel,
    private val reviewRequest: ReviewRequest,
    private val bookingForm: BookingForm
) : FlowCollector<ResultAPI<ResponseData<Boolean>>> {
    /**
     * The success lambda reads value, so the flag it tests comes from this same emission.
     */
    override suspend fun emit(value: ResultAPI<ResponseData<Boolean>>) {
        viewModel.handleStateApi(
            res = value,
            retryApi = { viewModel.createReview(reviewRequest) },
            showLoading = { viewModel.showDialogLoading() },
            hideLoading = { viewModel.hideDialogLoading() },
            customToastWhenError = { error: String -> viewModel.showToast(error) },
            success = {
                // Only a confirmed review is tracked and triggers a booking reload
                if (value.response?.data == true) {
                    // The rating is logged with the bookingForm given at construction, before the
                    // reload replaces the booking detail.
                    AirBridgeUtils.logRate(reviewRequest, bookingForm)
                    viewModel.getBookingDetail()
                }
            }
        )
    }
}
