/*
 * Routes each review-creation result from a flow into handleStateApi, with lambdas that resend the
 * same request on retry, toggle the dialog loader, toast the error text and reload the booking
 * detail on success.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.models.form.UserReviewForm
import com.selvatix.hotel.models.request.ReviewRequest
import kotlinx.coroutines.flow.FlowCollector

internal class CreateReviewCollector(
    private val viewModel: BookingViewModel,
    private val reviewRequest: ReviewRequest
) : FlowCollector<ResultAPI<ResponseData<UserReviewForm>>> {
    override suspend fun emit(value: ResultAPI<ResponseData<UserReviewForm>>) {
        viewModel.handleStateApi(
            res = value,
            retryApi = { viewModel.createReview(reviewRequest) },
            showLoading = { viewModel.showDialogLoading() },
            hideLoading = { viewModel.hideDialogLoading() },
            customToastWhenError = { error: String -> viewModel.showToast(error) },
            success = { viewModel.getBookingDetail() }
        )
    }
}
