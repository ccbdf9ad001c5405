/*
 * Handles mobile verification results in the room detail booking flow. On success it closes the
 * verify sheet, stores the returned user info and access token in the App singleton and its shared
 * preferences, copies mobile and country code onto the booking request, then continues to
 * reservation or the overlap check. Errors with a list show a message on the sheet, and errors
 * without one open a server popup whose retry verifies again.
 */
package com.selvatix.hotel.activities.roomdetail

import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.repository.remote.v2.VerifyMobileStatus
import com.selvatix.hotel.utils.extensions.buildPopupWarning
import com.selvatix.hotel.utils.extensions.PopupWarning

import kotlinx.coroutines.flow.FlowCollector

class RoomDetailVerifyMobileCollector(private val activity: RoomDetailActivity) : FlowCollector<VerifyMobileStatus?> {
    override suspend fun emit(value: VerifyMobileStatus?) {
        if (value == null) return
        when (value) {
            is VerifyMobileStatus.Success -> {
                val data = value.signInForm
                activity.verifyMobileBottomSheet?.dismiss()
                activity.verifyMobileBottomSheet = null
                App.instance.sharedPref.userInfo = data.userInfo
                App.instance.userInfo = data.userInfo
                // A null token is saved as an empty string. Missing user info likewise leaves
                // mobile and country code empty.
                App.instance.sharedPref.tokenAccess =
                    data.accessToken ?: ""

                activity.roomDetailViewModel.userBookingRequest.mobile =
                    data.userInfo?.mobile ?: ""
                activity.roomDetailViewModel.userBookingRequest.countryCode =
                    data.userInfo?.countryCode ?: ""

                if (activity.roomDetailViewModel.roomTypeForm.isAgoda)
                    activity.gotoReservation()
                else activity.callAPI("CHECK_OVERLAP_BOOKING")
            }
            is VerifyMobileStatus.Error -> {
                // If the list is empty, the sheet stays unchanged: the let block yields Unit, so
                // no popup is built.
                value.errorForm?.let { data ->
                    if (data.isNotEmpty()) {
                        // For API_PSS_002, a local string resource replaces the server's message.
                        if (data[0].code == "API_PSS_002")
                            activity.verifyMobileBottomSheet?.showErrorCode(activity.getString(R.string.invalid_verify_code))
                        else
                            activity.verifyMobileBottomSheet?.showErrorCode(data[0].message)
                    }
                } ?: kotlin.run {
                    activity.buildPopupWarning(
                        PopupWarning.SERVER,
                        RoomDetailVerifyMobileRetryListener(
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
