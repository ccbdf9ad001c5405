/*
 * Acts on a fetched payment result. Payment status 1 confirms success and reloads the booking.
 * Status 2 reloads it with the cancel display. A missing response or data just reloads booking
 * details, and any other status value does nothing.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.activities.reservation.viewmodel.CalculateState
import com.selvatix.hotel.models.PaymentResultForm
import com.selvatix.hotel.repository.remote.v1.GetBookingDetailState
import com.selvatix.hotel.utils.tracking.AirBridgeUtils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.coroutines.CoroutineScope

class PaymentResultStateHandler(
    private val res: ResultAPI<ResponseData<PaymentResultForm>>,
    private val scope: CoroutineScope,
    private val model: BookingViewModel
): () -> Unit {
    override fun invoke() {
        val response = res.response
        val data = response?.data
        if (response != null && data != null) {
            if (data.paymentStatus == 1) {
                // _isAgoda is the origin flag set by GetBookingDetailSuccessHandler, so it
                // reflects the last booking loaded.
                if (model._isAgoda.value) {
                    model.verifyAwaitingConfirm()
                } else {
                    model.showPopupBookingSuccess(true)
                }
                model.getBookingDetail()
            } else if (data.paymentStatus == 2) {
                model.getBookingDetail(ShowBookingCancelHandler(model))

                // Failure tracking prefers the loaded booking form, then falls back to the
                // calculated amount and the pending booking request. Any exception here is only
                // logged, and the reload has already been started.
                try {
                    if (model._getBookingDetailState.value is GetBookingDetailState.Success) {
                        AirBridgeUtils.logCreateBookingFailed((model._getBookingDetailState.value as GetBookingDetailState.Success).bookingForm)
                    } else if (model._calculateState.value is CalculateState.Success) {
                        model._userBookingRequestState.value?.let {
                            AirBridgeUtils.logCreateBookingFailed(it, model.userBookingSn, (model._calculateState.value as CalculateState.Success).calculateForm.amountFromUser)
                        }
                    }
                } catch (e: Exception) {
                    FirebaseUtils.logCrashlytics(e)
                }
            }
        } else {
            // Without a response body the payment status is unknown, so the booking is simply
            // reloaded.
            model.getBookingDetail()
        }
    }
}
