/*
 * Turns each send-verification-code status into UI. On success, the form's flag decides between
 * running the optional completion callback and finishing the mobile step so the booking can
 * continue. An error either updates the bottom sheet or shows a toast. When the error has no error
 * list, a server popup offers to resend the code. Null is ignored.
 */
package com.selvatix.hotel.activities.roomlist

import com.selvatix.hotel.repository.remote.v2.SendVerifyCodeStatus
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.PopupWarning
import com.selvatix.hotel.utils.extensions.showLengthToast
import kotlinx.coroutines.flow.FlowCollector

internal class SendVerifyCodeStatusCollector(private val roomListActivity: RoomListActivity) :
    FlowCollector<SendVerifyCodeStatus?> {
    override suspend fun emit(value: SendVerifyCodeStatus?) {
        if (value is SendVerifyCodeStatus.Success) {
            // When the flag is true, only the completion callback runs; the bottom sheet and
            // booking request are left as they are.
            if (value.verificationCodeForm.sendVerificationCode) {
                value.complete?.invoke()
            } else {
                roomListActivity.viewModel.verifyMobileBottomSheet?.dismiss()
                roomListActivity.viewModel.verifyMobileBottomSheet = null
                roomListActivity.viewModel.userBookingRequest.mobile = value.mobile
                roomListActivity.viewModel.userBookingRequest.countryCode =
                    roomListActivity.viewModel.countryForm.code ?: ""
                val origin = roomListActivity.viewModel.hotelDetailForm.origin
                val API_NAME = "CHECK_OVERLAP_BOOKING"
                // Only origin 2 goes straight to reservation; null or any other value, such as 1,
                // runs CHECK_OVERLAP_BOOKING first.
                if (origin == null || origin != 2) {
                    roomListActivity.callAPI(API_NAME)
                } else {
                    roomListActivity.gotoReservation()
                }
            }
        } else if (value is SendVerifyCodeStatus.Error) {
            value.errorForm?.let {
                roomListActivity.apply {
                    // An empty error list does nothing, and only the first entry is examined.
                    if (it.size > 0) {
                        // Code API_PSS_007 switches the bottom sheet to its code input instead of
                        // showing a toast with the message.
                        if (it[0].code == "API_PSS_007") {
                            viewModel.verifyMobileBottomSheet?.showInputCode()
                        } else {
                            showLengthToast(it[0].message)
                        }
                    }
                }
            } ?: run {
                roomListActivity.buildPopupWarning(
                    PopupWarning.SERVER,
                    ResendVerificationCodePopupListener(roomListActivity)
                )?.apply {
                    with(roomListActivity) { this@apply.showPopUpWarning() }
                }
            }
        }
    }

}
