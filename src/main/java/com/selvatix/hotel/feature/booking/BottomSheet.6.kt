package com.selvatix.hotel.feature.booking

import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.Go2JoyBottomSheet
import com.selvatix.hotel.R

/**
 * Bottom sheet shown while a booking waits for payment, with the payment method, request and
 * booking time.
 */
@Composable
fun AwaitingPayment(
    modifier: Modifier,
    viewModel: BookingViewModel
) {
    // Each state is collected only while the lifecycle is at least STARTED, so the sheet stops
    // reacting to updates in the background.
    val timeBooking by viewModel.timeBooking.collectAsStateWithLifecycle()
    val waitingPayment by viewModel.waitingPayment.collectAsStateWithLifecycle()
    val currentDestination by viewModel.currentDestination.collectAsStateWithLifecycle()
    val userBookingRequest by viewModel.userBookingRequestState.collectAsStateWithLifecycle()
    val paymentWay by viewModel.paymentWay.collectAsStateWithLifecycle()

    // Only shown while a payment is pending on the reservation screen
    val isShowAwaitingPayment = waitingPayment && (currentDestination == "Reservation")

    // Dismissing clears the pending-payment flag, which hides this sheet, then sends navigation to
    // "BookingInfo".
    val onDismissRequest = {
        viewModel.showAwaitingPayment(false)
        viewModel.setNavigate("BookingInfo")
    }

    Go2JoyBottomSheet(
        modifier = modifier,
        isVisible = isShowAwaitingPayment,
        title = stringResource(R.string.booking_status),
        onDismissRequest = onDismissRequest
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            AwaitingPaymentContent(
                paymentWay,
                userBookingRequest,
                timeBooking,
                viewModel
            )
        }
    }
}

/**
 * Bottom sheet confirming a finished booking; visibility follows showBookingSuccess.
 */
@Composable
fun PopupBookingSuccess(
    context: Context,
    viewModel: BookingViewModel,
    onDismissRequest: () -> Unit,
    modifier: Modifier
) {
    val showBookingSuccess by viewModel.showBookingSuccess.collectAsStateWithLifecycle()

    val hotelName by viewModel.hotelName.collectAsStateWithLifecycle()
    val isAgoda by viewModel.isAgoda().collectAsStateWithLifecycle()
    val roomTypeName by viewModel.roomTypeName.collectAsStateWithLifecycle()
    val bookingType by viewModel.bookingType.collectAsStateWithLifecycle()
    val startTime by viewModel.startTime.collectAsStateWithLifecycle()
    val endTime by viewModel.endTime.collectAsStateWithLifecycle()
    val startDate by viewModel.startDate.collectAsStateWithLifecycle()
    val endDate by viewModel.endDate.collectAsStateWithLifecycle()
    val paymentWay by viewModel.paymentWay.collectAsStateWithLifecycle()

    Go2JoyBottomSheet(
        modifier = modifier,
        isVisible = showBookingSuccess,
        title = stringResource(R.string.booking_status),
        onDismissRequest = { onDismissRequest() }
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // Arguments are positional, so their order must match PopupBookingSuccessContent's
            // parameter list exactly; several share a type, so a swap would still compile but show
            // the wrong values.
            PopupBookingSuccessContent(
                onDismissRequest,
                isAgoda,
                hotelName,
                roomTypeName,
                bookingType,
                startTime,
                endTime,
                endDate,
                startDate,
                paymentWay,
                context
            )
        }
    }
}
