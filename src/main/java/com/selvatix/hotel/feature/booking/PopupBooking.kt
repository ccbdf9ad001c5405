/*
 * Shows booking-screen popups whose visibility follows flags collected from BookingViewModel. Each
 * popup is hidden by calling the matching viewModel setter with false, so the viewModel flag is
 * the only state that the UI and its buttons share. Both cancel-failure popups reload the booking
 * detail on confirm, and the delete popup passes the booking serial to deleteBooking.
 */
package com.selvatix.hotel.feature.booking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.BasePopupMessing
import com.selvatix.core.compose.BasePopupWithIcon
import com.selvatix.hotel.R

@Composable
fun PopupErrorCancelBooking(viewModel: BookingViewModel) {
    // The flag is collected with lifecycle awareness, so the popup follows it only while the
    // lifecycle is at least started.
    val showPopup by viewModel.showPopupErrorCancelBooking.collectAsStateWithLifecycle()
    // The dismiss callback is empty, so tapping outside leaves the flag true; only the Back button
    // clears it and then refreshes the booking detail.
    BasePopupWithIcon(
        showDialog = showPopup,
        title = stringResource(R.string.title_something_went_wrong),
        content = stringResource(R.string.msg_erro_cancel_booking),
        titlePrimaryButton = stringResource(R.string.btn_back),
        imgResource = R.drawable.img_popup_pay_attention,
        onDismissRequest = {},
        primaryButton = {
            viewModel.showPopupErrorCancelBooking(false)
            viewModel.getBookingDetail()
        }
    )
}


@Composable
fun PopupAlertCancelBooking(viewModel: BookingViewModel) {
    val showPopup by viewModel.showPopupAlertCancelBooking.collectAsStateWithLifecycle()
    // The message text comes from the viewModel rather than a resource, so the popup shows
    // whatever was last stored in msgErrorCancelBooking.
    val msgError by viewModel.msgErrorCancelBooking.collectAsStateWithLifecycle()
    BasePopupMessing(
        showDialog = showPopup,
        title = stringResource(R.string.t16_title_warning_cancel),
        content = AnnotatedString(msgError),
        titlePrimaryButton = "OK",
        onDismissRequest = {},
        primaryButton = {
            viewModel.showPopupAlertCancelBooking(false)
            viewModel.getBookingDetail()
        }
    )
}

/**
 * The deletion request runs from the Delete button's callback; keeping the reservation or tapping
 * outside only hides the popup.
 */
@Composable
fun PopupMessageDeleteCoupon(bookingActivity: BookingActivity, viewModel: BookingViewModel) {
    val showPopup by viewModel.showPopupDeleteBooking.collectAsStateWithLifecycle()
    BasePopupMessing(
        showDialog = showPopup,
        title = stringResource(R.string.title_delete_booking_history),
        content = AnnotatedString(stringResource(R.string.msg_delete_booking_history)),
        titleSecondButton = stringResource(R.string.delete),
        titlePrimaryButton = stringResource(R.string.keep_a_reservation),
        secondButton = {
            viewModel.userBookingSn?.let { sn ->
                val data = hashMapOf<String, Any>()
                // The request map carries the serial under the key userBookingSn; when the serial
                // is null, tapping Delete sends nothing.
                data["userBookingSn"] = sn
                viewModel.deleteBooking(bookingActivity, data)
            }
        },
        primaryButton = {
            viewModel.showPopupDeleteBooking(false)
        },
        onDismissRequest = {
            viewModel.showPopupDeleteBooking(false)
        }
    )
}
