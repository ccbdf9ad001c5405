/*
 * Collects payment-result API values and passes them to handleStateApi, which turns the reported
 * payment status into the next screen. The first action passed calls getPaymentResult again, and
 * the next two show and hide the loading dialog. Status 1 leads to verifyAwaitingConfirm when the
 * stored booking request has guest information, and to the booking-success popup otherwise. Status
 * 2 logs a failed booking to AirBridge and shows the booking-cancel state. Any other status
 * returns without action.
 */
package com.selvatix.hotel.activities.reservation.viewmodel

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.models.PaymentResultForm
import com.selvatix.hotel.utils.tracking.AirBridgeUtils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class PaymentResultCollector(
    private val viewModel: ReservationViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<ResultAPI<ResponseData<PaymentResultForm>>> {
    override suspend fun emit(api: ResultAPI<ResponseData<PaymentResultForm>>) {
        viewModel.handleStateApi(
            api,
            { viewModel.getPaymentResult() },
            { viewModel.showDialogLoading() },
            { viewModel.hideDialogLoading() },
        ) {
            // handle result
            api.response?.let {
                val data = it.data
                if (data != null) {
                    when (data.paymentStatus) {
                        1 -> {
                            //thanh toán thành công
                            viewModel._userBookingRequestState.value?.guestInformation?.let {
                                viewModel.verifyAwaitingConfirm()
                            } ?: kotlin.run {
                                viewModel.showPopupBookingSuccess(true)
                            }
                        }
                        2 -> {
                            //show lại dialog book failed
                            try {
                                val userBookingRequest =
                                    viewModel._userBookingRequestState.value
                                if (userBookingRequest != null)
                                    AirBridgeUtils.logCreateBookingFailed(
                                        userBookingRequest,
                                        viewModel.userBookingSn,
                                        viewModel.amountFromUser
                                    )
                                viewModel.showBookingCancel(true)
                            } catch (e: Exception) {
                                FirebaseUtils.logCrashlytics(e)
                            }
                            return@handleStateApi
                        }
                    }
                    // Reached for any status other than 1 or 2. When data is present, the booking
                    // detail is never opened.
                    return@handleStateApi
                }
            }
            // Reached only when the response or its data is null.
            viewModel.gotoBookingDetail()
        }
    }
}
