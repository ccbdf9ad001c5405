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
import com.selvatix.hotel.repository.remote.v1.GetBookingDetailState

@Composable
fun PopupCancelBooking(
    context: Context,
    viewModel: BookingViewModel,
    modifier: Modifier
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED.
    val showBookingCancel by viewModel.showBookingCancel.collectAsStateWithLifecycle()
    val paymentWay by viewModel.paymentWay.collectAsStateWithLifecycle()
    val hotelName by viewModel.hotelName.collectAsStateWithLifecycle()
    val getBookingDetailState by viewModel.getBookingDetailState.collectAsStateWithLifecycle()
    // A delegated state value can't be smart-cast, so the Success check needs an explicit cast.
    // bookingForm stays null in every other state.
    val bookingForm = if (getBookingDetailState is GetBookingDetailState.Success) {
        (getBookingDetailState as GetBookingDetailState.Success).bookingForm
    } else {
        null
    }

    // The sheet is shown only while showBookingCancel is true. Back hides it through the view
    // model, then navigates to "BookingInfo".
    Go2JoyBottomSheet(
        modifier = modifier,
        show = showBookingCancel,
        onBackButtonCallback = {
            viewModel.showBookingCancel(false)
            viewModel.setNavigate("BookingInfo")
        },
        screenTitle = stringResource(id = R.string.booking_status)
    ) {
        ConstraintLayout(
            modifier =
                Modifier
                    .fillMaxSize()) {
        }
    }
}
