package com.selvatix.hotel.feature.booking.bookinginfo

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.pulltorefresh.PullToRefreshContainer
import androidx.compose.material3.pulltorefresh.PullToRefreshState
import androidx.compose.material3.pulltorefresh.rememberPullToRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.ButtonGo2Joy
import com.selvatix.core.compose.PrimaryButtonV2
import com.selvatix.core.compose.SecondButtonV2
import com.selvatix.hotel.R
import com.selvatix.hotel.feature.booking.BookingActivity
import com.selvatix.hotel.feature.booking.BookingViewModel
import com.selvatix.hotel.feature.booking.BookingInfoLoading
import com.selvatix.hotel.feature.booking.PolicyLoading
import com.selvatix.hotel.feature.booking.UserInfoLoading
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.repository.remote.v1.GetBookingDetailState

@Composable
fun BookingInfoScreen(
    bookingActivity: BookingActivity, viewModel: BookingViewModel
) {
    val context = LocalContext.current
    // collectAsStateWithLifecycle only collects while the lifecycle is at least STARTED. Updates
    // made in the background show up on return.
    val bookingDetailState = viewModel.getBookingDetailState.collectAsStateWithLifecycle()
    val waitingPayment = viewModel.waitingPayment.collectAsStateWithLifecycle()
    val showButtonAwaitingUserConfirm =
        viewModel.showButtonAwaitingUserConfirm.collectAsStateWithLifecycle()
    val showButtonCreateReview = viewModel.showButtonCreateReview.collectAsStateWithLifecycle()
    val shouldShowButtonReviewDetail =
        viewModel.shouldShowButtonReviewDetail.collectAsStateWithLifecycle()
    val pullRefreshState: PullToRefreshState = rememberPullToRefreshState()
    val isAgoda = viewModel.isAgoda.collectAsStateWithLifecycle()

    // Handle refresh
    LaunchedEffect(pullRefreshState.isRefreshing) {
        if (pullRefreshState.isRefreshing) {
            viewModel.getBookingDetail()
            // The spinner is dismissed 500 ms after the request is started, not when it finishes,
            // so it can disappear while the data is still loading. The delayed call runs on the
            // main thread.
            Handler(Looper.getMainLooper()).postDelayed({
                pullRefreshState.endRefresh()
            }, 500)
        }
    }
    Column {
        NavigationBarBookingInfo(context, bookingActivity, viewModel)
        // weight(1f) gives the list all the height left over, which keeps the bottom button bars
        // below pinned to the screen edge.
        Box(
            Modifier
                .weight(1f)
                .background(colorResource(id = R.color.surface_02))
                .nestedScroll(pullRefreshState.nestedScrollConnection)
        ) {
            // Any state other than Loading or Success leaves the box empty. The pull-to-refresh
            // container below still works in that case.
            when (bookingDetailState.value) {
                GetBookingDetailState.Loading -> {
                    Column {
                        BookingInfoLoading()
                        UserInfoLoading()
                        PolicyLoading()
                    }
                }

                is GetBookingDetailState.Success -> {
                    // Reading State.value is not smart-cast, so the branch reads it again with an
                    // explicit cast.
                    val bookingForm =
                        (bookingDetailState.value as GetBookingDetailState.Success).bookingForm
                    LazyColumn {

                        //ROOM STATUS FOR WAITING PAYMENT
                        if (waitingPayment.value) {
                            item {
                                BookingWaitingPayment(
                                    viewModel
                                )
                            }
                        }

                        //SAFETY MEASURE & CANCELLED BY HOTEL
                        if (bookingForm.bookingStatus == 3 || bookingForm.bookingStatus == 0) {
                            item {
                                BookingHotelUnavailable(
                                    context, bookingForm.hotelPhone
                                )
                            }
                        }

                        //BOOKING CONFIRMED
                        if (bookingForm.bookingStatus == 1) {
                            item {
                                BookingConfirmed()
                            }
                        }

                        //Waiting Confirm
                        if (bookingForm.bookingStatus == 9) {
                            item {
                                BookingWaitingConfirm()
                            }
                        }

                        //ROOM CHANGED & NEW PRICE
                        if (bookingForm.bookingStatus == 6) {
                            item {
                                BookingRoomPriceChanged(context)
                            }
                        }

                        //USER CONFIRM
                        if (bookingForm.bookingStatus == 10) {
                            item {
                                BookingUserConfirm(bookingForm)
                            }
                        }

                        //PROGRESS REFUND
                        if (bookingForm.bookingStatus == 4) {
                            item {
                                BookingProgressRefund(viewModel, bookingForm)
                            }
                        }

                        //CANCELLED BY USER
                        if (bookingForm.bookingStatus == 8) {
                            item {
                                BookingCancelledByUser(bookingForm)
                            }
                        }

                        //REFUND
                        if (bookingForm.bookingStatus == 2) {
                            item {
                                NonRefundableTitle(bookingActivity, bookingForm)
                            }
                        }

                        item {
                            BookingSummary(viewModel = viewModel)
                        }

                        //BOOKING REQUEST INFO
                        item {
                            BookingRequestInformation(viewModel = viewModel, bookingForm = bookingForm)
                        }

                        item {
                            BookingInfo(viewModel = viewModel, bookingForm)
                        }

                        if (bookingForm.rewardText != null && bookingForm.rewardText.notNull()) {
                            item {
                                GoJoyReward(viewModel, bookingForm.rewardText)
                            }
                        }

                        item {
                            GuestInformation(viewModel)
                        }

                        //CANCELLATION POLICY
                        if (bookingForm.isAction == true && bookingForm.displayCancel == true) {
                            item {
                                CancellationPolicy(
                                    bookingForm,
                                    context,
                                    viewModel,
                                    isAgoda = isAgoda
                                )
                            }
                        }

                        // REVIEW BUTTON ITEM
                        if (shouldShowButtonReviewDetail.value) {
                            item {
                                ReviewButtonItem(context, bookingForm, bookingActivity)
                            }
                        }
                    }
                }

                else -> {}
            }
            // The indicator is composed only while refreshing, so nothing is drawn at rest.
            if (pullRefreshState.isRefreshing) {
                PullToRefreshContainer(
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    containerColor = Color.White,
                    contentColor = colorResource(R.color.color_primary)
                )
            }
        }

        // The three bottom bars are independent. If more than one flag is true, they stack in this
        // order under the list.
        if (waitingPayment.value) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = Color.White,
                shadowElevation = 8.dp,
            ) {
                ButtonGo2Joy(
                    text = stringResource(id = R.string.continue_to_pay),
                    onClick = { viewModel.onContinueToPay() },
                    modifier = Modifier
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
                        .fillMaxWidth()
                )
            }
        }

        if (showButtonCreateReview.value) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = Color.White,
                shadowElevation = 8.dp,
            ) {
                // The click handler receives the State object, not its value, so the action reads
                // the booking state as it is at tap time.
                ButtonGo2Joy(
                    text = stringResource(id = R.string.review),
                    onClick = {
                        bookingInfoScreenAction1(
                            context, bookingActivity, bookingDetailState
                        )
                    },
                    modifier = Modifier
                        .padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
                        .fillMaxWidth()
                )
            }
        }

        if (showButtonAwaitingUserConfirm.value) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = Color.White,
                shadowElevation = 8.dp,
            ) {
                Row(
                    modifier = Modifier
                        .padding(0.dp)
                        .background(Color.White)
                        .padding(
                            start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp
                        ),
                ) {
                    SecondButtonV2(
                        text = stringResource(id = R.string.didn_t_come),
                        onClick = {
                            bookingInfoScreenAction2(viewModel, bookingDetailState)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        padding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
                        true
                    )

                    // This is the 8 dp gap between the two buttons. Each button has weight(1f), so
                    // they split the remaining width equally.
                    Box(modifier = Modifier.width(8.dp))

                    PrimaryButtonV2(
                        text = stringResource(id = R.string.checked_in_status),
                        onClick = {
                            bookingInfoScreenAction3(viewModel, bookingDetailState)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        padding = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
                        true
                    )
                }
            }
        }
    }
}

@Composable
fun NonRefundableTitle(bookingActivity: BookingActivity, bookingForm: BookingForm) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable {
                // The whole column is clickable, so the breakdown screen also opens while payment
                // is processing, even though the link text is not shown then.
                bookingActivity.onGoBreakDownDetailActivity(
                    bookingActivity,
                    bookingForm.summary,
                    bookingForm.currencyCode
                )
            },
    ) {
        Row(horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // A null isPaymentProcessing counts as false and falls through to the refund label.
            if (bookingForm.isPaymentProcessing == true) {
                Text(
                    text = stringResource(id = R.string.payment_processing),
                    color = Color(0xFFFF993C),
                    fontWeight = FontWeight.Medium,
                    fontSize = 18.sp
                )
            } else {
                // Any refundableDetail that matches none of the three statuses is shown as
                // non-refundable. The text, icon and colour mappings below must stay in step with
                // this one.
                val text: String = when (bookingForm.refundableDetail) {
                    RefundStatus.FREE.status -> {
                        stringResource(id = R.string.free_cancellation)
                    }
                    RefundStatus.REFUND.status -> {
                        stringResource(id = R.string.has_a_fee)
                    }
                    RefundStatus.NONREFUND.status -> {
                        stringResource(id = R.string.non_refundable)
                    }
                    else -> {
                        stringResource(id = R.string.non_refundable)
                    }
                }
                // The icon is chosen here but is not drawn in this row.
                val icon: Int = when (bookingForm.refundableDetail) {
                    RefundStatus.FREE.status -> {
                        R.drawable.ic_action_refundable
                    }
                    RefundStatus.REFUND.status -> {
                        R.drawable.ic_refund_hass_a_free
                    }
                    RefundStatus.NONREFUND.status -> {
                        R.drawable.ic_action_non_refundable
                    }
                    else -> {
                        R.drawable.ic_action_non_refundable
                    }
                }
                val color: Int = when (bookingForm.refundableDetail) {
                    RefundStatus.FREE.status -> {
                        R.color.color_gojoy_green
                    }
                    RefundStatus.REFUND.status -> {
                        R.color.color_gojoy_yellow
                    }
                    RefundStatus.NONREFUND.status -> {
                        R.color.color_gojoy_red
                    }
                    else -> {
                        R.color.color_gojoy_red
                    }
                }
                Text(
                    text = text,
                    color = colorResource(id = color),
                    fontWeight = FontWeight.Medium,
                    fontSize = 16.sp
                )

                // This weighted spacer pushes the breakdown link to the right end of the row.
                Box(
                    Modifier.fillMaxWidth().weight(1f)
                )

                Text(
                    text = stringResource(id = R.string.view_price_break_down), color = colorResource(
                        id = R.color.color_primary
                    ), fontSize = 16.sp, fontWeight = FontWeight.Normal
                )
            }
        }
    }
}

fun bookingInfoScreenAction1(context: Context, bookingActivity: BookingActivity, bookingDetailState: State<GetBookingDetailState>) {
    // An isActivated value of 0 or 2 shows the block dialog and stops.
    if (context.currentUser != null && (context.currentUser!!.isActivated == 0 || context.currentUser!!.isActivated == 2)) {
        ActionDialog.showBlockUserDialog(bookingActivity)
        return
    }

    // An isActivated value of 1 opens the review screen. Any other value does nothing.
    if (context.currentUser!!.isActivated == 1) {
        // The booking id and hotel id come from the state at tap time, which must be Success for
        // this cast.
        val bookingForm: BookingForm? = (bookingDetailState.value as GetBookingDetailState.Success).bookingForm
        bookingActivity.onGoNewReviewActivity(
            bookingForm?.bookingId!!, bookingForm.hotelFormDetail.hotelId, null, null
        )
    }
}

/**
 * Both confirm actions branch on isAgoda the same way. For Agoda bookings a prompt is displayed
 * instead of calling the view model's action directly.
 */
fun bookingInfoScreenAction2(viewModel: BookingViewModel, bookingDetailState: State<GetBookingDetailState>) {
    if (viewModel.isAgoda.value) {
        viewModel.displayDoNotCheckIn()
        return
    }

    // The current booking state value is handed to the view model as is.
    viewModel.onGuestNoShow(bookingDetailState.value)
}

fun bookingInfoScreenAction3(viewModel: BookingViewModel, bookingDetailState: State<GetBookingDetailState>) {
    if (viewModel.isAgoda.value) {
        viewModel.displayConfirmCheckIn()
        return
    }

    viewModel.onGuestCheckIn(bookingDetailState.value)
}
