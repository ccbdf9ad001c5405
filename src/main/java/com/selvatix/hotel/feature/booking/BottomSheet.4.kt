package com.selvatix.hotel.feature.booking

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.Go2JoyBottomSheet
import com.selvatix.core.compose.SecondButton
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.core.compose.TextContentSmallBold
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.models.form.ReasonCancelForm
import com.selvatix.hotel.repository.remote.v1.GetBookingDetailState
import com.selvatix.hotel.utils.extensions.getNamePaymentMethod

@Composable
fun PopupReasonCancelBooking(
    context: Context,
    viewModel: BookingViewModel,
    modifier: Modifier,
) {
    val showReasonBookingCancel by viewModel.showReasonBookingCancel.collectAsStateWithLifecycle()
    val selectedReasonCancelBooking by viewModel.selectedReasonCancelBooking.collectAsStateWithLifecycle()
    val getBookingDetailState by viewModel.getBookingDetailState.collectAsStateWithLifecycle()
    val reasonOther by viewModel.reasonOther.collectAsStateWithLifecycle()

    // Remembered so the same requester survives recomposition; it is handed to every row,
    // including reason 6's text field.
    val focusRequester = remember { FocusRequester() }

    // The sheet is composed only after booking details load successfully; loading or error states
    // render nothing.
    when (val stateBookingHotel = getBookingDetailState) {
        is GetBookingDetailState.Success -> {
            val bookingDetail = stateBookingHotel.bookingForm
            Go2JoyBottomSheet(
                modifier = modifier,
                isSheetExpand = showReasonBookingCancel,
                title = stringResource(id = R.string.cancel_reservation),
                onDismissRequest = { viewModel.showReasonBookingCancel(false) }
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .background(color = Color.White),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    TextContentMediumBold(
                        modifier = Modifier.padding(top = 16.dp, start = 16.dp),
                        text = stringResource(id = R.string.please_select_a_reason_for_cancellation)
                    )
                    Box(modifier = Modifier.height(8.dp))

                    // weight(1f) lets the list take the remaining height so the refund note and
                    // button stay pinned below it.
                    LazyColumn(modifier = Modifier.weight(1f)) {
                        bottomSheetLazyContent(viewModel, focusRequester, selectedReasonCancelBooking)
                    }
                    // The refund note appears only when paymentProvider is non-zero and
                    // paymentStatus is 1. Providers not listed below get an empty string but still
                    // take the padded text slot.
                    if (bookingDetail.paymentProvider != 0 && bookingDetail.paymentStatus == 1) {
                        val typePaymentName = when (bookingDetail.paymentProvider) {
                            // These three providers share one wallet message, filled with the
                            // provider's name, in Vietnamese when App.instance.language is "vi".
                            3, 50, 60 -> stringResource(
                                R.string.content_refund_wallet,
                                bookingDetail.paymentProvider.getNamePaymentMethod(context, App.instance.language == "vi")
                            )

                            41 -> stringResource(id = R.string.content_refund_credit)
                            42 -> stringResource(id = R.string.content_refund_atm)
                            else -> ""
                        }
                        TextContentSmallBold(
                            modifier = Modifier
                                .padding(horizontal = 24.dp),
                            text = typePaymentName,
                            textAlign = TextAlign.Center
                        )
                    }
                    // Reason 6 is only submittable once its free text has non-blank content; any
                    // other reason just needs a selection. With nothing selected the button stays
                    // disabled.
                    SecondButton(
                        text = stringResource(id = R.string.cancel_reservation),
                        onClick = {
                            reasonCancelSubmitAction(
                                viewModel,
                                context,
                                selectedReasonCancelBooking,
                                reasonOther
                            )
                        },
                        modifier = Modifier
                            .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp)
                            .fillMaxWidth(),
                        enabled = if (selectedReasonCancelBooking?.reasonCancelSn == 6)
                            reasonOther.trim().isNotEmpty() else selectedReasonCancelBooking != null
                    )

                }

            }
        }

        else -> {}
    }
}

// Lists the cancellation reasons; picking reason 6 ("other") moves focus to its text field.
private fun LazyListScope.bottomSheetLazyContent(
    bookingViewModel: BookingViewModel,
    focusRequester: FocusRequester,
    selectedReasonCancelBooking: ReasonCancelForm?
) {
    // Reads the ViewModel's current reason list directly rather than collecting it, so rows
    // refresh only when this sheet recomposes. A null list yields no rows. Selection is matched by
    // reasonCancelSn, not by object identity.
    val listReason = bookingViewModel._getReasonCancelBook.value?.mapIndexed { index, reasonCancelForm ->
        Triple(index, reasonCancelForm, selectedReasonCancelBooking?.reasonCancelSn == reasonCancelForm.reasonCancelSn)
    }.orEmpty()
    // The index and lastIndex are passed so each row knows its position, including whether it is
    // the last one.
    items(listReason) { (index, cancelReasonForm, isSelected) ->
        RowContentItemCancelBookingReason(
            cancelReasonForm = cancelReasonForm,
            isSelected = isSelected,
            index = index,
            lastIndex = listReason.lastIndex,
            onCLick = {
                if (cancelReasonForm.reasonCancelSn == 6)
                    focusRequester.rebounceEvent(200) {
                        focusRequester.requestFocus()
                    }
                bookingViewModel.selectedReasonCancelBooking(selectedReasonCancelBooking = cancelReasonForm)
            },
            focusRequester
        )
    }
}
