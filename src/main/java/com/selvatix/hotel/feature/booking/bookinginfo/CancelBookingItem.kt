/*
 * Renders the cancel-reservation button for a booking, enabled only when the booking form's
 * cancelBooking flag is set. A click records a tracking event, then either opens the cancel
 * confirmation popup or asks the view model for cancellation reasons, chosen by the injected
 * boolean State. When cancellation is off, a centred note appears under the disabled button.
 */
package com.selvatix.hotel.feature.booking.bookinginfo

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.background
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.SecondButton
import com.selvatix.core.compose.TextContentXSmallSemiBold
import com.selvatix.hotel.R
import com.selvatix.hotel.feature.booking.BookingViewModel
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.utils.tracking.TrackUtils

internal class CancelBookingItem(
    private val bookingInfo: BookingForm,
    private val context: Context,
    private val viewModel: BookingViewModel,
    private val isAgodaState: State<Boolean>,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(scope: LazyItemScope) {
        // The white background and 16dp bottom padding give the block its own area, with space
        // below the button or note.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .background(Color.White)
                .padding(bottom = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The cancelBooking check inside onClick repeats the enabled flag, so the handler does
            // nothing even if it is invoked while the button is disabled.
            SecondButton(
                text = stringResource(id = R.string.cancel_reservation),
                onClick = {
                    if (bookingInfo.cancelBooking) {
                        // Tracking is sent before branching, so each accepted click is logged
                        // whichever path follows.
                        TrackUtils.trackEvents(
                            context,
                            "B17_7_6_5ClickCancelOnDetail"
                        )
                        // The State is read inside onClick, so its value at the moment of the
                        // click picks the path, not its value when the item was composed.
                        if (isAgodaState.value) {
                            viewModel.showPopupConfirmCancelBooking(true)
                        } else {
                            viewModel.getBookingCancelReason()
                        }
                    }
                },
                enabled = bookingInfo.cancelBooking,
                modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp)
                    .fillMaxWidth()
            )
            // Shown only when cancellation is off; otherwise the column holds just the button and
            // its padding.
            if (!bookingInfo.cancelBooking) TextContentXSmallSemiBold(
                text = stringResource(R.string.content_cancel_booking_detail),
                color = R.color.content_text_sub,
                textAlign = TextAlign.Center, modifier = Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 8.dp)
            )
        }
    }
}
