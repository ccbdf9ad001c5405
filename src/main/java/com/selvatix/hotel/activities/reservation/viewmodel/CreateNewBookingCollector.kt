/*
 * Collects the result of the create-booking API call and hands it to the view model's
 * handleStateApi together with book, loading and error actions. The trailing block reads the
 * response. When the response has data, the block stores the booking sn and number on the view
 * model and sends tracking events if the price calculation state is Success. It then chooses the
 * next step from the request's payment method: the booking-success popup for at-hotel payment, or
 * starting the booking timer, storing payment info and launching the matching payment handler. A
 * missing info form or an unlisted method leads to the booking detail, and the request's nickname
 * is then copied into the app-wide user info.
 */
package com.selvatix.hotel.activities.reservation.viewmodel

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.App
import com.selvatix.hotel.models.form.BookingResultForm
import com.selvatix.hotel.models.request.BookingRequest
import com.selvatix.hotel.utils.tracking.AirBridgeUtils
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.FacebookUtils
import kotlinx.coroutines.flow.FlowCollector
import com.selvatix.hotel.activities.paymentway.PaymentMethod

internal class CreateNewBookingCollector(
    private val viewModel: ReservationViewModel,
    private val bookingRequest: BookingRequest,
) : FlowCollector<ResultAPI<ResponseData<BookingResultForm>>> {
    /**
     * Called for every value the upstream flow emits. All handling goes through handleStateApi
     * with actions built from the same view model, so this collector keeps no state of its own
     * beyond the request it was built for.
     */
    override suspend fun emit(api: ResultAPI<ResponseData<BookingResultForm>>) {
        viewModel.handleStateApi(
            api,
            CreateNewBookingBookAction(viewModel),
            CreateNewBookingShowLoadingAction(viewModel),
            CreateNewBookingHideLoadingAction(viewModel),
            handleError = CreateNewBookingErrorAction(viewModel),
        ) {
            //success
            api.response?.let {
                val data = it.data
                // A response with null data does nothing here: no ids are stored, no tracking is
                // sent, no navigation happens and the nickname is left as it was.
                if (data != null) {
                    viewModel.userBookingSn = data.sn
                    // bookingNo must be assigned before the Amplitude call below, which reads it
                    // back from the view model rather than from data.
                    viewModel.bookingNo = data.bookingNo
                    // tracking is only sent once the price calculation has succeeded
                    if (viewModel._calculateState.value is CalculateState.Success) {
                        // Reads the state a second time and casts it. The cast relies on the value
                        // still being Success after the is-check above.
                        val calculateForm =
                            (viewModel._calculateState.value as CalculateState.Success).calculateForm
                        FacebookUtils.setEventAddToCardFacebook(
                            App.instance.applicationContext,
                            data.sn,
                            calculateForm.amountFromUser
                        )
                        // Unlike the AirBridge call, this one is passed the request state even
                        // when that state is null.
                        AmplitudeUtils.logClickPayButton(
                            viewModel._userBookingRequestState.value,
                            viewModel.bookingNo,
                            calculateForm.amountFromUser
                        )
                        // AirBridge needs a non-null request, so that event is skipped when no
                        // user booking request is stored.
                        if (viewModel._userBookingRequestState.value != null) {
                            AirBridgeUtils.logInitiateCheckout(
                                viewModel._userBookingRequestState.value!!,
                                data.sn,
                                calculateForm.amountFromUser
                            )
                        }
                    }
                    // At-hotel bookings never start the booking timer or set mapPaymentInfo. Every
                    // other method, listed or not, does both before the when below.
                    if (bookingRequest.paymentMethod == PaymentMethod.AtHotel.value) {
                        // 0: no online payment step
                        viewModel.showPopupBookingSuccess(true)
                    } else {
                        // The timer starts and the payment info is stored even when the chosen
                        // method's form turns out to be null and the flow falls back to the
                        // booking detail.
                        viewModel.startTimeBooking()
                        viewModel.mapPaymentInfo = data.paymentInfo
                        // Each listed online method follows one pattern: if its info form is
                        // present, launch its handler and show the awaiting-payment state;
                        // otherwise go to the booking detail.
                        when (bookingRequest.paymentMethod) {
                            PaymentMethod.ZaLoPay.value -> { //ZaloPay
                                val zaloPayInfoForm = data.paymentInfo.zaloPayInfoForm
                                if (zaloPayInfoForm != null) {
                                    viewModel.handleZaloPayment(zaloPayInfoForm)
                                    viewModel.showAwaitingPayment(true)
                                } else {
                                    viewModel.gotoBookingDetail()
                                }
                            }

                            PaymentMethod.MoMo.value -> { //MoMo
                                val momoInfoForm = data.paymentInfo.momoInfoForm
                                if (momoInfoForm != null) {
                                    viewModel.handleMoMoPayment(momoInfoForm)
                                    viewModel.showAwaitingPayment(true)
                                } else {
                                    viewModel.gotoBookingDetail()
                                }
                            }

                            // Credit and Debit read the same ePayInfoForm and differ only in the
                            // method value handed to handleEPayPayment.
                            PaymentMethod.Credit.value -> { //ePay - 41
                                val ePayInfoForm = data.paymentInfo.ePayInfoForm
                                if (ePayInfoForm != null) {
                                    viewModel.handleEPayPayment(
                                        ePayInfoForm,
                                        PaymentMethod.Credit.value
                                    )
                                    viewModel.showAwaitingPayment(true)
                                } else {
                                    viewModel.gotoBookingDetail()
                                }
                            }

                            PaymentMethod.Debit.value -> { //ePay - 42
                                val ePayInfoForm = data.paymentInfo.ePayInfoForm
                                if (ePayInfoForm != null) {
                                    viewModel.handleEPayPayment(
                                        ePayInfoForm,
                                        PaymentMethod.Debit.value
                                    )
                                    viewModel.showAwaitingPayment(true)
                                } else {
                                    viewModel.gotoBookingDetail()
                                }
                            }

                            PaymentMethod.Shoppe.value -> //ShopeePay
                            {
                                val shopeePayInfoForm = data.paymentInfo.shopeePayInfoForm
                                if (shopeePayInfoForm != null) {
                                    viewModel.handleShopeePay(shopeePayInfoForm)
                                    viewModel.showAwaitingPayment(true)
                                } else {
                                    viewModel.gotoBookingDetail()
                                }
                            }

                            else -> viewModel.gotoBookingDetail()
                        }
                    }

                    //update nick name in user info
                    App.instance.userInfo?.let { user ->
                        user.nickName = bookingRequest.nickName.toString()
                        // The edited user is assigned back to App.instance.userInfo rather than
                        // only changed in place.
                        App.instance.userInfo = user
                    }
                }
            }
        }
    }
}
