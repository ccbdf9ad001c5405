/*
 * Events the reservation flow emits for the screen to act on. The objects are bare signals.
 * GoToEPay carries e-pay info and a type. The three Open...App classes each carry the payment info
 * needed to hand off to that app.
 */
package com.selvatix.hotel.activities.reservation.viewmodel

import com.selvatix.hotel.models.form.EPayInfoForm
import com.selvatix.hotel.models.form.PaymentInfoForm

sealed class ReservationState {
    data object RoomNotAvailable : ReservationState()
    data object BackToHome : ReservationState()
    data object BookingPriceChanged : ReservationState()
    data object FlashSaleSoldOut : ReservationState()
    data object GoToBookingDetail : ReservationState()
    data class GoToEPay(val ePay: EPayInfoForm, val type: Int) : ReservationState()
    data class OpenZaloApp(val paymentInfoForm: PaymentInfoForm) : ReservationState()
    data class OpenMoMoApp(val paymentInfoForm: PaymentInfoForm) : ReservationState()
    data class OpenShopeePayApp(val paymentInfoForm: PaymentInfoForm) : ReservationState()
}
