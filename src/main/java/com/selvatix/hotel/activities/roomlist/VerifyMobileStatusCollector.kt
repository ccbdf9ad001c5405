/*
 * Turns each verify-mobile status into UI. Success signs the user in. It closes and forgets the
 * bottom sheet, raises the HotelDetailActivity refresh flag, and stores the returned user info and
 * access token in shared preferences and on App. It then fills the booking request and continues
 * to the overlap check or to reservation. An error shows a message in the bottom sheet. If the
 * error has no error list, a server popup offers to retry verification instead. Null is ignored.
 */
package com.selvatix.hotel.activities.roomlist

import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.feature.hotelinfo.HotelDetailActivity
import com.selvatix.hotel.repository.remote.v2.VerifyMobileStatus
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.PopupWarning
import kotlinx.coroutines.flow.FlowCollector

internal class VerifyMobileStatusCollector(private val roomListActivity: RoomListActivity) :
    FlowCollector<VerifyMobileStatus?> {
    override suspend fun emit(value: VerifyMobileStatus?) {
        if (value is VerifyMobileStatus.Success) {
            val form = value.signInForm
            roomListActivity.viewModel.verifyMobileBottomSheet?.dismiss()
            roomListActivity.viewModel.verifyMobileBottomSheet = null
            HotelDetailActivity.reFreshHotelDetail = true
            App.instance.sharedPref.userInfo = form.userInfo
            App.instance.userInfo = form.userInfo
            // A missing access token is stored as an empty string, which overwrites any earlier
            // token.
            App.instance.sharedPref.tokenAccess = form.accessToken ?: ""
            roomListActivity.viewModel.userBookingRequest.mobile =
                form.userInfo?.mobile ?: ""
            roomListActivity.viewModel.userBookingRequest.countryCode =
                form.userInfo?.countryCode ?: ""
            val origin = roomListActivity.viewModel.hotelDetailForm.origin
            val API_NAME = "CHECK_OVERLAP_BOOKING"
            // This follows the same origin rule as the send-code path: only origin 2 goes straight
            // to reservation, so null or 1 runs CHECK_OVERLAP_BOOKING.
            if (origin == null || origin != 2) {
                roomListActivity.callAPI(API_NAME)
            } else {
                roomListActivity.gotoReservation()
            }
        } else if (value is VerifyMobileStatus.Error) {
            value.errorForm?.let {
                roomListActivity.apply {
                    // An empty error list shows nothing, and only the first entry is examined.
                    if (it.size > 0) {
                        // API_PSS_002 shows the app's invalid_verify_code string, while any other
                        // code shows the server's message unchanged.
                        if (it[0].code == "API_PSS_002") {
                            viewModel.verifyMobileBottomSheet?.showErrorCode(
                                getString(R.string.invalid_verify_code)
                            )
                        } else {
                            viewModel.verifyMobileBottomSheet?.showErrorCode(
                                it[0].message
                            )
                        }
                    }
                }
            } ?: run {
                roomListActivity.buildPopupWarning(
                    PopupWarning.SERVER,
                    VerifyMobileErrorPopupListener(roomListActivity, value)
                )?.apply {
                    with(roomListActivity) { this@apply.showPopUpWarning() }
                }
            }
        }
    }

}
