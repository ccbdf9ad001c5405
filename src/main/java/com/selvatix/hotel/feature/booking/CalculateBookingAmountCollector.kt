/*
 * Receives each calculate-amount API result and passes it to the view model's handleStateApi,
 * along with retry, loading and success callbacks. On success with data, it launches in
 * viewModelScope and writes the results into the view model's state fields in a fixed order. That
 * order is price fields, then sold-out and pay-online flags, then the minimum-money check, then
 * warning handling, then the Success state. A null response or data sets the Error state instead.
 * The bookingRequest product list decides whether part of the minimum-money check and the guest
 * flag apply.
 */
package com.selvatix.hotel.feature.booking

import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.activities.paymentway.PaymentMethod
import com.selvatix.hotel.activities.reservation.viewmodel.CalculateState
import com.selvatix.hotel.models.form.CalculateForm
import com.selvatix.hotel.models.request.BookingRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class CalculateBookingAmountCollector<T>(
    private val viewModel: BookingViewModel,
    private val scope: CoroutineScope,
    private val bookingRequest: BookingRequest,
) : FlowCollector<ResultAPI<ResponseData<CalculateForm>>> {

    override suspend fun emit(api: ResultAPI<ResponseData<CalculateForm>>) {
        // handleStateApi picks which callback runs for this result, and retryApi reruns
        // calculateBookingAmount on the same view model.
        viewModel.handleStateApi(
            res = api,
            retryApi   = { viewModel.calculateBookingAmount() },
            showLoading = { viewModel._calculateState.value = CalculateState.Loading },

            success = {
                api.response?.data?.let { calculateForm ->
                    viewModel.viewModelScope.launch {
                        // The current booking request is changed in place; if that state is null,
                        // the two price values are dropped with no error.
                        viewModel._userBookingRequestState.value?.apply {
                            highDemandPrice = calculateForm.highDemand
                            discountPrice   = calculateForm.directDiscount
                        }
                        viewModel._soldOutNormalRoom.value       = calculateForm.soldOutNormalRoom
                        // This is reset first so a warning from an earlier result does not stay
                        // once the amount meets the minimum.
                        viewModel._showMessagePaymentMinMoney.value = false //xoa  dong chu
                        viewModel._payOnlineOnly.value              = (calculateForm.paymentWay == 3) // xoa css red
                        // A null minimum becomes 0, so the two checks below can only trip on a
                        // negative amountFromUser.
                        val minMoney = viewModel.getMinMoney() ?: 0
                        // A shown "cannot book" popup skips the minimum-money warning
                        run minMoneyCheck@{
                            // Example: with minMoney 100000 and amountFromUser 50000, a guest or
                            // paymentWay 3 gets the cannot-book popup and leaves the block, so the
                            // red message flag stays false.
                            if (calculateForm.amountFromUser < minMoney.toLong() ) {
                                val isGuest = (viewModel._isSignInAlready.value != true)
                                val isPayLaterOnline =
                                    (calculateForm.paymentWay == 3)
                                if (isPayLaterOnline || isGuest) {
                                    viewModel.showPopupCannotBooking(true)
                                    return@minMoneyCheck
                                } else {
                                    // A signed-in user with paymentWay other than 3 only gets the
                                    // popup when the request has at least one product; with a null
                                    // or empty list they fall through to the message check.
                                    bookingRequest
                                        .productList?.takeIf { it.isNotEmpty() }
                                        ?.let {
                                            viewModel.showPopupCannotBooking(true)
                                            return@minMoneyCheck
                                        }
                                }
                            }
                            // The message flag is set only when a payment method is chosen and it
                            // is not AtHotel; a null method leaves it false.
                            if ((calculateForm.amountFromUser < minMoney)&&(viewModel._paymentWay.value != null && viewModel._paymentWay.value != PaymentMethod.AtHotel)) {
                                //show chu do
                                viewModel._showMessagePaymentMinMoney.value = true // hiên css red
                            }
                        }

                        // Any non-null warningText leads to one of two outcomes: haveNormalRoom
                        // exactly true shows the flash-sale sold-out popup, while false or null
                        // navigates with "BackToRoom".
                        calculateForm.warningText?.let {
                            if (calculateForm.haveNormalRoom == true) {
                                viewModel.showPopupFlashSaleSoldOut(true)
                            } else {
                                viewModel.setNavigate("BackToRoom")
                            }
                        }
                        // This is set after the fields above so they are already in place when the
                        // Success state is observed.
                        viewModel._calculateState.value = CalculateState.Success(calculateForm)
                        // The guest popup flag is recomputed only for a null or empty product
                        // list, becoming true for paymentWay 2 without sign-in; with products it
                        // keeps its earlier value.
                        bookingRequest.productList?.takeIf { it.isNotEmpty() }
                            ?: run {
                                viewModel._showPopupCannotBookingAsGuest.value =
                                    (calculateForm.paymentWay == 2) && (viewModel._isSignInAlready.value != true)
                            }
                    }
                } ?: run {
                    // This is reached when response or data is null, and none of the fields above
                    // change.
                    viewModel._calculateState.value = CalculateState.Error
                }
            }
        )
    }
}
