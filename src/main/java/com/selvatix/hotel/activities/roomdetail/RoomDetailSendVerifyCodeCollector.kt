/*
 * Reacts to send-verification-code results in the room detail booking flow. On success it either
 * runs the status's complete callback or, when sendVerificationCode is false, closes the verify
 * sheet, copies mobile and country code onto the booking request, and continues booking. Errors
 * that carry a list show a message, and errors with no list open a retry popup.
 */
package com.selvatix.hotel.activities.roomdetail

import com.selvatix.hotel.repository.remote.v2.SendVerifyCodeStatus
import com.selvatix.hotel.utils.extensions.showLengthToast
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.PopupWarning

import kotlinx.coroutines.flow.FlowCollector

class RoomDetailSendVerifyCodeCollector(private val activity: RoomDetailActivity) : FlowCollector<SendVerifyCodeStatus?> {
    override suspend fun emit(value: SendVerifyCodeStatus?) {
        // A null status carries nothing to handle and is dropped.
        if (value == null) return
        when (value) {
            is SendVerifyCodeStatus.Success -> {
                value.run {
                    if (verificationCodeForm.sendVerificationCode)
                        complete?.invoke()
                    else {
                        activity.verifyMobileBottomSheet?.dismiss()
                        // Clearing the reference turns later ?. calls on the dismissed sheet into
                        // no-ops.
                        activity.verifyMobileBottomSheet = null

                        activity.roomDetailViewModel.userBookingRequest.mobile =
                                value.mobile
                        activity.roomDetailViewModel.userBookingRequest.countryCode =
                                activity.roomDetailViewModel.countryForm.code

                        // A room type flag sends the user straight to reservation. Otherwise
                        // CHECK_OVERLAP_BOOKING runs first.
                        if (activity.roomDetailViewModel.roomTypeForm.isAgoda)
                            activity.gotoReservation()
                        else activity.callAPI("CHECK_OVERLAP_BOOKING")
                    }
                }
            }
            is SendVerifyCodeStatus.Error -> {
                // If the list is empty, nothing happens: the let block yields Unit, so the elvis
                // branch is skipped. Only the first entry is read.
                value.errorForm?.let { data ->
                    if (data.isNotEmpty()) {
                        if (data[0].code == "API_PSS_007")
                            activity.verifyMobileBottomSheet?.showInputCode()
                        else activity.showLengthToast(data[0].message)
                    }
                } ?: kotlin.run {
                    // This branch runs only when errorForm is null. The retry listener keeps this
                    // status so that a resend reuses its complete callback.
                    activity.buildPopupWarning(
                            PopupWarning.SERVER,
                            RoomDetailSendVerifyCodeRetryListener(
                                    activity,
                                    value
                            )
                    )?.let {
                        with(activity) { it.showPopUpWarning() }
                    }
                }
            }
        }
    }
}
