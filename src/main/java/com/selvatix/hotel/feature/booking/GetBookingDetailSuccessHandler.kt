/*
 * Applies a successful booking-detail response to BookingViewModel. It publishes the Success state
 * and copies display fields into the model. It then decides which buttons and payment countdown to
 * show, and runs any one-shot action queued in actionBookingDetail. When the response or its data
 * is null it does nothing, so complete is skipped too. GetBookingDetailCollector builds one of
 * these for each emitted result.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.App
import com.selvatix.hotel.activities.paymentway.getPaymentMethod
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.request.ConfirmCheckinByUserRequest
import com.selvatix.hotel.repository.remote.v1.GetBookingDetailState

class GetBookingDetailSuccessHandler(
    private val res: ResultAPICodeString<ResponseDataCodeString<BookingForm>>,
    private val model: BookingViewModel,
    private val complete: ((BookingForm) -> Unit)?
): () -> Unit {
    override fun invoke() {
        res.response?.data?.let { data ->
            model._getBookingDetailState.value = GetBookingDetailState.Success(bookingForm = data)

            model._mapPaymentInfo = data.paymentInfo
            // origin 2 marks a booking made through Agoda
            model._isAgoda.value = data.origin == 2
            model._cancelDescriptionAgoda.value = data.cancelDescription
            model._cancellationPolicy.value = data.cancellationPolicy ?: ""
            model._hotelPhone.value = data.hotelPhone
            model._paymentWay.value = data.paymentProvider.getPaymentMethod()
            // The room-type image is used first, then the hotel image, then an empty path when
            // both are null.
            model.setRoomImagePath(data.roomTypeImagePath ?: data.imagePath ?: "")
            model.setHotelName(data.hotelName)
            model.setRoomTypeName(data.roomTypeName)
            model.setHotelAddress(data.hotelAddress)
            model.setBookingType(data.type)
            val context = App.instance.applicationContext
            model.setTimeBooking(context)
            model.setBenefitAgoda()
            // Scores and comment are filled only when the user has a review; otherwise the model
            // keeps its current values.
            data.userReview?.let {
                model.changeCoreClean(it.markClean.toDouble())
                model.changeCoreServices(it.markService.toDouble())
                model.changeCoreFacilities(it.markFacility.toDouble())
                model._commentReview.value = it.comment ?: ""
            }
            // All four must hold: status 5, payment info present, payment status 0 and time left.
            // For example, timeRemaining 120 gives true, while null or 0 gives false.
            model.showAwaitingPayment(
                ((data.bookingStatus == 5) && (data.paymentInfo != null)
                        && (data.paymentStatus == 0) && (
                        if (data.timeRemaining != null) {
                            (data.timeRemaining as Long) > 0
                        } else false))
            )

            model.shouldShowButtonReviewDetail(data.userReview != null)

            // Comparing nullable flags with == true or == false makes null count as no, so a null
            // isAction hides both buttons.
            model._showButtonCreateReview.value = (data.isAbleReview && data.isAction == true)

            model._showButtonAwaitingUserConfirm.value = (data.haveConfirmedNoShow == false && data.isAction == true && data.bookingStatus == 10)


            if (model._waitingPayment.value) {
                model.startTimeBooking(data.timeRemaining)
            } else {
                model.isPaying = false
            }
            // Queued action codes run only if their booking condition holds: 1 pays again, 2
            // confirms check-in, 3 opens review creation.
            if (model.actionBookingDetail > 0) {
                if (model.actionBookingDetail == 1 && data.paymentInfo != null)
                    model.payAgain()
                // Status 10 without a confirmed no-show triggers the check-in confirmation
                // when the check-in action is pending.
                if (model.actionBookingDetail == 2 && (data.bookingStatus == 8
                    || (data.bookingStatus == 10 && data.haveConfirmedNoShow == false))
                )
                    model.confirmCheckInByUser(
                        ConfirmCheckinByUserRequest(
                            userBookingSn = data.sn,
                            isCheckin = true
                        )
                    )
                if (model.actionBookingDetail == 3 && data.bookingStatus == 2 && data.isAbleReview)
                    model.gotoCreateReview?.invoke(data)
                // Cleared here so a later successful reload does not run the same action again.
                model.actionBookingDetail = 0
            }
            // Runs last, after every model field is set, so the caller sees the updated state.
            complete?.invoke(data)
        }
    }
}
