/*
 * Receives each result of the booking-amount calculation flow and routes it through the view
 * model's handleStateApi, which is given success, retry and loading callbacks. A response with
 * data is applied inside viewModelScope: prices go onto the current booking request, then the
 * sold-out, online-only and minimum-payment flags and the reservation state are set, and finally
 * CalculateState.Success. A response without data sets CalculateState.Error instead.
 */
package com.selvatix.hotel.activities.reservation.viewmodel

import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.activities.paymentway.PaymentMethod
import com.selvatix.hotel.models.form.CalculateForm
import com.selvatix.hotel.models.request.BookingRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class CalculateBookingAmountCollector(
    private val viewModel: ReservationViewModel,
    private val scope: CoroutineScope,
    private val bookingRequest: BookingRequest
) : kotlinx.coroutines.flow.FlowCollector<ResultAPI<ResponseData<CalculateForm>>> {
    override suspend fun emit(it: ResultAPI<ResponseData<CalculateForm>>) {
        // Retry re-runs calculateBookingAmount on the view model, and loading switches the
        // calculate state to Loading.
        viewModel.handleStateApi(it, success = {
            it.response?.data?.let { calculateForm ->
                viewModel.viewModelScope.launch {
                    // With safe calls, when no booking request state is held, both prices are
                    // dropped rather than stored.
                    viewModel._userBookingRequestState.value?.discountPrice =
                        calculateForm.directDiscount
                    viewModel._userBookingRequestState.value?.highDemandPrice =
                        calculateForm.highDemand
                    viewModel._soldOutNormalRoom.value = calculateForm.soldOutNormalRoom
                    // This is cleared first so a warning from an earlier calculation does not stay
                    // on when the new amount passes.
                    viewModel._showMessagePaymentMinMoney.value = false
                    // payment way 3: online payment only
                    viewModel._payOnlineOnly.value =
                        calculateForm.paymentWay == 3
                    // A missing minimum counts as 0, so neither minimum-payment branch below can
                    // fire for a non-negative amount.
                    val paymentMinMoney =
                        viewModel.getMinMoney() ?: 0
                    // Example: with a minimum of 500000, an amount of 300000, paymentWay 1, signed
                    // in and no products, the exempt case holds, so no popup is shown and the
                    // else-if may show the message instead.
                    if (calculateForm.amountFromUser < paymentMinMoney.toLong()
                        && !(calculateForm.paymentWay != 3 //Khong bat tra truoc
                            && viewModel._isSignInAlready.value //Da dang nhap
                            && bookingRequest.productList.isNullOrEmpty()) //Dat phong don le
                    ) {
                        viewModel.showPopupCannotBooking(true)
                    } else if (calculateForm.amountFromUser < paymentMinMoney.toLong()
                        && viewModel._paymentWay.value != null
                        && viewModel._paymentWay.value != PaymentMethod.AtHotel
                    ) {
                        viewModel._showMessagePaymentMinMoney.value = true
                    }
                    // A null haveNormalRoom counts as false here and selects RoomNotAvailable.
                    if (calculateForm.warningText != null) {
                        if (calculateForm.haveNormalRoom == true) {
                            viewModel._reservationState.value =
                                ReservationState.FlashSaleSoldOut
                        } else {
                            viewModel._reservationState.value =
                                ReservationState.RoomNotAvailable
                        }
                    }
                    viewModel._calculateState.value = CalculateState.Success(calculateForm)
                    // When products are present, the guest popup flag keeps its previous value.
                    if (bookingRequest.productList.isNullOrEmpty()) {
                        viewModel._showPopupCannotBookingAsGuest.value =
                            calculateForm.paymentWay == 2
                                    && !viewModel._isSignInAlready.value
                    }
                }
            } ?: run {
                // This is reached when the response or its data is null, and nothing else is
                // updated.
                viewModel._calculateState.value = CalculateState.Error
            }
        }, retryApi = {
            viewModel.calculateBookingAmount()
        }, showLoading = {
            viewModel._calculateState.value = CalculateState.Loading
        })
    }

}
