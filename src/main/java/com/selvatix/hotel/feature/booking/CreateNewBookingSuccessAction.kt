/*
 * Runs after a booking is created. It copies the new booking's sn and bookingNo into the view
 * model and logs tracking events when the price calculation has succeeded. It then starts online
 * payment or shows the success popup, depending on the requested payment method. It reads the
 * shared view model state in _calculateState and _userBookingRequestState. It sets isPaying and
 * _mapPaymentInfo before handlePayOnline is called.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.App
import com.selvatix.hotel.activities.reservation.viewmodel.CalculateState
import com.selvatix.hotel.models.form.BookingResultForm
import com.selvatix.hotel.models.request.BookingRequest
import com.selvatix.hotel.utils.tracking.AirBridgeUtils
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.FacebookUtils

/**
 * Handles a successfully created booking: stores its identifiers, logs
 * tracking events and continues with online payment or the success popup.
 */
internal class CreateNewBookingSuccessAction(
    private val api: ResultAPI<ResponseData<BookingResultForm>>,
    private val viewModel: BookingViewModel,
    private val bookingRequest: BookingRequest,
) : Function0<Unit> {

    override fun invoke() {
        // A missing response or data returns at once, so no state changes and no popup appears.
        val response = api.response ?: return
        val bookingResultForm = response.data ?: return

        // These are stored first, so the Amplitude call below reads the new bookingNo from the
        // view model.
        viewModel.userBookingSn = bookingResultForm.sn
        viewModel.bookingNo = bookingResultForm.bookingNo

        // All tracking needs the user's amount, so it is skipped unless the calculation state is
        // Success.
        if (viewModel._calculateState.value is CalculateState.Success) {
            val calculateState = viewModel._calculateState.value
            val amount = (calculateState as CalculateState.Success).calculateForm.amountFromUser

            FacebookUtils.setEventAddToCardFacebook(
                App.instance.applicationContext,
                bookingResultForm.sn, amount,
            )
            AmplitudeUtils.logClickPayButton(
                viewModel._userBookingRequestState.value,
                viewModel.bookingNo,
                amount,
            )
            // The Airbridge event runs only when a booking request state exists, while the
            // Amplitude call above gets that state even if it is null.
            if (viewModel._userBookingRequestState.value != null) {
                AirBridgeUtils.logInitiateCheckout(
                    viewModel._userBookingRequestState.value!!,
                    bookingResultForm.sn,
                    amount,
                )
            }
        }

        // Any payment method other than 0 goes through online payment
        val paymentMethod = bookingRequest.paymentMethod
        // For example, paymentMethod 0 shows the success popup, while null or 2 marks the booking
        // as paying, starts the booking timer and goes to online payment.
        if (paymentMethod == null || paymentMethod != 0) {
            viewModel.isPaying = true
            viewModel.startTimeBooking()
            viewModel._mapPaymentInfo = bookingResultForm.paymentInfo
            viewModel.handlePayOnline()
        } else {
            viewModel.showPopupBookingSuccess(true)
        }

        // Runs only when userInfo is present. The request's nickName is stored as its toString()
        // text.
        App.instance.userInfo?.let {
            it.nickName = bookingRequest.nickName.toString()
            App.instance.userInfo = it
        }
    }
}
