/*
 * Drives the checkout screen from ReservationViewModel's flows: ActivityContent collects them,
 * draws the booking, guest, price, reward and policy sections over a footer with the payment
 * method and the book or sign-in button, and shows most sheets and popups while their view-model
 * flag is set. One-shot outcomes arrive in reservationState; handleReservationState acts on them
 * and then clears them. The payment routes set viewModel.waitingPayment before leaving, and
 * onResume uses that flag to fetch the result. A FragmentController kept by the activity supplies
 * the fragment manager for the cancel sheet and is torn down in onDestroy.
 */
package com.selvatix.hotel.activities.reservation

import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.runtime.mutableIntStateOf
import com.selvatix.hotel.feature.specialproduct.SpecialProductActivity
import com.selvatix.hotel.activities.roomlist.RoomListActivity
import androidx.compose.ui.text.AnnotatedString
import com.selvatix.core.compose.BasePopupMessing
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentController
import androidx.fragment.app.FragmentHostCallback
import com.selvatix.core.compose.ButtonGo2Joy
import com.selvatix.core.compose.Go2JoyBottomSheet
import com.selvatix.core.compose.NavigationBar
import com.selvatix.core.compose.TextContentMediumRegular
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextTitleSmallBold
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.core.data.res.CouponForm
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.epay.EPayActivity
import com.selvatix.hotel.activities.main.MainActivity
import com.selvatix.hotel.activities.mybooking.MyBookingActivity
import com.selvatix.hotel.activities.paymentway.PaymentMethod
import com.selvatix.hotel.activities.reservation.viewmodel.CalculateState
import com.selvatix.hotel.activities.reservation.viewmodel.ReservationState
import com.selvatix.hotel.activities.reservation.viewmodel.ReservationViewModel
import com.selvatix.hotel.feature.booking.BookingActivity
import com.selvatix.hotel.models.form.CalculateForm
import com.selvatix.hotel.models.form.SpecialProductForm
import com.selvatix.hotel.models.form.StampForm
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.internal.Ref

/**
 * Checkout of a new booking ("USER_BOOKING" JSON from the room screens): booking and guest info,
 * price, coupon or points, policy, then the payment method and the book button. The view model
 * reports what follows a booking through reservationState; this screen opens the card gateway or
 * the wallet app, the booking detail or home. On return from a wallet it asks for the payment
 * result.
 */
@AndroidEntryPoint
class ReservationActivity : Hilt_ReservationActivity<ReservationViewModel>() {

    /**
     * Read and write helpers over Compose states; each touches only the given state's value and
     * keeps no state of its own.
     */
    companion object {
        fun readAge(valueAge: State<String>): String = valueAge.value
        fun writeAge(valueAge: MutableState<String>, value: String) {
            valueAge.value = value
        }
        fun writeGender(valueGender: MutableIntState, value: Int) {
            valueGender.intValue = value
        }
        fun readFirstNameError(errorFirstName: State<String>): String = errorFirstName.value
        fun readAgeError(errorAge: State<String>): String = errorAge.value
        fun awaitingPaymentMethod(paymentWay: State<PaymentMethod?>): PaymentMethod? = paymentWay.value
        fun awaitingPaymentRequest(userBookingRequest: State<UserBookingRequest?>): UserBookingRequest? =
            userBookingRequest.value
        /**
         * A null duration reads as 0L, so callers always get a number.
         */
        fun awaitingPaymentDuration(timeDurationBooking: State<Long?>): Long = timeDurationBooking.value ?: 0L
    }

    // The room-rate, add-on, points and message sheets sit at the screen's bottom: their parent gives no BoxScope to align them in.
    private val sheetAtBottom = Modifier.fillMaxHeight().wrapContentHeight(Alignment.Bottom)

    // CancelPaymentBottomSheet is a DialogFragment and this Compose screen is no FragmentActivity:
    // it hosts the sheet through a fragment controller of its own.
    private val fragments = FragmentController.createController(object : FragmentHostCallback<ReservationActivity>(this, Handler(Looper.getMainLooper()), 0) {
        // FragmentHostCallback is given this activity as context, a main-looper handler for the
        // fragment manager's posted work and 0 for window animations; onGetHost returns the same
        // activity as the fragments' host.
        override fun onGetHost() = this@ReservationActivity
    })

    override fun addControls(savedInstanceState: Bundle?) {
        // The controller is attached with no parent fragment and moved through create, start and
        // resume in that order, so fragments added to it, such as the cancel sheet, are brought up
        // to resumed; it stays resumed until onDestroy.
        fragments.attachHost(null)
        fragments.dispatchCreate()
        fragments.dispatchStart()
        fragments.dispatchResume()
        viewModel.refreshStatusSignIn()
        // The booking under checkout comes from the intent's extras; the view model also gets this
        // activity, and extras may be null when the intent carries none.
        viewModel.getUserBookingRequestFromIntent(this, intent.extras)
    }

    override fun onDestroy() {
        // Fragments are destroyed while the activity is still alive, before its own teardown in
        // super.onDestroy.
        fragments.dispatchDestroy()
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        // Back from a wallet app or the card page: the payment result decides what follows.
        if (viewModel.waitingPayment) viewModel.getPaymentResult()
    }

    fun dismissPointPicker() {
        // Used as the point sheet's dismiss action; hiding it is only a flag change in the view
        // model.
        viewModel.showPointBottomSheet(false)
    }

    fun gotoMain() {
        // FLAG_ACTIVITY_CLEAR_TOP brings back a home screen already in the task and closes the
        // screens stacked above it, then this checkout finishes as well.
        startActivity(Intent(this, MainActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        finish()
    }

    fun gotoTabMyBooking() {
        // No flags here, unlike gotoMain: the bookings list opens on top of the existing stack and
        // only the checkout closes.
        startActivity(Intent(this, MyBookingActivity::class.java))
        finish()
    }

    /**
     * Maps each one-shot state from the view model to navigation, a payment hand-off or a popup
     * flag; called from ActivityContent's LaunchedEffect whenever reservationState holds a value.
     */
    private fun handleReservationState(state: ReservationState) {
        when (state) {
            is ReservationState.GoToEPay -> {
                // Set before leaving so onResume asks for the payment result when the gateway page
                // returns to this screen.
                viewModel.waitingPayment = true
                // The title is picked by type: a type equal to PaymentMethod.Credit.value gives
                // the credit card text inside payment_via, any other type the ATM card text;
                // TIME_BOOKING is the view model's current timeBooking, which may be null.
                startActivity(
                    Intent(this, EPayActivity::class.java)
                        .putExtra("E_PAY", state.ePay)
                        .putExtra("TIME_BOOKING", viewModel.timeBooking.value)
                        .putExtra(
                            "E_PAY_TITLE", getString(
                                R.string.payment_via,
                                getString(if (state.type == PaymentMethod.Credit.value) R.string.credit_card else R.string.atm_card)
                            )
                        )
                )
            }
            is ReservationState.OpenMoMoApp -> {
                // The MoMo app's deep link (redirectUrl) when the app is there, else the pay page (payUrl).
                val info = state.paymentInfoForm
                // The wallet's own link is kept only when some installed activity can handle it,
                // so with no wallet app installed app is null.
                val app = info.redirectUrl?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }?.takeIf { it.resolveActivity(packageManager) != null }
                // Fallback to payUrl: when redirectUrl was given but nothing handled it, payUrl is
                // used without a resolve check; when redirectUrl is null, payUrl must resolve.
                // Both URLs null gives no intent.
                val intent = app ?: info.payUrl?.let { Intent(Intent.ACTION_VIEW, Uri.parse(it)) }?.takeIf { info.redirectUrl != null || it.resolveActivity(packageManager) != null }
                // With no intent nothing starts and waitingPayment is not set, so onResume fetches
                // no result for this attempt.
                if (intent != null) {
                    viewModel.waitingPayment = true
                    startActivity(intent)
                }
            }
            is ReservationState.OpenShopeePayApp -> {
                // Here the view model opens the wallet itself, with this activity as the launcher;
                // the flag is set first, as on the other payment routes.
                viewModel.waitingPayment = true
                viewModel.openShopeePayApp(this, state.paymentInfoForm)
            }
            is ReservationState.OpenZaloApp -> {
                viewModel.waitingPayment = true
                viewModel.openZaloSdk(this)
            }
            // The detail screen gets userBookingSn, or 0 when the view model holds none, and the
            // checkout closes behind it.
            ReservationState.GoToBookingDetail -> {
                startActivity(
                    Intent(this, BookingActivity::class.java).putExtra("BOOKING_SN", viewModel.userBookingSn ?: 0L)
                )
                finish()
            }
            ReservationState.BackToHome -> gotoMain()
            // These last three branches only ask the view model to show a popup; the screen stays
            // where it is.
            ReservationState.BookingPriceChanged -> viewModel.showBookingPriceChange(true)
            ReservationState.FlashSaleSoldOut -> viewModel.showPopupFlashSaleSoldOut(true)
            ReservationState.RoomNotAvailable -> viewModel.showPopupCannotBooking(true)
        }
        // Clearing sets reservationState back to null, so the LaunchedEffect keyed on it reruns
        // with null and does nothing, and a later event equal to the last one still counts as a
        // change and is handled.
        viewModel.clearReservationState()
    }

    /**
     * Collects the view-model flows once at the top, lays out the scrolling sections over a fixed
     * footer, then composes the sheets and popups after that layout.
     */
    @Composable
    override fun ActivityContent() {
        val context = LocalContext.current
        val listState = rememberLazyListState()
        val calculateState = viewModel.calculateState.collectAsState()
        val reservationState by viewModel.reservationState.collectAsState()
        val showPointBottomSheet by viewModel.showPointBottomSheet.collectAsState()
        val showRoomRateDetail by viewModel.showPopupRoomRateDetail.collectAsState()
        val showProductList by viewModel.showProductList.collectAsState()
        val showBookingSuccess by viewModel.showBookingSuccess.collectAsState()
        val showAwaitingPayment by viewModel.showAwaitingPayment.collectAsState()
        val showConfirmPayAtHotel by viewModel.showPopupConfirmPayAtHotel.collectAsState()
        val showCannotCancel by viewModel.showPopupWarningCannotCancel.collectAsState()
        val showCannotBookingAsGuest by viewModel.showPopupCannotBookingAsGuest.collectAsState()
        // These four stay State objects instead of delegated values because they are handed to
        // sheets and helpers that read the current value when they need it.
        val userBookingRequest = viewModel.userBookingRequestState.collectAsState()
        val paymentWay = viewModel.paymentWay.collectAsState()
        val duration = viewModel.duration.collectAsState()
        val timeBooking = viewModel.timeBooking.collectAsState()
        // derivedStateOf recomposes only when the Boolean computed from listState flips, not on
        // each scroll offset change; it sets the navigation bar's elevation to 8dp or 0dp.
        val showLine by remember { derivedStateOf(ActivityContentLine(listState)) }
        val launcherLogin = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Only a successful sign-in reloads the data; a cancelled sign-in leaves the screen as
            // it was.
            if (it.resultCode == Activity.RESULT_OK) viewModel.refreshDataAfterSignIn(context)
        }
        val launcherPaymentWay = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // A picked method comes back in the result's extras; any other result code keeps the
            // current paymentWay.
            if (it.resultCode == Activity.RESULT_OK) viewModel.handleResultPaymentWay(it.data?.extras)
        }

        // Keyed on the state value, so the effect restarts for each new event and does nothing for
        // null.
        LaunchedEffect(reservationState) {
            reservationState?.let { handleReservationState(it) }
        }
        // A payment that came back failed or cancelled: the sheet leads to the booking's detail or home.
        val showBookingCancel by viewModel.showBookingCancel.collectAsState()
        // Keyed on the flag, so the sheet is shown once when it turns true, not on every
        // recomposition; a missing request gives an empty hotel name and payment method 0.
        LaunchedEffect(showBookingCancel) {
            if (showBookingCancel) CancelPaymentBottomSheet(
                this@ReservationActivity, userBookingRequest.value?.hotelName.orEmpty(), userBookingRequest.value?.paymentMethod ?: 0,
                onBookingDetail = { viewModel.gotoBookingDetail() }, onHome = { gotoMain() }
            ).show(fragments.supportFragmentManager, null)
        }

        Column {
            // The back arrow only finishes this screen; the elevation follows showLine.
            NavigationBar(
                title = stringResource(R.string.confirmation_and_payment),
                elevation = if (showLine) 8.dp else 0.dp,
                actionLeft = { finish() }
            )
            // weight(1f) gives the box the height left below the navigation bar; inside it the
            // footer column is aligned to the bottom and overlays the list.
            Box(modifier = Modifier.weight(1f)) {
                LazyColumn(state = listState) {
                    item { InfoReservation() }
                    item { UserInfoReservation() }
                    item { PriceReservation(calculateState.value) }
                    item { RewardInfo() }
                    item { Policy() }
                    // Blank 160dp tail so the last section can scroll clear of the footer drawn
                    // over the list's bottom.
                    item { Box(Modifier.height(160.dp)) }
                }
                Column(
                    modifier = Modifier
                        .align(Alignment.BottomCenter)
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(16.dp)
                ) {
                    // The row's click action receives launcherPaymentWay, whose OK result is
                    // passed to handleResultPaymentWay.
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .noRippleClickable(PaymentMethodGotoPaymentWay(this@ReservationActivity, context, launcherPaymentWay)),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // One label per payment method, and the choose-method prompt while
                        // paymentWay is still null.
                        TextContentMediumRegular(
                            text = when (paymentWay.value) {
                                PaymentMethod.AtHotel -> stringResource(R.string.pay_at_hotel)
                                PaymentMethod.MoMo -> stringResource(R.string.momo_wallet)
                                PaymentMethod.ZaLoPay -> stringResource(R.string.zalo_pay_wallet)
                                PaymentMethod.Shoppe -> stringResource(R.string.shopee_pay_wallet)
                                PaymentMethod.Credit -> stringResource(R.string.promo_us03_credit_card)
                                PaymentMethod.Debit -> stringResource(R.string.promo_us03_debit_card)
                                null -> stringResource(R.string.choose_payment_method)
                            },
                            modifier = Modifier.weight(1f)
                        )
                        // The amount shows only when the last calculation succeeded; any other
                        // calculation state leaves it blank.
                        TextContentMediumSemiBold(
                            text = (calculateState.value as? CalculateState.Success)?.calculateForm?.amountFromUser
                                ?.formatCurrencyWithUnit(context, true).orEmpty()
                        )
                    }
                    // Signed-in users get the book button, whose action reads the chosen
                    // paymentWay; guests get a sign-in button that goes through launcherLogin.
                    if (viewModel.isSignInAlready.collectAsState().value) {
                        ButtonGo2Joy(
                            text = stringResource(R.string.book),
                            onClick = PaymentMethodBookAction(this@ReservationActivity, paymentWay),
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .fillMaxWidth()
                        )
                    } else {
                        ButtonGo2Joy(
                            text = stringResource(R.string.sign_in_now),
                            onClick = SignalSignInAction(launcherLogin, this@ReservationActivity),
                            modifier = Modifier
                                .padding(top = 12.dp)
                                .fillMaxWidth()
                        )
                    }
                }
            }
        }

        // The price sheet's content takes a Ref.ObjectRef; it is refilled on every recomposition
        // with the latest successful calculation, or null when there is none.
        val calculateForm = Ref.ObjectRef<CalculateForm?>().apply {
            element = (calculateState.value as? CalculateState.Success)?.calculateForm
        }
        // Both the sheet's own dismiss and the close action given to its content call
        // showRoomRateDetail(false).
        Go2JoyBottomSheet(
            modifier = sheetAtBottom,
            isShow = showRoomRateDetail,
            title = stringResource(R.string.reservation_booking_information),
            onDismissRequest = { viewModel.showRoomRateDetail(false) }
        ) {
            with(
                PriceDetailBottomSheetContent(
                    ReservationActivityPriceDetailBottomSheet { viewModel.showRoomRateDetail(false) },
                    0, calculateForm, userBookingRequest, context, duration
                )
            ) { Content() }
        }
        // Opened from the add-on link in InfoReservation; dismissing calls
        // showPopupProductList(false).
        Go2JoyBottomSheet(
            modifier = sheetAtBottom,
            isShow = showProductList,
            title = stringResource(R.string.add_on_product),
            onDismissRequest = { viewModel.showPopupProductList(false) }
        ) {
            with(SpecialProductBottomSheetContent(Modifier, userBookingRequest, this@ReservationActivity)) { Content() }
        }
        // The point sheet is composed only while the reward form carries point data, so
        // showPointBottomSheet alone cannot open it; its remembered focus and button state are
        // dropped when point data goes away.
        viewModel.rewardReservationForm.collectAsState().value?.point?.let { point ->
            val focusRequester = remember { FocusRequester() }
            val focusState = remember { mutableStateOf(false) }
            val disableButton = remember { mutableStateOf(true) }
            Go2JoyBottomSheet(
                modifier = sheetAtBottom,
                isShow = showPointBottomSheet,
                title = stringResource(R.string.reservation_use_point),
                onDismissRequest = { dismissPointPicker() }
            ) {
                ReservationActivityPointBottomSheet(
                    focusRequester, point, focusState, viewModel.pointTextField.collectAsState(),
                    context, this@ReservationActivity, disableButton
                ).invoke(this)
            }
        }
        // Unlike the sheets above, this one and the success sheet are composed only while their
        // flag is true; dismissing either goes to the booking detail through gotoBookingDetail.
        if (showAwaitingPayment) {
            Go2JoyBottomSheet(
                isShow = true,
                onDismissRequest = { viewModel.gotoBookingDetail() }
            ) {
                AwaitingPayment(paymentWay, userBookingRequest, timeBooking)
            }
        }
        if (showBookingSuccess) {
            Go2JoyBottomSheet(isShow = true, onDismissRequest = { viewModel.gotoBookingDetail() }) {
                // The success popup falls back to AtHotel when no method was chosen, e.g. a null
                // paymentWay shows as paying at the hotel.
                PopupBookingSuccess(
                    modifier = Modifier.fillMaxSize(),
                    userBookingRequestDelegate = userBookingRequest,
                    paymentWayDelegate = remember { derivedStateOf { paymentWay.value ?: PaymentMethod.AtHotel } },
                    activity = this@ReservationActivity
                )
            }
        }
        // Both edit sheets are always composed; each opens from its own show flag, set by tapping
        // the guest section.
        EditUserInfoSheet()
        EditUserAgodaInfoSheet()
        val soldOutNormalRoom by viewModel.soldOutNormalRoom.collectAsState()
        // Primary button: closes the add-on product screen when one is open, sets result code
        // 1002, finishes, then asks an open room list to reload its rooms.
        BasePopupMessing(
            soldOutNormalRoom,
            title = stringResource(R.string.hl_t04_this_room_is_sold_out),
            content = AnnotatedString(stringResource(R.string.hl_t04_you_have_missed_our_last_room_please_choose_another_room_to_continue)),
            titlePrimaryButton = stringResource(R.string.choose_another_room),
            onDismissRequest = ReservationActivityPopupMessageRoomSoldOut,
            primaryButton = {
                SpecialProductActivity.instance?.finish()
                setResult(1002)
                finish()
                RoomListActivity.instance?.reloadRoom()
            }
        )
        val showFlashSaleSoldOut by viewModel.showPopupFlashSaleSoldOut.collectAsState()
        // The primary action goes to a helper with the request and this activity; the second
        // button mirrors the sold-out popup's but sets result code 1001.
        BasePopupMessing(
            showFlashSaleSoldOut,
            title = stringResource(R.string.hl_t04_flash_sales_price_is_gone),
            content = AnnotatedString(stringResource(R.string.hl_t04_content_flash_sales_price_is_gone)),
            titlePrimaryButton = stringResource(R.string.hl_t04_book_with_original_price),
            titleSecondButton = stringResource(R.string.hl_t04_choose_another_room),
            onDismissRequest = ReservationActivityPopupMessageFlashSaleSoldOutDismiss,
            primaryButton = ReservationActivityPopupMessageFlashSaleSoldOutBookOriginalPrice(userBookingRequest, this@ReservationActivity),
            secondButton = {
                SpecialProductActivity.instance?.finish()
                setResult(1001)
                finish()
                RoomListActivity.instance?.reloadRoom()
            }
        )
        val showPriceChange by viewModel.showPopupPriceChange.collectAsState()
        // Update first hides the popup, then asks the view model to recalculate the booking
        // amount.
        BasePopupMessing(
            showDialog = showPriceChange,
            title = stringResource(R.string.total_price_you_was_change),
            content = AnnotatedString(stringResource(R.string.price_change_dialog_description)),
            titlePrimaryButton = stringResource(R.string.update),
            onDismissRequest = ReservationActivityPopupMessagePriceChange,
            primaryButton = {
                viewModel.showBookingPriceChange(false)
                viewModel.calculateBookingAmount()
            }
        )
        val showCannotBooking by viewModel.showPopupMessageCannotBooking.collectAsState()
        // Title and text depend on previousPromotion: non-null gives the minimum-payment wording
        // with minMoney, or 0 when that is null, and null gives the generic cannot-continue
        // wording. The empty onDismissRequest leaves the button as the only way out.
        BasePopupMessing(
            showCannotBooking,
            title = stringResource(if (viewModel.previousPromotion != null) R.string.t07_minimum_payment_title else R.string.t07_unable_to_continue_booking),
            content = AnnotatedString(
                if (viewModel.previousPromotion != null) {
                    stringResource(
                        R.string.your_action_can_t_be_performed_because_the_minimum_prepaid_payment,
                        (viewModel.minMoney ?: 0).formatCurrencyWithUnit(true)
                    )
                } else {
                    stringResource(R.string.t07_this_booking_hasn_t_reached_the_minimum_payment_please_add_more_product_s_or_choose_a_different_room)
                }
            ),
            titlePrimaryButton = stringResource(R.string.t07_okay_i_get_it),
            onDismissRequest = {},
            primaryButton = {
                viewModel.showPopupCannotBooking(false)
                // 1 drops the chosen coupon or stamp and 2 the points, so the user can go on;
                // otherwise the checkout closes.
                when (viewModel.previousPromotion) {
                    1 -> viewModel.setCouponOrStampSelected(context, null)
                    2 -> viewModel.applyPoint(null)
                    else -> finish()
                }
            }
        )
        if (showConfirmPayAtHotel) {
            // Confirming creates the booking directly; dismissing only hides the popup.
            PopupMessage(
                message = stringResource(R.string.pay_at_hotel),
                onConfirm = { viewModel.createNewBooking() },
                onDismiss = { viewModel.showPopupConfirmPayAtHotel(false) }
            )
        }
        if (showCannotCancel) {
            // Confirming goes on with startProgressBooking; the dismiss action is a separate
            // helper.
            PopupMessage(
                message = stringResource(R.string.you_get_a_reduced_rate_because),
                onConfirm = { viewModel.startProgressBooking() },
                onDismiss = ReservationActivityPopupMessageCannotCancelBooking
            )
        }
        if (showCannotBookingAsGuest) {
            // Confirming uses launcherLogin, so a successful sign-in reloads the data; dismissing
            // writes the view model's backing flow directly.
            PopupMessage(
                message = stringResource(R.string.sign_in_to_use_coupon),
                onConfirm = ReservationActivityPopupMessageCannotBookingAsGuest(launcherLogin, this@ReservationActivity),
                onDismiss = { viewModel._showPopupCannotBookingAsGuest.value = false }
            )
        }
    }

    // The guest's name for this booking; confirming keeps the new name for the booking.
    @Composable
    private fun EditUserInfoSheet() {
        val context = LocalContext.current
        val show by viewModel.showPopupEditUserInfo.collectAsState()
        val nickName by viewModel.nickName.collectAsState()
        // remember(show) restarts the field from the current nickname whenever the sheet opens or
        // closes, so text typed and then dismissed is not kept.
        val fullNameState = remember(show) { mutableStateOf(nickName) }
        val focusRequester = remember { FocusRequester() }
        // One dismiss action shared by the sheet, its content and the confirm action.
        val onDismiss = { viewModel.showPopupEditUserInfo(false) }
        Go2JoyBottomSheet(isShow = show, title = stringResource(R.string.reservation_user_information), onDismissRequest = onDismiss) {
            // The content expects a (String) -> Unit on confirm; the wrapper drops the string and
            // runs the confirm action, which has fullNameState to read instead.
            ReservationActivityEditUserInfoReservation(
                fullNameState, nickName, focusRequester, 0, onDismiss,
                viewModel.mobile.collectAsState(), viewModel.errorFullName.collectAsState(), this@ReservationActivity, context,
                EditUserInfoReservationConfirmAction(this@ReservationActivity, context, onDismiss, { viewModel.setFullName(it) }, fullNameState).let { confirm ->
                    { _: String -> confirm() }
                }
            ).invoke(this)
        }
    }

    // The partner booking's guest: email, names, age and gender; save validates them all.
    @Composable
    private fun EditUserAgodaInfoSheet() {
        val context = LocalContext.current
        val show by viewModel.showPopupEditUserAgodaInfo.collectAsState()
        val email by viewModel.email.collectAsState()
        val firstName by viewModel.firstName.collectAsState()
        val lastName by viewModel.lastName.collectAsState()
        val age by viewModel.age.collectAsState()
        val gender by viewModel.gender.collectAsState()
        // Each editable copy is keyed on show, so reopening the sheet starts from the view model's
        // values again.
        val valueEmail = remember(show) { mutableStateOf(email) }
        val valueFirstName = remember(show) { mutableStateOf(firstName) }
        val valueLastName = remember(show) { mutableStateOf(lastName) }
        val valueAge = remember(show) { mutableStateOf(age) }
        val valueGender = remember(show) { mutableIntStateOf(gender) }
        val focusRequester = remember { FocusRequester() }
        val onDismiss = { viewModel.showPopupEditUserAgodaInfo(false) }
        // The dismiss action receives both the view model's values and the editable copies along
        // with onDismiss.
        Go2JoyBottomSheet(
            isShow = show,
            title = stringResource(R.string.reservation_user_information),
            onDismissRequest = EditUserAgodaInfoResetAction(
                this@ReservationActivity, email, firstName, lastName, age, gender, onDismiss,
                valueEmail, valueFirstName, valueLastName, valueAge, valueGender
            )
        ) {
            // The list content takes each field's copy, saved value and error flow; the
            // Ref.BooleanRef holders are new on each recomposition.
            val items = EditUserAgodaInfoReservationLazyListContent(
                viewModel.mobile.collectAsState(), valueEmail, email, focusRequester, 0, viewModel.errorEmail.collectAsState(),
                this@ReservationActivity, context, LocalFocusManager.current, Ref.BooleanRef(), valueLastName,
                viewModel.errorLastName.collectAsState(), Ref.BooleanRef(), valueFirstName, firstName,
                viewModel.errorFirstName.collectAsState(), Ref.BooleanRef(), valueAge, viewModel.errorAge.collectAsState(),
                LocalSoftwareKeyboardController.current, Ref.BooleanRef(), valueGender
            )
            // weight(1f, fill = false) lets the list be shorter than the space left but never
            // taller, so the save button below stays on screen.
            LazyColumn(modifier = Modifier.weight(1f, fill = false), content = items)
            // Save receives the editable copies, not the view model's current values.
            ButtonGo2Joy(
                text = stringResource(R.string.save),
                onClick = EditUserAgodaInfoReservationSaveAction(
                    this@ReservationActivity, context, valueEmail, valueFirstName, valueLastName, valueAge, valueGender
                ),
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
            )
        }
    }

    @Composable
    private fun PopupMessage(message: String, onConfirm: () -> Unit, onDismiss: () -> Unit) {
        // Shared confirm popup: one message and one confirm button; onDismiss runs when the sheet
        // is dismissed.
        Go2JoyBottomSheet(modifier = sheetAtBottom, isShow = true, onDismissRequest = onDismiss) {
            TextContentMediumRegular(text = message, modifier = Modifier.padding(16.dp))
            ButtonGo2Joy(
                text = stringResource(R.string.confirm),
                onClick = onConfirm,
                modifier = Modifier
                    .padding(16.dp)
                    .fillMaxWidth()
            )
        }
    }

    @Composable
    private fun AwaitingPayment(
        paymentWay: State<PaymentMethod?>,
        userBookingRequest: State<UserBookingRequest?>,
        timeBooking: State<Long?>
    ) {
        // Fills the whole sheet with a constraint layout whose content comes from the helper.
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            with(AwaitingPaymentConstraintLayoutContent(this@ReservationActivity, paymentWay, userBookingRequest, timeBooking)) {
                Content()
            }
        }
    }

    @Composable
    fun InfoReservation() {
        // Nothing is drawn until the booking request is loaded; the early return skips the rest of
        // this section.
        val request = viewModel.userBookingRequestState.collectAsState().value ?: return
        val timeCheckIn by viewModel.timeCheckIn.collectAsState()
        val timeCheckOut by viewModel.timeCheckOut.collectAsState()
        val duration by viewModel.duration.collectAsState()
        Column(modifier = Modifier.padding(16.dp)) {
            TextTitleSmallBold(text = request.hotelName)
            TextContentMediumRegular(text = request.roomTypeName, modifier = Modifier.padding(top = 4.dp))
            // Shows check-in, check-out and the stay's duration, e.g. timeCheckIn A, timeCheckOut
            // B and duration D read as A - B (D).
            TextContentSmallRegular(text = "$timeCheckIn - $timeCheckOut ($duration)", modifier = Modifier.padding(top = 4.dp))
            // The add-on link appears only when the request lists products; a null or empty list
            // hides it.
            if (!request.productList.isNullOrEmpty()) {
                TextContentSmallRegular(
                    text = stringResource(R.string.add_on_product),
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .noRippleClickable { viewModel.showPopupProductList(true) }
                )
            }
        }
    }

    @Composable
    fun UserInfoReservation() {
        val nickName by viewModel.nickName.collectAsState()
        val mobile by viewModel.mobile.collectAsState()
        // The partner-guest sheet opens only when a request is loaded and its flag is true; a null
        // request opens the name sheet.
        val isAgoda = viewModel.userBookingRequestState.collectAsState().value?.isAgoda == true
        // Painting neutral_03, padding the top by 8dp and then painting white leaves an 8dp band
        // of neutral_03 above the white section; the click handler comes after that padding, so
        // the band does not react to taps.
        Column(
            modifier = Modifier
                .background(colorResource(R.color.neutral_03))
                .padding(top = 8.dp)
                .background(Color.White)
                .fillMaxWidth()
                .noRippleClickable {
                    if (isAgoda) viewModel.showPopupEditUserAgodaInfo(true) else viewModel.showPopupEditUserInfo(true)
                }
                .padding(16.dp)
        ) {
            TextTitleSmallBold(text = stringResource(R.string.reservation_user_information))
            TextContentMediumRegular(text = nickName, modifier = Modifier.padding(top = 8.dp))
            TextContentSmallRegular(text = mobile, modifier = Modifier.padding(top = 4.dp))
        }
    }

    @Composable
    fun PriceReservation(calculateState: CalculateState?) {
        val context = LocalContext.current
        // The holder stays empty until a calculation succeeds, so the section shows no prices
        // before then.
        val calculateForm = Ref.ObjectRef<CalculateForm>()
        (calculateState as? CalculateState.Success)?.calculateForm?.let { calculateForm.element = it }
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp)
                .noRippleClickable(ReservationActivityPriceReservationShowRoomRateDetail(this@ReservationActivity)),
            verticalArrangement = Arrangement.Top
        ) {
            TextTitleSmallBold(text = stringResource(R.string.reservation_booking_information))
            Row(modifier = Modifier.padding(top = 8.dp), verticalAlignment = Alignment.CenterVertically) {
                // The original fee appears only when it is higher than the room fee, e.g. 500000
                // against 400000 shows it and equal fees hide it.
                AnimatedVisibility(
                    visible = calculateForm.element != null &&
                        calculateForm.element.originRoomFee > calculateForm.element.roomFee
                ) {
                    with(ReservationActivityPriceReservationOriginRoomFee(calculateForm, context)) { Content() }
                }
                // The total is blank without a successful calculation.
                TextContentMediumSemiBold(
                    text = calculateForm.element?.totalAmount?.formatCurrencyWithUnit(context, true).orEmpty()
                )
            }
        }
    }

    @Composable
    fun RewardInfo() {
        val context = LocalContext.current
        val request = viewModel.userBookingRequestState.collectAsState()
        val rewardSelected = viewModel.rewardSelected.collectAsState()
        val pointSelected = viewModel.pointSelected.collectAsState()
        val isSignIn by viewModel.isSignInAlready.collectAsState()
        val totalPoint = viewModel.rewardReservationForm.collectAsState().value?.point?.totalPoint ?: 0L
        // Coupons are usable only when signed in and the request's mode is not 2; with no request
        // the mode is null, which counts as not 2.
        val activeCoupon = isSignIn && request.value?.mode != 2
        // On OK the coupon is read under COUPON_FORM and the stamp under StampForm's class name; a
        // coupon wins over a stamp, and null goes to the view model when neither is there.
        val launcherSelectCoupon = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                val extras = it.data?.extras
                // Android 13 (TIRAMISU) and later take the typed getParcelable; older versions use
                // the deprecated untyped one.
                val coupon: CouponForm? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras?.getParcelable("COUPON_FORM", CouponForm::class.java)
                } else {
                    @Suppress("DEPRECATION") extras?.getParcelable("COUPON_FORM")
                }
                val stamp: StampForm? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    extras?.getParcelable(StampForm::class.java.name, StampForm::class.java)
                } else {
                    @Suppress("DEPRECATION") extras?.getParcelable(StampForm::class.java.name)
                }
                viewModel.setCouponOrStampSelected(context, coupon ?: stamp)
            } else if (it.data?.extras?.getBoolean("IS_EXPIRED") == true) {
                // A non-OK result flagged IS_EXPIRED closes the whole checkout; any other cancel
                // keeps the current selection.
                finish()
            }
        }
        // Same 8dp neutral_03 band above a white block as the guest section.
        Column(
            modifier = Modifier
                .background(colorResource(R.color.neutral_03))
                .padding(top = 8.dp)
                .background(Color.White)
                .fillMaxWidth()
        ) {
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .noRippleClickable(ReservationActivityRewardInfoSelectCoupon(activeCoupon, this@ReservationActivity, context, launcherSelectCoupon)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextTitleSmallBold(text = stringResource(R.string.coupon), modifier = Modifier.weight(1f))
                // The selected coupon or stamp is animated in and out as rewardSelected turns
                // non-null or null.
                AnimatedVisibility(visible = rewardSelected.value != null) {
                    with(ReservationActivityRewardInfoSelectedCouponContent(rewardSelected, this@ReservationActivity, context)) { Content() }
                }
            }
            // The point row's action gets whether the user holds at least 50_000 points: 49_999
            // gives false and 50_000 true; without reward data totalPoint is 0, so it is false.
            Row(
                modifier = Modifier
                    .padding(16.dp)
                    .noRippleClickable(ReservationActivityRewardInfoShowPointBottomSheet(totalPoint >= 50_000L, this@ReservationActivity, request)),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextTitleSmallBold(text = stringResource(R.string.reservation_use_point), modifier = Modifier.weight(1f))
                AnimatedVisibility(visible = pointSelected.value != null) {
                    with(RewardInfoCouponContent(pointSelected, this@ReservationActivity)) { Content() }
                }
            }
        }
    }

    @Composable
    fun Policy() {
        // Without a cancellation policy the section is skipped entirely.
        val policy = viewModel.userBookingRequestState.collectAsState().value?.cancellationPolicy ?: return
        Column(modifier = Modifier.padding(16.dp)) {
            TextTitleSmallBold(text = stringResource(R.string.cancellation_policy))
            // The policy is shown in a platform view built by the factory; update runs again on
            // recompositions with the current policy.
            AndroidView(factory = TextWithHtmlFactory, update = TextWithHtmlContent(policy))
        }
    }

    @Composable
    fun ItemSpecialProduct(productForm: SpecialProductForm) {
        // Fully qualified because an unqualified call here would resolve to this member and call
        // itself.
        com.selvatix.hotel.feature.booking.bookinginfo.ItemSpecialProduct(productForm)
    }
}
