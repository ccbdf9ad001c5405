/*
 * Renders the booking detail screen in Jetpack Compose from the flows of BookingViewModel.
 * BookingInfoScreen collects the booking state and several flags, then shows either a loading
 * skeleton or a lazy list of sections, with up to three action bars pinned below it. On Success,
 * the list picks status banners by bookingStatus and the waiting-payment flag, then always adds
 * the booking, check-in, payment and policy sections; benefit, cancel and review items appear only
 * when their fields allow. Taps call the view model or start other activities, and the bottom-bar
 * taps run through the bookingInfoScreenAction functions, which read the booking state when the
 * tap happens. The rest of the file holds shared pieces: a star rating row, an add-on product row
 * and a small Jsoup-based renderer that turns HTML lists, paragraphs and emphasis into Compose
 * text.
 */
package com.selvatix.hotel.feature.booking.bookinginfo

import androidx.compose.material3.ExperimentalMaterial3Api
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
import com.selvatix.core.compose.SecondButton
import com.selvatix.core.compose.SecondButtonV2
import com.selvatix.hotel.R
import com.selvatix.hotel.feature.booking.BookingActivity
import com.selvatix.hotel.feature.booking.BookingViewModel
import com.selvatix.hotel.feature.booking.BookingInfoLoading
import com.selvatix.hotel.feature.booking.PolicyCancel
import com.selvatix.hotel.feature.booking.PolicyLoading
import com.selvatix.hotel.feature.booking.UserInfoLoading
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.repository.remote.v1.GetBookingDetailState
import android.content.Intent
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentSmallRegular2
import com.selvatix.core.compose.TextTitleSmallBold
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.activities.CouponTemplateDetailActivity
import com.selvatix.hotel.models.form.RewardTextForm
import androidx.compose.material3.IconButton
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import com.selvatix.core.compose.NavigationBar
import com.selvatix.hotel.feature.specialproduct.SpecialProductActivity
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextContentXSmallSemiBold
import com.selvatix.hotel.utils.extensions.convertSecondsToHMmSs
import com.selvatix.core.compose.contentSmallBoldStyle
import com.selvatix.core.compose.contentSmallRegularStyle
import com.selvatix.core.compose.customString
import com.selvatix.hotel.App
import com.selvatix.hotel.utils.extensions.getNamePaymentMethod
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile
import com.selvatix.hotel.utils.extensions.currentUser
import androidx.compose.ui.text.style.TextDecoration
import com.selvatix.core.compose.contentSmallSemiBoldStyle
import com.selvatix.hotel.feature.reviews.ReviewActivity
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.size
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.TextContentMediumRegular
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.extensions.getNamePaymentStatus
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.hotel.feature.booking.RoomAgodaInfo
import com.selvatix.hotel.utils.extensions.toNameGender
import com.selvatix.hotel.feature.booking.RoomBooking
import com.selvatix.hotel.feature.booking.RoomInfo
import androidx.annotation.DrawableRes
import androidx.compose.ui.unit.Dp
import com.selvatix.core.compose.Image
import com.selvatix.core.compose.TextContentSmallBold
import com.selvatix.hotel.models.form.SpecialProductForm
import org.jsoup.Jsoup
import com.selvatix.hotel.utils.extensions.toHtml
import de.charlex.compose.toAnnotatedString
import org.jsoup.nodes.Element
import kotlin.text.trim
import com.selvatix.core.compose.TextContentSmallSemiBold

/**
 * Top-level screen: a column made of the nav bar, a weighted box that takes the height left over,
 * and the bottom bars, so the bars stay fixed while only the box content scrolls. Every flow is
 * collected with collectAsStateWithLifecycle, so collection pauses while the lifecycle is below
 * STARTED and each new value recomposes whatever reads it. The opt-in covers the experimental
 * Material 3 pull-to-refresh API used below.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BookingInfoScreen(
    bookingActivity: BookingActivity, viewModel: BookingViewModel
) {
    val context = LocalContext.current
    val bookingDetailState = viewModel.getBookingDetailState.collectAsStateWithLifecycle()
    val waitingPayment = viewModel.waitingPayment.collectAsStateWithLifecycle()
    val showButtonAwaitingUserConfirm =
        viewModel.showButtonAwaitingUserConfirm.collectAsStateWithLifecycle()
    val showButtonCreateReview = viewModel.showButtonCreateReview.collectAsStateWithLifecycle()
    val shouldShowButtonReviewDetail =
        viewModel.shouldShowButtonReviewDetail.collectAsStateWithLifecycle()
    // The refresh state survives recomposition. The pull gesture sets its isRefreshing flag
    // through the nestedScroll connection on the box, and only the endRefresh call in the effect
    // below clears it.
    val pullRefreshState: PullToRefreshState = rememberPullToRefreshState()
    val isAgoda = viewModel.isAgoda.collectAsStateWithLifecycle()

    // Handle refresh
    LaunchedEffect(pullRefreshState.isRefreshing) {
        // The effect restarts each time isRefreshing flips. Only the switch to true reloads; the
        // switch back to false runs the block and does nothing.
        if (pullRefreshState.isRefreshing) {
            // getBookingDetail is not awaited here; the list changes only when
            // getBookingDetailState emits a new value.
            viewModel.getBookingDetail()
            // The indicator is ended after a fixed 500 ms on the main looper, whether or not the
            // reload has finished by then.
            Handler(Looper.getMainLooper()).postDelayed({
                pullRefreshState.endRefresh()
            }, 500)
        }
    }
    Column {
        // NavigationBarBookingInfo collects the booking state on its own, so it is drawn during
        // Loading too, when its form is still null.
        NavigationBarBookingInfo(context, bookingActivity, viewModel)
        // weight(1f) makes this box take the height left after the nav bar and any bottom bars.
        // The nestedScroll link lets a pull past the top of the list start a refresh.
        Box(
            Modifier
                .weight(1f)
                .background(colorResource(id = R.color.surface_02))
                .nestedScroll(pullRefreshState.nestedScrollConnection)
        ) {
            // Loading shows the three skeleton blocks and Success shows the full list; any other
            // state leaves the box empty apart from the refresh indicator.
            when (bookingDetailState.value) {
                GetBookingDetailState.Loading -> {
                    Column {
                        BookingInfoLoading()
                        UserInfoLoading()
                        PolicyLoading()
                    }
                }

                is GetBookingDetailState.Success -> {
                    // The cast is repeated because bookingDetailState.value is a property read
                    // through State, which Kotlin will not smart-cast after the is check above.
                    val bookingForm =
                        (bookingDetailState.value as GetBookingDetailState.Success).bookingForm
                    // Items are added in a fixed order: the waiting-payment banner, then the
                    // status banners that match, then the sections every loaded booking gets, then
                    // the optional benefit, cancel and review items.
                    LazyColumn {

                        //ROOM STATUS FOR WAITING PAYMENT
                        if (waitingPayment.value) {
                            item {
                                // This banner depends on its own waitingPayment flag, not on
                                // bookingStatus, so it can sit above any status banner.
                                WaitingPayment(viewModel)
                            }
                        }

                        //SAFETY MEASURE & CANCELLED BY HOTEL
                        if (bookingForm.bookingStatus == 3 || bookingForm.bookingStatus == 0) {
                            // Statuses 3 and 0 share one cancellation banner. CancelBooking builds
                            // its text from the cancel time and the payment fields.
                            item {
                                CancelBooking(context, bookingForm)
                            }
                        }

                        //BOOKING CONFIRMED
                        if (bookingForm.bookingStatus == 1) {
                            // Each status check is a separate if. A given bookingStatus adds at
                            // most one banner, except 2, which adds two items.
                            item {
                                WaitingCheckIn()
                            }
                        }

                        //Waiting Confirm
                        if (bookingForm.bookingStatus == 9) {
                            item {
                                CheckIn()
                            }
                        }

                        //ROOM CHANGED & NEW PRICE
                        if (bookingForm.bookingStatus == 6) {
                            item {
                                // WaitingVerifyRoom takes the Context only to read its message
                                // string.
                                WaitingVerifyRoom(context)
                            }
                        }

                        //USER CONFIRM
                        if (bookingForm.bookingStatus == 10) {
                            item {
                                // Status 10 passes the form to WaitingUserConfirmCheckIn. The
                                // check-in answer buttons at the bottom come from the separate
                                // showButtonAwaitingUserConfirm flag, not from this status.
                                WaitingUserConfirmCheckIn(bookingForm)
                            }
                        }

                        //PROGRESS REFUND
                        if (bookingForm.bookingStatus == 4) {
                            item {
                                // Status 4 shows NoShow, whose wording and link depend on whether
                                // paymentProvider is 0.
                                NoShow(viewModel, bookingForm)
                            }
                        }

                        //CANCELLED BY USER
                        if (bookingForm.bookingStatus == 8) {
                            item {
                                // Status 8 shows the processing notice, whose body text depends on
                                // haveConfirmedNoShow.
                                WaitingGo2JoyHandle(bookingForm)
                            }
                        }

                        //COMPLETE
                        if (bookingForm.bookingStatus == 2) {
                            item {
                                // Status 2 adds this completion banner and, directly after it, the
                                // refund title with the price-breakdown link.
                                CompleteBooking(bookingActivity, bookingForm)
                            }
                        }

                        //REFUND
                        if (bookingForm.bookingStatus == 2) {
                            item {
                                // NonRefundableTitle gets the activity so it can reach the
                                // activity's viewModel and open the room rate detail.
                                NonRefundableTitle(bookingActivity, bookingForm)
                            }
                        }

                        item {
                            // From here on, every item up to PolicyCancel is added for every
                            // loaded booking, whatever its status.
                            BookingInfo(viewModel = viewModel)
                        }

                        //BOOKING REQUEST INFO
                        item {
                            UserInfo(model = viewModel, form = bookingForm)
                        }

                        item {
                            // PaymentDetails reads every amount from the form; the popups it opens
                            // are toggled through the view model.
                            PaymentDetails(viewModel, bookingForm)
                        }

                        // Both checks must pass. The null check also smart-casts rewardText, so it
                        // can be handed to Benefit as a non-null RewardTextForm.
                        if (bookingForm.rewardText != null && bookingForm.rewardText.notNull()) {
                            item {
                                Benefit(viewModel, bookingForm.rewardText)
                            }
                        }

                        item {
                            // The cancellation policy section is added for every loaded booking.
                            PolicyCancel(viewModel)
                        }

                        //CANCELLATION POLICY
                        if (bookingForm.isAction == true && bookingForm.displayCancel == true) {
                            // Comparing with == true treats a null isAction or displayCancel as
                            // false. CancelBookingItem is called with the booking data, and its
                            // result is then invoked with this LazyItemScope.
                            item {
                                CancelBookingItem(bookingForm, context, viewModel, isAgoda)(this)
                            }
                        }

                        // REVIEW BUTTON ITEM
                        if (shouldShowButtonReviewDetail.value) {
                            // This in-list button depends on shouldShowButtonReviewDetail. The
                            // Review bar at the bottom is driven by a different flag,
                            // showButtonCreateReview.
                            item {
                                ReviewButtonItem(context, bookingForm, bookingActivity)
                            }
                        }
                    }
                }

                else -> {}
            }
            // The indicator is drawn only while refreshing, aligned to the top centre of the box
            // and over the list.
            if (pullRefreshState.isRefreshing) {
                PullToRefreshContainer(
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                    containerColor = Color.White,
                    contentColor = colorResource(R.color.color_primary)
                )
            }
        }

        // The bottom bars come after the weighted box, each in its own elevated Surface. When
        // several flags are true at once they stack in this order: pay, review, check-in answers.
        if (waitingPayment.value) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                color = Color.White,
                shadowElevation = 8.dp,
            ) {
                // Tapping calls payAgain on the view model; the bar stays until waitingPayment
                // turns false.
                ButtonGo2Joy(
                    text = stringResource(id = R.string.continue_to_pay),
                    onClick = { viewModel.payAgain() },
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
                // The review tap goes through bookingInfoScreenAction1, which checks the current
                // user's activation value before anything opens.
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
                // Both buttons take weight(1f), so they split the row width equally around the 8
                // dp spacer.
                Row(
                    modifier = Modifier
                        .padding(0.dp)
                        .background(Color.White)
                        .padding(
                            start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp
                        ),
                ) {
                    // The didn't-come answer goes through bookingInfoScreenAction2, which branches
                    // on isAgoda.
                    SecondButtonV2(
                        text = stringResource(id = R.string.didn_t_come),
                        onClick = {
                            bookingInfoScreenAction2(viewModel, bookingDetailState)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        paddingText = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
                        true
                    )

                    Box(modifier = Modifier.width(8.dp))

                    // The checked-in answer goes through bookingInfoScreenAction3, which branches
                    // on isAgoda in the same way.
                    PrimaryButtonV2(
                        text = stringResource(id = R.string.checked_in_status),
                        onClick = {
                            bookingInfoScreenAction3(viewModel, bookingDetailState)
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .weight(1f),
                        paddingText = PaddingValues(horizontal = 16.dp, vertical = 10.dp),
                        true
                    )
                }
            }
        }
    }
}

// The button that opens the review already written for this booking.
@Composable
private fun ReviewButtonItem(context: Context, bookingForm: BookingForm, bookingActivity: BookingActivity) {
    // OpenReviewDetail is called while composing and returns the click handler. It is not run
    // until the button is tapped.
    SecondButton(
        text = stringResource(R.string.view_your_review),
        onClick = OpenReviewDetail(context, bookingForm, bookingActivity),
        modifier = Modifier
            .padding(16.dp)
            .fillMaxWidth()
    )
}

/**
 * Shows the refund status headline with a price-breakdown link beside it, or an orange
 * payment-processing line instead. The text and colour come from matching refundableDetail against
 * the three RefundStatus values. Any value that matches none of them is shown like NONREFUND, with
 * the non-refundable text and the red colour.
 */
@Composable
fun NonRefundableTitle(bookingActivity: BookingActivity, bookingForm: BookingForm) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .clickable {
                // The whole column is clickable, so the price breakdown also opens while payment
                // is processing, even though the link text is not shown then.
                bookingActivity.viewModel.showRoomRateDetail(true)
            },
    ) {
        Row(horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
            // == true treats null as false, so only an explicit true replaces the refund headline
            // and hides the link text.
            if (bookingForm.isPaymentProcessing == true) {
                Text(
                    text = stringResource(id = R.string.payment_processing),
                    color = Color(0xFFFF993C),
                    fontWeight = FontWeight.Medium,
                    fontSize = 18.sp
                )
            } else {
                // An unmatched refundableDetail reaches the else branch and reads as
                // non-refundable, the same as the NONREFUND case.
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
                // The colour follows the same three-way match as the text: green for free, yellow
                // for a fee, red for everything else.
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

                // The weighted spacer takes the width left between the status and the link, which
                // pushes the link to the right edge.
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

/**
 * Handles the Review bar tap. A current user whose isActivated is 0 or 2 gets the block dialog and
 * nothing more. A value of 1 runs the review action. Any other value, or no current user, does
 * nothing. For example, isActivated 2 shows the dialog, while 1 skips it and goes straight to the
 * review action.
 */
fun bookingInfoScreenAction1(context: Context, bookingActivity: BookingActivity, bookingDetailState: State<GetBookingDetailState?>) {
    if (context.currentUser != null && (context.currentUser!!.isActivated == 0 || context.currentUser!!.isActivated == 2)) {
        ActionDialog.showBlockUserDialog(bookingActivity)
        return
    }

    // The safe call lets a missing user fall through without any action.
    if (context.currentUser?.isActivated == 1) {
        // The review is of the booking as loaded at tap time.
        bookingInfoScreenReviewAction(context, bookingActivity, bookingDetailState)()
    }
}

/**
 * Handles the didn't-come answer. With isAgoda set, the view model shows its do-not-check-in
 * prompt and the function returns. Otherwise confirmCheckInNoAction builds a handler from the view
 * model and the state, and the trailing () runs it at once.
 */
fun bookingInfoScreenAction2(viewModel: BookingViewModel, bookingDetailState: State<GetBookingDetailState?>) {
    if (viewModel.isAgoda.value) {
        viewModel.displayDoNotCheckIn()
        return
    }

    // The booking state is read as it is at tap time.
    confirmCheckInNoAction(viewModel, bookingDetailState)()
}

/**
 * Same shape as bookingInfoScreenAction2, for the checked-in answer. The isAgoda path shows the
 * view model's confirm prompt; the other path builds confirmCheckInYesAction and runs it
 * immediately.
 */
fun bookingInfoScreenAction3(viewModel: BookingViewModel, bookingDetailState: State<GetBookingDetailState?>) {
    if (viewModel.isAgoda.value) {
        viewModel.displayConfirmCheckIn()
        return
    }

    confirmCheckInYesAction(viewModel, bookingDetailState)()
}

// Lays out the benefit rows (points, hour gift and promotion) for a booking.
@Composable
fun Benefit(model: BookingViewModel, form: RewardTextForm) {
    // The context is used only to start the coupon detail activity from the promotion row.
    val context = LocalContext.current
    // The 8 dp surface_02 band separates this block from the section above it, in the same way as
    // the bands at the top of the other sections.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(colorResource(R.color.surface_02))
    )
    Column(
        modifier = Modifier
            .padding(0.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextTitleSmallBold(stringResource(R.string.enjoy_benefits))
        // Each row depends on its own isNotNullOrEmpty check, so rows appear independently. A form
        // without any of the three texts shows only the title, and the ?: "" fallbacks below only
        // satisfy the String parameter type.
        if (form.pointText.isNotNullOrEmpty()) {
            Row(
                modifier = Modifier.padding(top = 20.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                ImageResource(resId = R.drawable.j_point_small, modifier = Modifier.padding(top = 2.dp))
                TextContentSmallRegular2(modifier = Modifier.padding(start = 8.dp), text = form.pointText ?: "")
            }
        }
        if (form.hourGift.isNotNullOrEmpty()) {
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // An hourGiftType equal to 1 picks the time icon; any other value, or null, picks
                // the gift icon.
                ImageResource(
                    resId =
                    if (form.hourGiftType?.toInt() == 1) R.drawable.time
                    else R.drawable.gift
                    ,
                    modifier = Modifier.padding(top = 2.dp)
                )
                TextContentSmallRegular2(modifier = Modifier.padding(start = 8.dp), text = form.hourGift ?: "")
            }
        }
        if (form.promotionText.isNotNullOrEmpty()) {
            // The row is clipped to 8 dp corners while its gradient uses a 4 dp shape, so the 8 dp
            // clip gives the visible outer corners.
            Row(
                modifier = Modifier
                    .padding(top = 20.dp)
                    .clip(shape = RoundedCornerShape(8.dp))
                    .background(
                        brush = Brush.linearGradient(listOf(Color(0xFFFFEFE5), Color(0xFFFFFFFF))),
                        shape = RoundedCornerShape(4.dp)
                    )
                    .padding(start = 16.dp, top = 12.dp, end = 0.dp, bottom = 12.dp)
                    .noRippleClickable {
                        // A condition text takes priority: it goes to setContentCouponBoGo and no
                        // activity starts. Only when that text is missing does a non-null
                        // promotionSn open CouponTemplateDetailActivity. With neither, the tap
                        // does nothing.
                        when {
                            form.promotionConditionText.isNotNullOrEmpty() -> model.setContentCouponBoGo(form.promotionConditionText)
                            form.promotionSn != null -> {
                                val intent = Intent(context, CouponTemplateDetailActivity::class.java)
                                // The serial is sent as a Long under the PROMOTION_SN key, and the
                                // !! repeats the non-null check from the branch condition.
                                intent.putExtra("PROMOTION_SN", form.promotionSn!!.toLong())
                                context.startActivity(intent)
                            }
                        }
                    },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                ImageResource(resId = R.drawable.coupon_bogo)
                // weight(1f) lets long promotion text wrap while the arrow icon stays at the right
                // end.
                TextContentSmallRegular2(modifier = Modifier.padding(start = 12.dp).weight(1f), text = form.promotionText ?: "")
                ImageResource(resId = R.drawable.system_next, modifier = Modifier.padding(start = 18.dp, end = 6.dp))
            }
        }
    }

}

// Top bar of the booking info screen with an expandable action menu.
@Composable
fun NavigationBarBookingInfo(context: Context, bookingActivity: BookingActivity, viewModel: BookingViewModel) {
    // isExpand is the menu's open flag. remember keeps it across recompositions, and the same
    // state object goes to both the click handler and BookingMoreButton, so they share it.
    val isExpand = remember { mutableStateOf(false) }
    val fromMyBooking by viewModel.fromMyBooking.collectAsStateWithLifecycle()
    val bookingDetailState by viewModel.getBookingDetailState.collectAsStateWithLifecycle()
    // The safe cast gives null while the booking is Loading or in any other non-Success state, so
    // the menu is composed with a null form until the data arrives.
    val bookingForm = (bookingDetailState as? GetBookingDetailState.Success)?.bookingForm
    // fromMyBooking picks a back icon or a close icon, but both run the same left action. That
    // action finishes the SpecialProductActivity instance if one exists, then finishes this
    // activity.
    NavigationBar(
        title = context.getString(R.string.reservation_booking_information),
        imageId = if (fromMyBooking) R.drawable.ic_back else R.drawable.ic_close,
        actionLeft = {
            SpecialProductActivity.instance?.finish()
            bookingActivity.finish()
        },
        actionRight = {
            IconButton(onClick = onClick(isExpand)) {
                // BookingMoreButton is composed as the icon content and receives isExpand. The
                // IconButton's own onClick comes from onClick(isExpand).
                BookingMoreButton(context, viewModel, bookingForm, isExpand)
            }
        }
    )
}

/**
 * Banner for a booking that is awaiting payment, with a countdown badge. timeBooking is collected
 * from the view model, so every value it emits redraws the badge; the banner keeps no timer of its
 * own.
 */
@Composable
internal fun WaitingPayment(model: BookingViewModel) {

    val timeBooking by model.timeBooking.collectAsStateWithLifecycle()

    Column(
        modifier = Modifier
            .padding(0.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.color_primary_10))
            .padding(start = 16.dp, top = 20.dp, end = 25.dp, bottom = 24.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(end = 24.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextContentMediumSemiBold(
                    stringResource(R.string.waiting_for_payment_reservation),
                    color = R.color.primary_on_tap,
                )
                TextContentSmallRegular(
                    text = stringResource(R.string.this_room_is_being_held_in),
                    color = R.color.content_text_sub_02,
                    modifier = Modifier.padding(top = 4.dp)
                )
                // Remaining hold time, shown as hours : minutes : seconds
                Box(
                    modifier = Modifier
                        .padding(top = 6.dp)
                        .background(
                            color = Color(0xFFFFD1B2),
                            shape = RoundedCornerShape(size = 6.dp)
                        )
                        .padding(horizontal = 8.dp, vertical = 2.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    // Each %02d slot pads a number to at least two digits, so 5 renders as 05.
                    // convertSecondsToHMmSs fills the three slots from the timeBooking value.
                    TextContentXSmallSemiBold(
                        timeBooking.convertSecondsToHMmSs("%02d : %02d : %02d")
                    )
                }
            }
            ImageResource(R.drawable.waiting_payment)
        }
    }
}

// Waiting-for-check-in banner: a blue column holding a title, a hint line,
// and an image beside them.

@Composable
internal fun WaitingCheckIn() {
    // The end padding is 25 dp against a 16 dp start, the same padding used by the other status
    // banners in this file.
    Column(
        modifier = Modifier
            .padding(0.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(id = R.color.color_bg_blue))
            .padding(start = 16.dp, top = 16.dp, end = 25.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) gives the text column the width left after the image, so long text wraps
            // instead of pushing the image out of the row.
            Column(
                modifier = Modifier
                    .padding(end = 21.dp)
                    .weight(1f)
            ) {
                TextContentMediumSemiBold(
                    text = stringResource(id = R.string.waiting_for_check_in),
                    color = R.color.semantic_blue
                )
                TextContentSmallRegular(
                    text = stringResource(id = R.string.booking_successful_don_t_forget_to_check_in_on_time),
                    modifier = Modifier.padding(top = 4.dp),
                    color = R.color.content_text_sub_02
                )
            }
            ImageResource(resId = R.drawable.waiting_check_in)
        }
    }
}

// Waiting-for-room notice: a blue panel with a title, a short description and a status image.
@Composable
internal fun WaitingVerifyRoom(context: Context) {

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier
            .padding(0.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.color_bg_blue))
            .padding(start = 16.dp, top = 16.dp, end = 25.dp, bottom = 16.dp)
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .padding(end = 21.dp)
                    .weight(1f)
            ) {
                TextContentMediumSemiBold(
                    text = stringResource(R.string.wait_for_confirmation),
                    color = R.color.semantic_blue
                )
                // The message is read through the passed Context, which is the only reason this
                // composable takes one.
                TextContentSmallRegular(
                    modifier = Modifier.padding(top = 4.dp),
                    text = context.getString(R.string.content_waiting_room_popup),
                    color = R.color.content_text_sub_02
                )
            }
            ImageResource(resId = R.drawable.verify_status_room)
        }
    }
}

// Checked-in status banner: status text and icon on a green background.
@Composable
internal fun CheckIn() {
    // Uses the same banner layout as the others, written with explicit content lambdas. It shows
    // only the title and the image, with no hint line.
    Column(
        modifier = Modifier.padding(0.dp).fillMaxWidth().wrapContentHeight()
            .background(colorResource(R.color.color_bg_green))
            .padding(16.dp, 16.dp, 25.dp, 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            Row(
                modifier = Modifier,
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
                content = {
                    Column(
                        modifier = Modifier
                            .padding(end = 21.dp)
                            .weight(1f),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start,
                        content = {
                            TextContentMediumSemiBold(
                                text = stringResource(R.string.checked_in_status),
                                color = R.color.semantic_green_2
                            )
                        }
                    )
                    ImageResource(resId = R.drawable.check_in_status)
                })
        })
}

// Cancellation banner of the booking info screen, with its icon and the note about
// when the booking was cancelled and how it is refunded.
@Composable
private fun CancelBooking(context: Context, form: BookingForm) {
    Column(
        modifier = Modifier
            .padding(0.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = colorResource(id = R.color.color_bg_red))
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 25.dp,
                bottom = 16.dp
            )
        , verticalArrangement = Arrangement.Top
        , horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            Column(modifier = Modifier
                .weight(1f)
                .padding(end = 24.dp)
                , verticalArrangement = Arrangement.Top
                , horizontalAlignment = Alignment.Start) {
                TextContentMediumSemiBold(text = stringResource(id = R.string.cancelled), color = R.color.semantic_red
                )
                // The explanation line appears only when cancelTime is non-empty; otherwise the
                // banner shows just the title and the icon.
                if (form.cancelTime.isNotNullOrEmpty()) {
                    // The time is reformatted with the HH:mm, dd/MM/yyyy pattern before it goes
                    // into the sentence, and the same text is passed below as the part to style.
                    val time = form.cancelTime?.convertFormatDateMobile(
                        "HH:mm, dd/MM/yyyy"
                    ).toString()
                    // The sentence is the prefix, a space, the time, then a reason suffix.
                    // Provider 0 gets no suffix. Otherwise, paymentStatus 0 or 2 adds the
                    // payment-failure note, and any other status picks by provider: 3, 50 and 60
                    // share one refund text that names the method, 41 and 42 each have their own,
                    // and any other provider adds nothing. Example: provider 42 with status 1
                    // gives the prefix, the time, then the ATM refund note.
                    val reasonCancel =
                        stringResource(id = R.string.canceled_reservation_at) + " " + time + when(
                            form.paymentProvider) {
                            0 -> {
                                ""
                            }
                            else -> {
                                when(form.paymentStatus) {
                                    0, 2 -> " "+stringResource(id = R.string.due_to_payment_failure)
                                    else -> {
                                        when(form.paymentProvider) {
                                            // getNamePaymentMethod receives a flag that is true
                                            // only when App.instance.language equals vi, so the
                                            // method name follows the app language.
                                            3, 50, 60 -> " "+stringResource(
                                                id = R.string.content_refund_walled_booking_detail,
                                                form.paymentProvider.getNamePaymentMethod(
                                                    context,
                                                    App.instance.language == "vi"
                                                )
                                            )
                                            41 -> {
                                                " "+stringResource(id = R.string.content_refund_credit_booking_detail)
                                            }
                                            42 -> {
                                                " "+stringResource(id = R.string.content_refund_atm_booking_detail)
                                            }
                                            else -> {
                                                ""
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    val styleText = contentSmallRegularStyle(
                        colorResource(
                            id = R.color.content_text_sub_02
                        )
                    )
                    val styleTextBold = contentSmallBoldStyle(
                        colorResource(
                            id = R.color.content_text_sub_02
                        )
                    )
                    // customString receives the formatted time along with the regular and bold
                    // styles, as the part of the sentence to set apart.
                    val text = reasonCancel.customString(time, styleText, styleTextBold)
                    Text(
                        text = text,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                } }
            ImageResource(resId = R.drawable.cancel_booking)
        }
    }
}

// No-show banner: a red panel with a title, the policy message and a
// tappable link to the policy page.
@Composable
private fun NoShow(model: BookingViewModel, form: BookingForm) {
    val context = LocalContext.current

    Column(
        Modifier
            .padding(0.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.color_bg_red))
            .padding(start = 16.dp, top = 16.dp, end = 25.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            Column(
                Modifier
                    .padding(end = 21.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                TextContentMediumSemiBold(
                    text = stringResource(id = R.string.booking_no_show),
                    color = R.color.semantic_red
                )
                Box(modifier = Modifier.height(4.dp))
                // paymentProvider 0 picks the payment-policy message and link; any other value
                // picks the cancellation-policy pair. Both texts are chosen by the same test.
                val text = if (form.paymentProvider == 0) {
                    stringResource(R.string.you_didn_t_show_up_the_payment_method_will_be_restricted_for_next_bookings_according_to_our_payment_policy)
                } else {
                    stringResource(R.string.you_didn_t_show_up_your_booking_will_still_be_charged_according_to_our_cancellation_policy)
                }

                val textLink = if (form.paymentProvider == 0) {
                    stringResource(R.string.payment_policy)
                } else {
                    stringResource(R.string.cancellation_policy_hd_us01)
                }
                // The link text is lowercased before it is passed as the bold, underlined part of
                // the message.
                Text(customString(
                    stringText = text,
                    stringBold = textLink.lowercase(),
                    spanStyle = contentSmallRegularStyle(colorResource(R.color.content_text_sub_02)),
                    spanStyleBold = contentSmallSemiBoldStyle(colorResource(R.color.content_text_main),
                        textDecoration = TextDecoration.Underline)),
                    Modifier.noRippleClickable {
                        // A tap anywhere on the text, not only on the underlined words, opens the
                        // policy page through the view model.
                        model.gotoPolicyPage(context)
                    })
            }
            ImageResource(R.drawable.noshow)
        }
    }
}

// Notice shown while the booking waits to be processed, with its status text and image.
@Composable
private fun WaitingGo2JoyHandle(form: BookingForm) {
    Column(modifier = Modifier
        .padding(0.dp)
        .fillMaxWidth()
        .wrapContentHeight()
        .background(colorResource(id = R.color.color_primary_10))
        .padding(start = 16.dp, top = 16.dp, end = 25.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start) {

        Row(horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically) {

            Column(modifier = Modifier
                .padding(end = 21.dp)
                .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start){

                TextContentMediumSemiBold(stringResource(id = R.string.waiting_for_go2joy_to_process), color = R.color.primary_on_tap)
                Box(modifier = Modifier.height(4.dp))
                // haveConfirmedNoShow == true shows the thank-you text; false or null shows the
                // request to confirm.
                TextContentSmallRegular(text = stringResource(id = if(form.haveConfirmedNoShow == true){
                            R.string.thank_you_for_responding_we_will_confirm_your_booking_status_with_the_hotel
                        } else{
                            R.string.content_confirm_no_show
                        }), color = R.color.content_text_sub_02)

            }
            ImageResource(resId = R.drawable.waiting_go2joy_handle)
        }
    }
}

// Section showing the booking completion status, a message and, when reviewed, a link to the review.
@Composable
fun CompleteBooking(activity: BookingActivity, form: BookingForm) {
    Column(
        modifier = Modifier
            .padding(0.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(colorResource(R.color.color_bg_green))
            .padding(start = 16.dp, top = 16.dp, end = 25.dp, bottom = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Column(
                modifier = Modifier
                    .padding(end = 21.dp)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextContentMediumSemiBold(
                    text = stringResource(R.string.complete),
                    color = R.color.semantic_green_2,
                )
                Box(
                    modifier = Modifier.height(4.dp)
                )
                // The branches are checked in order. A booking with both isAbleReview and isAction
                // true shows the invitation even if hasReview is also true. Only when that fails
                // does hasReview show the review link, and the last branch covers everything else.
                if (form.isAbleReview == true && form.isAction == true) {
                    TextContentSmallRegular(
                        text = stringResource(R.string.how_about_your_experience_let_s_share_your_thought_with_go2joy),
                        color = R.color.content_text_sub_02,
                    )
                } else if (form.hasReview == true) {
                    Text(
                        text = customString(
                            stringResource(R.string.thank_you_for_booking_and_reviewing_this_hotel_view_your_review),
                            stringResource(R.string.view_your_review),
                            contentSmallRegularStyle(),
                            contentSmallSemiBoldStyle(textDecoration = TextDecoration.Underline)
                        ),
                        modifier = Modifier.noRippleClickable {
                            // ReviewActivity is started through the activity's launcherReview
                            // rather than through startActivity, with START_DESTINATION set to
                            // ReviewDetail.
                            val intent = Intent(activity, ReviewActivity::class.java)
                            intent.putExtra("START_DESTINATION", "ReviewDetail")
                            // The whole form is passed under its class name as the key, so
                            // BookingForm has to be Parcelable or Serializable for this putExtra
                            // call to compile.
                            intent.putExtra(BookingForm::class.java.name, form)
                            activity.launcherReview.launch(intent)
                        }
                    )
                } else {
                    TextContentSmallRegular(
                        text = stringResource(R.string.your_booking_has_been_completed_and_we_hope_you_had_a_wonderful_experience),
                        color = R.color.content_text_sub_02,
                    )
                }
            }
            ImageResource(
                resId = R.drawable.complete_status,
            )
        }
    }
}

// Payment details section of the booking screen:
// the price breakdown rows, optional fees and discounts, and the total payable.
@Composable
internal fun PaymentDetails(
    model: BookingViewModel,
    form: BookingForm,
) {
    val ctx = LocalContext.current
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(colorResource(R.color.surface_02))
    )
    Column(
        modifier = Modifier
            .padding(0.dp)
            .wrapContentHeight()
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextTitleSmallBold(stringResource(R.string.payment_detail))
        Row(
            modifier = Modifier.padding(top = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextContentMediumRegular(text = stringResource(R.string.status))

            Box(modifier = Modifier.weight(1f))

            // The status name is derived from paymentStatus together with paymentProvider, not
            // from the status alone.
            TextContentMediumSemiBold(form.paymentStatus.getNamePaymentStatus(ctx, form.paymentProvider))

            // Icon of the payment provider
            when(form.paymentProvider){
                // Providers 0, 3, 50, 60, 41 and 42 each get their own 24 dp icon. Any other
                // provider shows the status text with no icon.
                0 -> {
                    ImageResource(
                        modifier = Modifier
                            .padding(
                                start = 8.dp
                            )
                            .size(24.dp),
                        resId = R.drawable.ic_payment_pay_at_hotel,
                        contentScale = ContentScale.Inside
                    )
                }
                3 -> {
                    ImageResource(
                        modifier = Modifier
                            .padding(
                                start = 8.dp
                            )
                            .size(24.dp),
                        resId = R.drawable.ic_momo,
                        contentScale = ContentScale.Inside
                    )
                }
                50 -> {
                    ImageResource(
                        modifier = Modifier
                            .padding(
                                start = 8.dp
                            )
                            .size(24.dp),
                        resId = R.drawable.ic_shopee_pay,
                        contentScale = ContentScale.Inside
                    )
                }
                60 -> {
                    ImageResource(
                        modifier = Modifier
                            .padding(
                                start = 8.dp
                            )
                            .size(24.dp),
                        resId = R.drawable.ic_zalo_pay,
                        contentScale = ContentScale.Inside
                    )
                }
                41 -> {
                    ImageResource(
                        modifier = Modifier
                            .padding(
                                start = 8.dp
                            )
                            .size(24.dp),
                        resId = R.drawable.ic_credit_on,
                        contentScale = ContentScale.Inside
                    )
                }
                42 -> {
                    ImageResource(
                        modifier = Modifier
                            .padding(
                                start = 8.dp
                            )
                            .size(24.dp),
                        resId = R.drawable.ic_atm_on,
                        contentScale = ContentScale.Inside
                    )
                }
                else ->{

                }
            }
        }

        Line(modifier = Modifier.padding(top = 16.dp))

        Row(
            modifier = Modifier.padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextContentMediumRegular(stringResource(R.string.us12_room_rate))
            // The info icon animates in only while showInfoPrice() is true. It makes the same
            // showRoomRateDetail(true) call as the price-breakdown link.
            AnimatedVisibility(form.showInfoPrice()) {
                ImageResource(
                    modifier = Modifier
                        .padding(
                            start = 8.dp
                        )
                        .size(14.dp)
                        .noRippleClickable {
                            model.showRoomRateDetail(true)
                        },
                    resId = R.drawable.ic_booking_price_info,
                    colorFilter = ColorFilter.tint(
                        colorResource(id = R.color.color_primary)
                    )
                )
            }
            Box(modifier = Modifier.weight(1f))
            // The struck-through original price appears only when haveOriginRoomPrice() is true,
            // placed left of the current room fee.
            AnimatedVisibility(form.haveOriginRoomPrice()) {
                TextContentSmallRegular(
                    text = form.originRoomFee.formatCurrencyWithUnit(ctx, true),
                    modifier = Modifier
                        .padding(end = 8.dp),
                    color = R.color.content_text_sub_02,
                    textDecoration = TextDecoration.LineThrough
                )
            }
            TextContentMediumRegular(form.roomFee.formatCurrencyWithUnit(ctx, true), modifier = Modifier)
        }

        // The tax, fee and add-on rows each appear only when their amount is above zero, prefixed
        // with a plus sign and a space. Zero or negative amounts hide the row.
        if(form.tax > 0){
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextContentMediumRegular(stringResource(R.string.tax))
                Box(modifier = Modifier.weight(1f))

                TextContentMediumRegular("+ ${form.tax.formatCurrencyWithUnit(ctx, true)}")
            }
        }

        if(form.fee > 0){
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextContentMediumRegular(stringResource(R.string.fee))
                Box(modifier = Modifier.weight(1f))

                TextContentMediumRegular("+ ${form.fee.formatCurrencyWithUnit(ctx, true)}")
            }
        }

        if(form.specialProductFee > 0){
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextContentMediumRegular(stringResource(R.string.add_on_product))
                // This info icon opens the add-on product list popup through the view model.
                ImageResource(
                    modifier = Modifier
                        .padding(
                            start = 8.dp
                        )
                        .size(14.dp)
                        .noRippleClickable { model.showPopupProductList(true) },
                    resId = R.drawable.ic_booking_price_info,
                    colorFilter = ColorFilter.tint(
                        colorResource(id = R.color.color_primary)
                    )
                )
                Box(modifier = Modifier.weight(1f))

                TextContentMediumRegular("+ ${form.specialProductFee.formatCurrencyWithUnit(ctx, true)}")
            }
        }

        // Whether the row shows depends on useStampOrDirectDiscount(), while the printed amount is
        // discountCoupon. The info icon opens the discount popup.
        if(form.useStampOrDirectDiscount() > 0){
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextContentMediumRegular(stringResource(R.string.coupon))
                ImageResource(
                    modifier = Modifier
                        .padding(
                            start = 8.dp
                        )
                        .size(14.dp)
                        .noRippleClickable { model.showDiscountPopup(true) },
                    resId = R.drawable.ic_booking_price_info,
                    colorFilter = ColorFilter.tint(
                        colorResource(id = R.color.color_primary)
                    )
                )
                Box(modifier = Modifier.weight(1f))

                // Deductions use a minus sign with no space, unlike the plus rows above.
                TextContentMediumRegular("-${form.discountCoupon.formatCurrencyWithUnit(ctx, true)}")
            }
        }

        // Redeemed points are shown as a currency deduction, and only when above zero.
        if(form.pointRedeem > 0){
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextContentMediumRegular(stringResource(R.string.reservation_point))
                Box(modifier = Modifier.weight(1f))

                TextContentMediumRegular("-${form.pointRedeem.formatCurrencyWithUnit(ctx, true)}")
            }
        }

        Line(modifier = Modifier.padding(top = 12.dp))

        Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextTitleSmallBold(stringResource(R.string.total_payment))
            Box(modifier = Modifier.weight(1f))

            // The total is amountFromUser from the form and is not computed from the rows above,
            // so changing how a row is shown does not change it.
            TextTitleSmallBold("${form.amountFromUser.formatCurrencyWithUnit(ctx, true)}")
        }
    }
}

// Lays out the check-in details of a booking. Bookings with origin 2 show the guest
// information and room info; all others show the nickname when one is set.
@Composable
private fun UserInfo(
    model: BookingViewModel,
    form: BookingForm
) {
    val context = LocalContext.current
    Box(modifier = Modifier
        .fillMaxWidth()
        .height(8.dp)
        .background(colorResource(id = R.color.surface_02)))
    Column(
        modifier = Modifier
            .padding(0.dp)
            .wrapContentHeight()
            .background(Color.White)
            .padding(16.dp)
    ) {
        TextTitleSmallBold(text = stringResource(id = R.string.check_in_information))
        Row(
            modifier = Modifier.padding(top = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            TextContentMediumRegular(text = stringResource(id = R.string.booking_id))
            Box(modifier = Modifier.weight(1f))
            // getBookingId() supplies the text; this row and the phone row are shown for every
            // booking.
            TextContentMediumBold(text = form.getBookingId())
        }

        Row(
            modifier = Modifier.padding(top = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {

            TextContentMediumRegular(text = stringResource(id = R.string.phone_number))
            Box(modifier = Modifier.weight(1f))

            // The phone is the text from getCountryCodeWithAdd() followed by mobile. A null mobile
            // leaves just the code.
            TextContentMediumBold(text = form.getCountryCodeWithAdd() + (form.mobile ?: ""))
        }
        val origin = form.origin
       // Any origin other than 2 shows at most the name row, and nothing more when nickName is
       // empty.
       if (origin != 2) {
           if (form.nickName.isNotNullOrEmpty()) {
               Row(
                   modifier = Modifier.padding(top = 12.dp),
                   verticalAlignment = Alignment.CenterVertically
               ) {
                   TextContentMediumRegular(text = stringResource(id = R.string.fullname))
                   Box(modifier = Modifier.weight(1f))
                   TextContentMediumBold(text = form.nickName ?: "")
               }
           }
       } else {
           Row(
               modifier = Modifier.padding(top = 12.dp),
               verticalAlignment = Alignment.CenterVertically
           ) {
               TextContentMediumRegular(text = stringResource(id = R.string.email))
               Box(modifier = Modifier.weight(1f))
               // Each guest field falls back to an empty string when guestInformation or the field
               // is null, so the rows stay visible with blank values.
               TextContentMediumBold(text = form.guestInformation?.email ?: "")
           }
           Row(
               modifier = Modifier.padding(top = 12.dp),
               verticalAlignment = Alignment.CenterVertically
           ) {

               TextContentMediumRegular(text = stringResource(id = R.string.reservation_first_name))
               Box(modifier = Modifier.weight(1f))
               TextContentMediumBold(text = form.guestInformation?.firstName ?: "")
           }
           Row(
               modifier = Modifier.padding(top = 12.dp),
               verticalAlignment = Alignment.CenterVertically
           ) {

               TextContentMediumRegular(text = stringResource(id = R.string.reservation_last_name))
               Box(modifier = Modifier.weight(1f))

               TextContentMediumBold(text = form.guestInformation?.lastName ?: "")
           }
           Row(
               modifier = Modifier.padding(top = 12.dp),
               verticalAlignment = Alignment.CenterVertically
           ) {
               TextContentMediumRegular(text = stringResource(id = R.string.age))
               Box(modifier = Modifier.weight(1f))
               // The string template turns a missing age into empty text and any age value into
               // its string form.
               TextContentMediumBold(text = "${form.guestInformation?.age ?: ""}")
           }
           Row(
               modifier = Modifier.padding(top = 12.dp),
               verticalAlignment = Alignment.CenterVertically
           ) {
               TextContentMediumRegular(text = stringResource(id = R.string.gender))
               Box(modifier = Modifier.weight(1f))
               // toNameGender is called on a nullable receiver, so it gets null directly when
               // guestInformation or gender is missing.
               val showGender = form.guestInformation?.gender.toNameGender(context)
               TextContentMediumBold(text = showGender)
           }
           Line(modifier = Modifier.padding(top = 16.dp))
           // After a divider, RoomAgodaInfo reads its data from the view model, not from this
           // form.
           RoomAgodaInfo(viewModel = model)
       }
    }
}

// The booking info section: a coloured divider band above a white block
// holding a title, the room info and the room booking details.
@Composable
fun BookingInfo(viewModel: BookingViewModel){
    Column {
        Box(
            modifier = Modifier
                .height(8.dp)
                .fillMaxWidth()
                .background(colorResource(id = R.color.neutral_03))
        )

        Column(
            modifier = Modifier.background(Color.White)
        ) {
            TextTitleSmallBold(
                text = stringResource(R.string.bp_t17_01_your_choice),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end =
                    16.dp)
            )
            // RoomInfo and RoomBooking receive only the view model, so their content comes from it
            // rather than from the form the list holds.
            RoomInfo(viewModel,true)
            RoomBooking(viewModel)
        }
    }
}

// The star rating row: draws five tappable star images whose fill depends on the point value,
// and reports the chosen rating through the optional click callback.

@Composable
fun StarLayout(
    point: Double,
    sizeStart: Int = 20,
    @DrawableRes
    idStarEmpty: Int = R.drawable.ic_theme_star,
    spaceBetween: Dp = 0.dp,
    onClick: ((Double) -> Unit)? = null
) {
    // Star k (1 to 5) is full when point > k − 0.3, empty when point < k − 0.6, and half
    // otherwise. Example: point 3.5 makes stars 1–3 full (3.5 > 2.7), star 4 half (not > 3.7 and
    // not < 3.4) and star 5 empty (< 4.4). Point 3.2 makes star 4 empty instead.
    Row(
        horizontalArrangement = Arrangement.spacedBy(spaceBetween),
        verticalAlignment = Alignment.Top
    ) {
        // The first star has no start padding, while stars 2 to 5 add 4 dp on top of spaceBetween,
        // so the gap between stars is spaceBetween plus 4 dp.
        ImageResource(
            resId = if (point > 0.7) R.drawable.ic_theme_star_fill else if (point < 0.4) idStarEmpty else R.drawable.ic_theme_half_star,
            modifier = Modifier
                .size(sizeStart.dp)
                .noRippleClickable {
                    // Each star reports its own whole rating, 1.0 to 5.0, whatever point is. With
                    // onClick null, the safe call skips the report.
                    onClick?.invoke(1.0)
                },
            contentScale = ContentScale.Fit,
        )
        ImageResource(
            resId = if (point > 1.7) R.drawable.ic_theme_star_fill else if (point < 1.4) idStarEmpty else R.drawable.ic_theme_half_star,
            modifier = Modifier
                .padding(start = 4.dp)
                .size(sizeStart.dp)
                .noRippleClickable {
                    onClick?.invoke(2.0)
                },
            contentScale = ContentScale.Fit,
        )
        ImageResource(
            resId = if (point > 2.7) R.drawable.ic_theme_star_fill else if (point < 2.4) idStarEmpty else R.drawable.ic_theme_half_star,
            modifier = Modifier
                .padding(start = 4.dp)
                .size(sizeStart.dp)
                .noRippleClickable {
                    onClick?.invoke(3.0)
                },
            contentScale = ContentScale.Fit,
        )

        ImageResource(
            resId = if (point > 3.7) R.drawable.ic_theme_star_fill else if (point < 3.4) idStarEmpty else R.drawable.ic_theme_half_star,
            modifier = Modifier
                .padding(start = 4.dp)
                .size(sizeStart.dp)
                .noRippleClickable {
                    onClick?.invoke(4.0)
                },
            contentScale = ContentScale.Fit,
        )

        // A point of 5.0 fills all five stars; a point below 0.4 leaves all five on idStarEmpty.
        ImageResource(
            resId = if (point > 4.7) R.drawable.ic_theme_star_fill else if (point < 4.4) idStarEmpty else R.drawable.ic_theme_half_star,
            modifier = Modifier
                .padding(start = 4.dp)
                .size(sizeStart.dp)
                .noRippleClickable {
                    onClick?.invoke(5.0)
                },
            contentScale = ContentScale.Fit,
        )
    }
}

/**
 * One add-on product row with a fixed 60 dp height: the image, the name (up to two lines) with its
 * count, and the line total. The total is num × price before formatting; for example, 2 × 50000
 * formats 100000.
 */
@Composable
fun ItemSpecialProduct(specialProductForm: SpecialProductForm) {
    Row(modifier = Modifier
        .padding(top = 24.dp)
        .height(60.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Image(specialProductForm.imagePath.toString(), modifier = Modifier
            .padding(end = 8.dp)
            .size(60.dp)
            .clip(RoundedCornerShape(4.dp)),
            contentScale = ContentScale.FillBounds
        )
        // weight(1f) on the text column keeps the total at the right end and lets the name wrap.
        Column(
            modifier = Modifier
                .padding(end = 20.dp)
                .weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start

        ) {
            TextContentSmallRegular(text = specialProductForm.name ?: "", maxLines = 2)
            TextContentSmallRegular(text = "x${specialProductForm.num}", modifier = Modifier.padding(top = 8.dp))
        }
        TextContentSmallBold(
            (specialProductForm.num * specialProductForm.price).formatCurrencyWithUnit(true)
        )
    }
}

/**
 * Parses an HTML string with Jsoup and renders its body through ParseHtmlElement. Jsoup.parse
 * builds a full document even from a fragment and places the fragment's top-level elements inside
 * body.
 */
@Composable
fun HtmlContent(html: String) {
    // Parse HTML content
    val doc = Jsoup.parse(html)

    // Render the document body
    val body = doc.body()

    ParseHtmlElement(body)

}

// Turns HTML unordered and ordered lists into rows of bulleted or numbered text.
@Composable
fun ParseUl(element: Element) {
    Column(
        modifier = Modifier
    ) {
        // Only li children become rows; any other child is skipped. li.text() gives the item's
        // combined text with its inner tags removed, and that plain text is what goes to toHtml.
        element.children().forEach { li ->
            if (li.tagName() == "li") {
                Row(
                    modifier = Modifier.padding(bottom = 4.dp)
                ) {
                    Text("•", modifier = Modifier.padding(end = 8.dp))
                    TextContentSmallRegular2(text = li.text().toHtml().trim().toString())
                }
            }
        }
    }
}

/**
 * Numbered version of ParseUl. The number is the child's index among all children plus one, so a
 * non-li child still uses up a number: children li, p, li are numbered 1. and 3.
 */
@Composable
fun ParseOl(element: Element) {
    Column(
        modifier = Modifier
    ) {
        element.children().forEachIndexed { index, li ->
            if (li.tagName() == "li") {
                Row(
                    modifier = Modifier.padding(bottom = 4.dp)
                ) {
                    Text("${index + 1}.", modifier = Modifier.padding(end = 8.dp))
                    TextContentSmallRegular2(text = li.text().toHtml().trim().toString())
                }
            }
        }
    }
}

// Renders the children of an HTML element as Compose content, one composable per tag.
@Composable
fun ParseHtmlElement(element: Element) {
    Column(
        modifier = Modifier
            .noRippleClickable {
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Jsoup's children() returns only element children, so text that sits directly in the
        // element, outside any tag, is not rendered here.
        element.children().forEach {
            when (it.tagName()) {
                "ul" -> {
                    ParseUl(it)
                }

                "ol" -> {
                    ParseOl(it)
                }

                "li" -> {
                    // An li outside a list gets a bullet like ParseUl does, but its full outer
                    // HTML is passed to toHtml instead of its plain text.
                    Row(
                        modifier = Modifier.padding(bottom = 4.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top,
                    ) {
                        Text("\u2022", modifier = Modifier.padding(end = 8.dp))
                        TextContentSmallRegular2(text = it.toString().toHtml().trim().toString())
                    }
                }

                "p" -> {
                    // A paragraph recurses into its own child elements with 8 dp of bottom
                    // spacing, so lists nested inside it get the list layouts.
                    Column(
                        modifier = Modifier.padding(bottom = 8.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        ParseHtmlElement(it)
                    }
                }

                "b" -> {
                    // The element's outer HTML, tags included, goes to toHtml, so the bold styling
                    // depends on that conversion. strong, by contrast, uses its plain text with
                    // the semibold composable.
                    TextContentSmallRegular2(text = it.toString().toHtml().trim().toString())
                }

                "strong" -> {
                    TextContentSmallSemiBold(it.text())
                }

                else -> {
                    // Any other tag is rendered the same way as b, from its outer HTML.
                    TextContentSmallRegular2(text = it.toString().toHtml().trim().toString())
                }
            }
        }
    }
}

/**
 * Returns the current booking state held by the State. When called during composition, this read
 * registers the calling scope for recomposition.
 */
internal fun bookingHistoryDetail(data: State<GetBookingDetailState>) = data.value
/**
 * flag1 to flag5 each return the current Boolean in the passed State; flag5 is internal, and the
 * others are private to this file.
 */
private fun flag1(flag1: State<Boolean>) = flag1.value
private fun flag2(flag2: State<Boolean>) = flag2.value
private fun flag3(flag3: State<Boolean>) = flag3.value
private fun flag4(flag4: State<Boolean>) = flag4.value
internal fun flag5(flag5: State<Boolean>) = flag5.value
/**
 * flagNavBarBookingInfo and detailNavBarBookingInfo do the same plain read, for a Boolean and for
 * a booking state.
 */
private fun flagNavBarBookingInfo(state: State<Boolean>) = state.value
private fun detailNavBarBookingInfo(state: State<GetBookingDetailState>) = state.value
/**
 * Returns the current Long in the State, with no conversion or default applied.
 */
private fun waitingTimerDuration(state: State<Long>) = state.value
