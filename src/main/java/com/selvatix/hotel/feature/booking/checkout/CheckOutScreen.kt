/*
 * Builds the Compose checkout screen for a booking: a scrolling list of reservation, user, reward,
 * price and cancellation-policy sections, with a payment footer pinned over the bottom of the
 * list. Every section reads StateFlows from one shared BookingViewModel through
 * collectAsStateWithLifecycle, so the view model owns all state and these composables only render
 * it and forward taps back to it. The payment-way, coupon and sign-in screens are opened through
 * activity-result launchers, and their results go back to view model methods. CheckOutScreen
 * derives scroll values from the list and passes them to PaymentMethod, which uses them to decide
 * whether the footer draws its top shadow.
 */
package com.selvatix.hotel.feature.booking.checkout

import com.selvatix.hotel.feature.booking.PolicyCancel
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.NavigationBar
import com.selvatix.core.compose.contentSmallBoldStyle
import com.selvatix.core.compose.contentSmallSemiBoldStyle
import com.selvatix.core.compose.customString
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.paymentway.PaymentMethod
import com.selvatix.hotel.feature.booking.BookingViewModel
import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalContext
import androidx.core.os.bundleOf
import com.selvatix.core.compose.ButtonLoadingGo2Joy
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.compose.TextTitleMediumBold
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.hotel.activities.reservation.viewmodel.CalculateState
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.wrapContentSize
import android.os.Build
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.text.withStyle
import com.selvatix.core.compose.TextContentXSmallSemiBold
import com.selvatix.core.compose.TextTitleSmallBold
import com.selvatix.core.compose.contentSmallSize
import com.selvatix.core.compose.dpToSp
import com.selvatix.core.compose.openSansFamily
import com.selvatix.core.data.res.CouponForm
import com.selvatix.hotel.models.form.StampForm
import com.selvatix.hotel.utils.extensions.formatNumber
import androidx.compose.foundation.layout.width
import androidx.compose.ui.text.style.TextAlign
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.core.compose.TextContentMediumRegular
import com.selvatix.hotel.feature.booking.RoomAgodaInfo
import com.selvatix.hotel.feature.booking.RoomBooking
import com.selvatix.hotel.feature.booking.RoomInfo
import androidx.compose.ui.text.style.TextDecoration
import com.selvatix.core.compose.contentSmallRegularStyle
import com.selvatix.hotel.activities.signin.SignInActivity

/**
 * Lays out the whole checkout page: a navigation bar whose left action calls onFinish, a divider
 * that animates in once the list leaves its top, and a weighted Box holding three layers. The Box
 * stacks the LazyColumn, the optional minimum-payment warning and the PaymentMethod footer aligned
 * to the bottom. Because these children overlap, the list ends with a 160 dp spacer so its last
 * real section can scroll out from under the footer.
 */
@Composable
fun CheckOutScreen(
    viewModel: BookingViewModel,
    onFinish: () -> Unit
) {
    // Hoisted here so the LazyColumn and the three derived scroll values below all read the same
    // list state.
    val lazyListState = rememberLazyListState()
    // Collected once and handed to both PriceReservation and the footer, so both react to the same
    // emission; collection pauses while the lifecycle is below STARTED.
    val calculateState by viewModel.calculateState.collectAsStateWithLifecycle()
    // Drives the warning row overlaid on the list below; PaymentMethod collects the same flow
    // itself to grey out the chosen way.
    val showMessagePaymentMinMoney by viewModel.showMessagePaymentMinMoney.collectAsStateWithLifecycle()
    // Read here only to pick the wallet or card name inserted into the minimum-payment warning.
    val paymentWay by viewModel.paymentWay.collectAsStateWithLifecycle()
    // true once the list has been scrolled away from its top
    val showScroll by remember {
        // derivedStateOf makes readers recompose only when the Boolean flips, not on every
        // scrolled pixel; e.g. index 0 with offset 0 gives false, index 0 with offset 1 gives
        // true, and index 2 with any offset gives true.
        derivedStateOf {
            lazyListState.firstVisibleItemIndex > 0 || lazyListState.firstVisibleItemScrollOffset > 0
        }
    }
    // Raw pixel offset of the first visible item; unlike showScroll it changes on every scroll
    // frame, and it is only forwarded to the footer for its shadow rule.
    val firstVisibleItemScrollOffset by remember {
        derivedStateOf {
            lazyListState.firstVisibleItemScrollOffset
        }
    }
    // index of the last item currently on screen
    val visibleIndex by remember {
        derivedStateOf {
            // Falls back to 0 while no item has been laid out yet, which is never 5, so the footer
            // keeps its shadow in that case.
            lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
        }
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The left action only calls onFinish; this screen resets no state of its own when
        // leaving.
        NavigationBar(
            title = stringResource(R.string.confirmation_and_payment),
            elevation = 0.dp,
            actionLeft = { onFinish() }
        )

        // The divider under the bar shows only while showScroll is true, separating the bar from
        // the content scrolled beneath it.
        AnimatedVisibility(showScroll) {
            Line()
        }
        // weight(1f) gives this Box all the height left under the bar and the divider; its
        // children overlay each other in order, so the footer, drawn last, sits on top of the list
        // and the warning.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            // Item order matters: the footer's shadow rule relies on the spacer being the sixth
            // item, at index 5, so adding or removing items above it shifts that check.
            LazyColumn(
                state = lazyListState
            ) {
                item { InfoReservation(viewModel) }
                item { UserInfoReservation(viewModel) }
                item { RewardInfo(viewModel, onFinish) }
                item { PriceReservation(viewModel, calculateState) }
                item { PolicyCancel(viewModel) }
                // Empty spacer at index 5 so the end of PolicyCancel can be scrolled above the
                // overlaid footer instead of staying hidden behind it.
                item { Box(modifier = Modifier.height(160.dp)) }
            }
            // Drawn after the list in the Box's default TopStart position, so the warning floats
            // over the top of the list and stays in place while the list scrolls.
            if (showMessagePaymentMinMoney) {
                // background is given the rounded shape itself, and clip after it only trims the
                // icon and text drawn inside the row.
                Row(
                    modifier = Modifier
                        .padding(16.dp)
                        .background(
                            Color(0xfffff5c0),
                            RoundedCornerShape(6.dp)
                        )
                        .clip(RoundedCornerShape(6.dp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ImageResource(
                        resId = R.drawable.ic_warning,
                        modifier = Modifier.padding(start = 8.dp)
                    )
                    // Maps the selected way to a display name that goes into the message; AtHotel,
                    // no selection and any way not listed here all fall to the else branch.
                    val type = when(paymentWay){
                        PaymentMethod.ZaLoPay -> stringResource(id = R.string.zalo_pay_wallet)
                        PaymentMethod.MoMo -> stringResource(id = R.string.momo_wallet)
                        PaymentMethod.Shoppe -> stringResource(id = R.string.shopee_pay_wallet)
                        PaymentMethod.Credit -> stringResource(id = R.string.promo_us03_credit_card)
                        PaymentMethod.Debit -> stringResource(id = R.string.promo_us03_debit_card)
                        else -> ""
                    }
                    // The name is used twice: once as the format argument of the string resource
                    // and once, with the bold style, as the second argument to customString next
                    // to the semi-bold base style.
                    Text(
                        text = customString(
                            stringResource(
                                id = R.string.the_total_payment_amount_hasn_t_reached_the_minimum_payment_of_payment_please_choose_to_pay_at_the_hotel,
                                type
                            ),
                            type,
                            contentSmallSemiBoldStyle(),
                            contentSmallBoldStyle()
                        ),
                        modifier = Modifier.padding(start = 10.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
                    )
                }
            }
            // Gets the screen-level scroll values and calculateState; it collects its own flows
            // for the payment way, the toast and the warning, and align(BottomCenter) keeps it at
            // the bottom of the Box however long the list is.
            PaymentMethod(
                modifier = Modifier.align(Alignment.BottomCenter),
                viewModel = viewModel,
                firstVisibleItemScrollOffset,
                visibleIndex,
                calculateState
            )
        }
    }

}

// Payment method section of the checkout screen: chosen payment way, total amount and the book button.
@Composable
fun PaymentMethod(
    modifier: Modifier,
    viewModel: BookingViewModel,
    firstVisibleItemScrollOffset: Int,
    lastItemVisible: Int,
    calculateState: CalculateState?,
) {
    // Captured during composition so the click lambdas below can start activities and resolve
    // strings with it later.
    val context = LocalContext.current
    // Only Loading turns on the button spinner and the shimmer over the total; any other state,
    // including null, leaves both off.
    val isLoading = calculateState is CalculateState.Loading
    // Non-null only for a Success state; in every other case the total text further down is left
    // blank.
    val calculateForm = if (calculateState is CalculateState.Success) calculateState.calculateForm else null
    // Nullable Boolean: the toast shows only for true, so both null and false keep it hidden.
    val lightShowToastMsg: State<Boolean?> = viewModel.showToastWarningBook.collectAsStateWithLifecycle()
    // Kept as the State object rather than unwrapped with by, because the book action below
    // receives the State itself.
    val paymentWay: State<PaymentMethod?> = viewModel.paymentWay.collectAsStateWithLifecycle()
    // When its value is true the chosen way's icon switches to the off variant, the label turns to
    // the sub colour and a warning icon slides in beside it.
    val showMessagePaymentMinMoney = viewModel.showMessagePaymentMinMoney.collectAsStateWithLifecycle()
    // A RESULT_OK result forwards the returned extras, possibly null, to handleResultPaymentWay;
    // any other result code calls nothing here.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data: Intent? = it.data
            viewModel.handleResultPaymentWay(data?.extras)
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Comparing with true treats null as hidden; the toast is centred above the shadow and the
        // white surface, with 24 dp below it.
        if (lightShowToastMsg.value == true) {
            ToastWarningBook(
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .align(Alignment.CenterHorizontally),
                viewModel,
            )

        }
        // Shadow above the section unless the list is scrolled onto it
        if (lastItemVisible != 5 || firstVisibleItemScrollOffset < 145)
            // Shown unless both hold: the spacer at index 5 is the last visible item and the first
            // visible item is scrolled at least 145 px. E.g. lastItemVisible 5 with offset 200
            // hides it, 5 with offset 100 shows it, and lastItemVisible 4 always shows it.
            Box(
                modifier = Modifier
                    .height(16.dp)
                    .fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color(0x0D000000),
                            )
                        )
                    )
            )
        // Opaque white surface holding the picker row, a divider and the total and book row, so
        // list items scrolled behind the footer do not show through it.
        Surface(
            color = Color.White,
        ) {
            // Read once per recomposition so the icon, the label and the button text below all
            // agree on the same payment way.
            val method = paymentWay.value
            // Null and false both count as not visible.
            val isMessageVisible = showMessagePaymentMinMoney.value == true
            Column {
                Box(
                    modifier = Modifier
                        .noRippleClickable {
                            // A tap anywhere on the row first sets userEvent to
                            // CLICK_PAYMENT_METHOD and then runs the payment-way action.
                            viewModel.userEvent.setValue(UserEvent.CLICK_PAYMENT_METHOD)
                            // GotoPaymentWayAction returns a function, and the trailing () invokes
                            // it at once inside the click; it receives the launcher, so any result
                            // it starts comes back to the callback above.
                            GotoPaymentWayAction(viewModel, context, launcher)()
                        }
                ) {
                    Row(
                        modifier = Modifier.padding(16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // Each wallet and card way has an on and an off icon, and the off one is
                        // used while the minimum-payment message is visible; AtHotel has a single
                        // icon, and null or any other way falls back to the generic payment icon.
                        ImageResource(
                            resId = when (method) {
                                is PaymentMethod.AtHotel -> R.drawable.ic_payment_pay_at_hotel
                                is PaymentMethod.MoMo -> {
                                    if (isMessageVisible) R.drawable.ic_momo_off
                                    else R.drawable.ic_momo
                                }

                                is PaymentMethod.Credit -> {
                                    if (isMessageVisible) R.drawable.ic_credit_off
                                    else R.drawable.ic_credit_on
                                }

                                is PaymentMethod.Debit -> {
                                    if (isMessageVisible) R.drawable.ic_atm_off
                                    else R.drawable.ic_atm_on
                                }

                                is PaymentMethod.ZaLoPay -> {
                                    if (isMessageVisible) R.drawable.ic_zalo_pay_off
                                    else R.drawable.ic_zalo_pay
                                }

                                is PaymentMethod.Shoppe -> {
                                    if (isMessageVisible) R.drawable.ic_shopee_pay_off
                                    else R.drawable.ic_shopee_pay
                                }

                                else -> R.drawable.ic_payment
                            }
                        )

                        // Label follows the same cases as the icon, using choose_payment_method
                        // when no listed way is selected, and switches to the sub colour while the
                        // message is visible.
                        TextContentSmallSemiBold(
                            modifier = Modifier.padding(start = 4.dp),
                            text = stringResource(
                                when (method) {
                                    is PaymentMethod.AtHotel -> R.string.pay_at_hotel
                                    is PaymentMethod.Debit -> R.string.atm_card
                                    is PaymentMethod.Credit -> R.string.credit_card
                                    is PaymentMethod.MoMo -> R.string.momo_wallet
                                    is PaymentMethod.ZaLoPay -> R.string.zalo_pay_wallet
                                    is PaymentMethod.Shoppe -> R.string.shopee_pay_wallet
                                    else -> R.string.choose_payment_method
                                }
                            ),
                            color = if (isMessageVisible) R.color.content_text_sub else R.color.content_text_main
                        )

                        // The warning icon slides in beside the label only while the
                        // minimum-payment message is shown.
                        AnimatedVisibility(
                            visible = isMessageVisible,
                            modifier = Modifier.padding(start = 8.dp)
                        ) {
                            ImageResource(R.drawable.ic_warning)
                        }

                        // Weighted empty Box pushes the next arrow to the end of the row.
                        Box(modifier = Modifier.weight(1f))

                        ImageResource(resId = R.drawable.ic_system_next)
                    }
                }
                Line(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                )
                Row(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        TextContentSmallRegular(
                            text = stringResource(R.string.total_payment),
                            color = R.color.content_text_sub_02
                        )

                        // Blank when the calculation has not succeeded or amountFromUser is null;
                        // the shimmer placeholder covers it only while loading.
                        TextTitleMediumBold(
                            text = calculateForm?.amountFromUser?.formatCurrencyWithUnit(context, true)
                                ?: "", modifier = modifier.placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
                        )
                    }
                    Box(modifier = Modifier.weight(1f))

                    // No payment way or AtHotel gives the plain book label and every other way
                    // gives the payment label; onClick picks its user event with the same rule.
                    val bookButtonText = stringResource(
                        when (method) {
                            null, is PaymentMethod.AtHotel -> R.string.book
                            else -> R.string.reservation_payment_btn
                        }
                    )
                    ButtonLoadingGo2Joy(
                        text = bookButtonText,
                        // No payment way chosen yet: a warning toast instead of booking.
                        onClick = {
                            BookOrWarnAction(viewModel, context, paymentWay)()
                            viewModel.userEvent.setValue(
                                when (paymentWay.value) {
                                    // Repeats the bookButtonText rule but reads paymentWay.value
                                    // at tap time, after BookOrWarnAction has run; the bundle
                                    // carries the chosen way's own string under
                                    // CHOOSE_PAYMENT_METHOD, or choose_payment_method when none is
                                    // set.
                                    null, is PaymentMethod.AtHotel -> UserEvent.BOOK_RESERVATION
                                    else -> UserEvent.RESERVATION_PAYMENT_BTN
                                }
                                , bundleOf(
                                    com.selvatix.core.models.Constants.CHOOSE_PAYMENT_METHOD to context.getString(paymentWay.value?.resId ?: R.string.choose_payment_method)
                                )
                            )
                        },
                        isLoading = isLoading,
                        width = 128.dp,
                    ) {
                        // The content slot shows the same bookButtonText that is also passed as
                        // the text parameter.
                        Text(text = bookButtonText)
                    }
                }
            }
        }
    }
}

// Warning toast shown on the booking checkout screen.
// Tapping it hides the toast through the view model.
@Composable
fun ToastWarningBook(
    modifier: Modifier,
    viewModel: BookingViewModel,
) {
    // Handed to Surface, which clips its white background and draws its 8 dp shadow with these
    // rounded corners.
    val shape = RoundedCornerShape(8.dp)

    // clickable comes after wrapContentSize, so only the toast's own bounds react to taps, and
    // each tap passes false to showToastWarningBook.
    Surface(
        modifier = modifier
            .wrapContentSize()
            .clickable { viewModel.showToastWarningBook(false) },
        shape = shape,
        color = Color.White,
        shadowElevation = 8.dp,
    ) {}
}

/**
 * Renders the coupon row and the points row of the checkout list, both gated by sign-in, the
 * request's isAgoda flag and its mode. Coupon or stamp picks come back through launcherCoupon and
 * go to setCouponOrStampSelected; the points row asks the view model to show its bottom sheet.
 * onFinish is called when the coupon screen returns a non-OK result with IS_EXPIRED set to true.
 */
@Composable
fun RewardInfo(viewModel: BookingViewModel, onFinish: () -> Unit) {

    val rewardFormVal = viewModel.rewardReservationForm.collectAsStateWithLifecycle()
    val pointState = viewModel.pointSelected.collectAsStateWithLifecycle()
    val rewardState = viewModel.rewardSelected.collectAsStateWithLifecycle()

    // mode and isAgoda of this request decide most of what is drawn; a null request fails every
    // isAgoda == false check but passes every mode != 2 check.
    val bookingForm = viewModel.userBookingRequestState.collectAsStateWithLifecycle()
    val signInState = viewModel.isSignInAlready.collectAsStateWithLifecycle()
    // điểm joy
    val currentPoint = rewardFormVal.value?.point?.totalPoint ?: 0L
    // E.g. totalPoint 60,000 with any mode other than 2 enables points, while 49,999, or any
    // balance when mode is 2, disables them.
    val isEnableToUsePoint = currentPoint >= 50_000L && bookingForm.value?.mode != 2

    val isSignIn = signInState.value
    // The coupon row accepts taps only when signed in and mode is not 2; isAgoda is not needed
    // here because that row is never drawn for Agoda requests.
    val isEnableRegion = isSignIn && bookingForm.value?.mode != 2
    val context = LocalContext.current
    val launcherCoupon = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        if (it.resultCode == Activity.RESULT_OK) {
            // Extras are checked both for a CouponForm under COUPON_FORM and for a StampForm keyed
            // by its class name; on API 33 and later the typed getParcelable overload is used,
            // older versions use the untyped one.
            val selectedGiftForm: CouponForm? = it.data?.extras?.let { data ->
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelable("COUPON_FORM", CouponForm::class.java)
                } else {
                    data.getParcelable("COUPON_FORM")
                }
            }
            val selectedStampForm: StampForm? = it.data?.extras?.let { data ->
                val strClass = StampForm::class.java.name
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    data.getParcelable(strClass,StampForm::class.java)
                } else {
                    data.getParcelable(strClass)
                }
            }
            // A coupon wins when both forms are present, and null is passed through when neither
            // is found.
            viewModel.setCouponOrStampSelected(
                context,
                selectedGiftForm ?: selectedStampForm
            )
        } else {
            // A non-OK result only matters when IS_EXPIRED is true, in which case onFinish closes
            // the checkout; missing extras give null and nothing happens.
            val isExpired = it.data?.extras?.getBoolean("IS_EXPIRED")
            if(isExpired == true){
                onFinish()
            }
        }

    }
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        // 8 dp neutral_03 band separating this section from the item above; UserInfoReservation
        // and InfoReservation open with the same band.
        Box(
            Modifier
                .height(8.dp)
                .fillMaxWidth()
                .background(colorResource(id = R.color.neutral_03))
        )
        // The whole coupon block, including the mode 2 banner, is skipped for Agoda requests and
        // while the request is still null.
        if (bookingForm.value?.isAgoda == false) {

            // For mode 2 a tinted banner sits above the coupon row, with one text for signed-in
            // users and another for guests.
            if(bookingForm.value?.mode == 2){
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0x14D70015))
                ){
                    val text = if(isSignIn){
                        stringResource(id = R.string.content_message_flashsale_reservation)
                    } else {
                        stringResource(id = R.string.sign_in_to_use_coupon)
                    }
                    TextContentXSmallSemiBold(
                        text = text,
                        modifier = Modifier.padding(
                            start =  16.dp,
                            end = 16.dp,
                            top = 8.dp,
                            bottom = 8.dp,
                        ),
                        color = R.color.semantic_red,
                        lineHeight = 16.dp.dpToSp()
                    )
                }
            }

            // The click returns early when the region is disabled, so guests and mode 2 requests
            // still see the row but cannot open the coupon screen.
            Row(modifier = Modifier
                .padding(16.dp)
                .noRippleClickable {
                    if (!isEnableRegion) {
                        return@noRippleClickable
                    }
                    viewModel.gotoCouponReservation(
                        context,
                        launcherCoupon
                    )
                }
                , verticalAlignment = Alignment.CenterVertically
            ) {

                // Icon, title colour and arrow tint all switch on isEnableRegion, so the row looks
                // disabled exactly when its taps are ignored.
                ImageResource(resId = if (isEnableRegion) R.drawable.ic_reservation_coupon else R.drawable.ic_reservation_coupon_disable)

                TextTitleSmallBold(
                    stringResource(R.string.coupon), modifier = Modifier
                        .padding(start = 8.dp)
                        ,
                    color = if (isEnableRegion) R.color.content_text_main else R.color.content_text_sub
                )
                Box(modifier = Modifier.weight(1f))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // The chip with the selected reward label appears whenever rewardSelected is
                    // non-null; widthIn caps it at 200 dp and maxLines 1 keeps long names on a
                    // single line.
                    AnimatedVisibility(
                        visible = rewardState.value != null,
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp)
                        ) {
                        Row(
                            modifier = Modifier
                                .wrapContentSize()
                                .background(
                                    color = colorResource(id = R.color.primary_00),
                                    shape = RoundedCornerShape(size = 6.dp),
                                ), verticalAlignment = Alignment.CenterVertically
                        ) {
                            TextContentSmallSemiBold(
                                text = rewardState.value ?: "",
                                modifier = Modifier
                                    .widthIn(max = 200.dp)
                                    .padding(start = 10.dp, top = 4.dp, bottom = 4.dp),
                                color = R.color.color_primary,
                                maxLines = 1
                            )
                            ImageResource(
                                resId = R.drawable.ic_coupon_close,
                                modifier = Modifier
                                    .padding(start = 4.dp, top = 5.dp, bottom = 5.dp, end = 8.dp)
                                    .noRippleClickable {
                                        // ClearCouponAction builds the clear handler, and the
                                        // trailing () runs it on each tap of the close icon.
                                        ClearCouponAction(viewModel, context)()
                                    }
                            )
                        }
                    }

                    ImageResource(
                        resId = R.drawable.ic_system_next,
                        colorFilter = ColorFilter.tint(
                            colorResource(
                                id = if (isEnableRegion) R.color.color_primary else R.color.content_icon_inactive
                            )
                        )
                    )
                }
            }
        }
        // Divider under the coupon block: drawn when signed in on a non-Agoda request, and for
        // every mode 2 request, even an Agoda one whose coupon block above was skipped.
        if ((isSignIn && bookingForm.value?.isAgoda == false) || bookingForm.value?.mode == 2) {
            Line()
        }
        // The points section needs both a point object in the reward form and a signed-in user;
        // otherwise nothing is drawn after the divider.
        if (rewardFormVal.value?.point != null && isSignIn) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Non-null once points are applied: it reveals the chip in the row and suppresses
                // the balance hint below.
                val pointValue = pointState.value
                Row(modifier =
                Modifier
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp)
                    .noRippleClickable {
                        // Taps are ignored below the threshold or when mode is 2; only otherwise
                        // is the view model asked to show the point bottom sheet.
                        if (!isEnableToUsePoint) {
                            return@noRippleClickable
                        }
                        if (bookingForm.value?.mode == 2) {
                            return@noRippleClickable
                        }
                        viewModel.showPointBottomSheet(true)
                    }
                    , verticalAlignment = Alignment.CenterVertically
                ) {

                    // Icon, title colour and arrow tint follow isEnableToUsePoint, matching the
                    // tap guard of the row.
                    ImageResource(
                        resId = if (isEnableToUsePoint) R.drawable.ic_j_point else R.drawable.ic_j_point_disable,
                        modifier = Modifier.size(16.dp),
                        contentScale = ContentScale.Crop
                    )

                    TextTitleSmallBold(
                        stringResource(R.string.point),
                        modifier = Modifier
                            .padding(start = 8.dp)
                            .weight(1f),
                        color = if (isEnableToUsePoint) R.color.content_text_main else R.color.content_text_sub

                    )
                    // Shows the applied points, formatted with formatNumber, together with a close
                    // icon.
                    AnimatedVisibility(
                        visible = pointValue != null,
                        modifier = Modifier
                            .padding(start = 8.dp, end = 8.dp),
                    ) {
                        val formatValue = pointValue?.formatNumber() ?: ""
                        Box(
                            modifier = Modifier
                                .background(
                                    color = colorResource(id = R.color.primary_00),
                                    shape = RoundedCornerShape(size = 6.dp)
                                )
                        ) {
                            TextContentSmallSemiBold(
                                text = formatValue,
                                modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                                color = R.color.color_primary
                            )
                        }
                        Row(
                            modifier = Modifier
                                .wrapContentSize()
                                .background(
                                    color = colorResource(id = R.color.primary_00),
                                    shape = RoundedCornerShape(size = 6.dp)
                                ), verticalAlignment = Alignment.CenterVertically
                        ) {
                            TextContentSmallSemiBold(
                                text = formatValue,
                                modifier = Modifier.padding(horizontal = 10.dp, vertical = 4.dp),
                                color = R.color.color_primary
                            )
                            ImageResource(
                                resId = R.drawable.ic_coupon_close,
                                modifier = Modifier
                                    .padding(top = 5.dp, bottom = 5.dp, end = 8.dp)
                                    .noRippleClickable {
                                        // ApplyPointAction builds the handler and the trailing ()
                                        // runs it on each tap of the close icon.
                                        ApplyPointAction(viewModel)()
                                    }
                            )
                        }
                    }

                    ImageResource(
                        resId = R.drawable.ic_system_next,
                        colorFilter = ColorFilter.tint(
                            colorResource(
                                id = if (isEnableToUsePoint) R.color.color_primary else R.color.content_icon_inactive
                            )
                        )
                    )

                }
                // The balance hint appears only when a total exists, mode is not 2 and no points
                // are applied yet; otherwise a 16 dp spacer keeps the section's bottom padding.
                val totalPointValue = rewardFormVal.value?.point?.totalPoint
                if (totalPointValue != null && bookingForm.value?.mode != 2 && pointValue == null) {
                    val textString =
                        buildAnnotatedString {
                            withStyle(
                                style = SpanStyle(
                                    color = colorResource(id = R.color.content_text_sub),
                                    fontSize = contentSmallSize.dpToSp(),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = openSansFamily
                                )
                            ) {
                                append(stringResource(id = R.string.bp_t17_01_you_have))
                            }
                            append(" ")
                            withStyle(
                                style = SpanStyle(
                                    color = colorResource(id = R.color.content_text_sub),
                                    fontSize = contentSmallSize.dpToSp(),
                                    fontWeight = FontWeight.Bold,
                                    fontFamily = openSansFamily,
                                )
                            ) {
                                append(rewardFormVal.value?.point?.totalPoint?.formatNumber())
                            }
                            append(" ")
                            withStyle(
                                style = SpanStyle(
                                    color = colorResource(id = R.color.content_text_sub),
                                    fontSize = contentSmallSize.dpToSp(),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = openSansFamily
                                )
                            ) {
                                append(stringResource(id = R.string.point))
                                // resId is assigned only when points are disabled; with enough
                                // points return@withStyle ends the span right after the label.
                                // E.g. 30,000 points renders the lead-in, the bold 30,000, the
                                // label, a space and the minimum-use note, while 60,000 stops
                                // after the label.
                                val resId : Int
                                if (!isEnableToUsePoint) {
                                    resId = R.string.minimum_use_50_000_joy_xu
                                } else {
                                    return@withStyle
                                }
                                append(" ")
                                append(stringResource(id = resId))
                            }

                        }
                    // maxLines 2 with an ellipsis trims a hint that runs longer than two lines.
                    Text(
                        textString,
                        modifier = Modifier.padding(start = 24.dp, top = 5.dp, end = 0.dp, bottom = 16.dp),
                        overflow = TextOverflow.Ellipsis,
                        maxLines = 2
                    )
                } else {
                    Box(modifier = Modifier.height(16.dp))
                }
            }
        }
    }

}

// User information block of the checkout screen; Agoda bookings also list email, names, age and gender.
@Composable
fun UserInfoReservation(viewModel: BookingViewModel) {
    // Each field comes from its own flow; the Agoda rows below treat an empty value as missing and
    // show the required label instead.
    val mobile by viewModel.mobile.collectAsStateWithLifecycle()
    val nickName by viewModel.nickName.collectAsStateWithLifecycle()
    val email by viewModel.email.collectAsStateWithLifecycle()
    val firstName by viewModel.firstName.collectAsStateWithLifecycle()
    val lastName by viewModel.lastName.collectAsStateWithLifecycle()
    val age by viewModel.age.collectAsStateWithLifecycle()
    val gender by viewModel.gender.collectAsStateWithLifecycle()

    // isSignedIn decides the sign-in prompt, and for non-Agoda requests also whether the change
    // link and the full name row appear.
    val isSignedIn by viewModel.isSignInAlready.collectAsStateWithLifecycle()
    val bookingRequest by viewModel.userBookingRequestState.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier = Modifier
                .height(8.dp)
                .fillMaxWidth()
                .background(colorResource(R.color.neutral_03))
        )

        // Mode 2 bookings never ask the user to sign in.
        if (!isSignedIn && bookingRequest?.isAgoda == false && bookingRequest?.mode != 2
        ) {
            // Shown only for guests on a non-Agoda request; a null request fails isAgoda == false,
            // so no prompt appears before the request has loaded.
            SignalSignIn(viewModel)
        }

        Row(
            modifier = Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Weighted title pushes the change link to the end of the row.
            TextTitleSmallBold(
                stringResource(R.string.bp_t17_01_user_information), Modifier.weight(1f)
            )

            // Agoda requests always show the change link, which opens the Agoda info popup; other
            // requests show it only when signed in, and it opens the general user info popup.
            if (bookingRequest?.isAgoda == true) {
                Box(
                    Modifier.noRippleClickable {
                        viewModel.showPopupEditUserAgodaInfo(true)
                    },
                    contentAlignment = Alignment.TopStart
                ) {
                    TextContentMediumBold(
                        stringResource(R.string.reservation_change),
                        modifier = Modifier
                            .padding(vertical = 10.dp)
                            .align(Alignment.Center),
                        color = R.color.color_primary
                    )
                }
            } else {
                if (isSignedIn) {
                    Box(
                        Modifier.noRippleClickable {
                            viewModel.showPopupEditUserInfo(true)
                        },
                        contentAlignment = Alignment.TopStart
                    ) {
                        TextContentMediumBold(
                            stringResource(R.string.reservation_change),
                            modifier = Modifier
                                .padding(vertical = 10.dp)
                                .align(Alignment.Center),
                            color = R.color.color_primary
                        )
                    }
                }
            }
        }
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            TextContentMediumRegular(stringResource(R.string.phone_number))
            Box(
                modifier = Modifier.weight(
                    1f
                ),
            )
            // The phone row appears for every request type; the fixed 230 dp width with end
            // alignment keeps the value flush right.
            TextContentMediumBold(
                mobile, Modifier.width(230.dp), textAlign = TextAlign.End
            )
        }

        // Agoda requests list five more fields, each falling back to the required label in the sub
        // colour when its value is empty.
        if (bookingRequest?.isAgoda == true) {
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                TextContentMediumRegular(stringResource(R.string.email))
                Box(
                    modifier = Modifier.weight(
                        1f
                    ),
                )
                TextContentMediumBold(
                    if (email.isEmpty()) {
                        stringResource(R.string.required)
                    } else email,
                    Modifier.width(230.dp),
                    color = if (email.isEmpty()) R.color.content_text_sub else R.color.content_text_main,
                    textAlign = TextAlign.End, maxLines = 1
                )
            }
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                TextContentMediumRegular(stringResource(R.string.reservation_first_name))
                Box(
                    modifier = Modifier.weight(
                        1f
                    ),
                )

                TextContentMediumBold(
                    if (firstName.isEmpty()) {
                        stringResource(R.string.required)
                    } else firstName,
                    Modifier.width(230.dp),
                    color = if (firstName.isEmpty()) R.color.content_text_sub else R.color.content_text_main,
                    textAlign = TextAlign.End, maxLines = 1
                )

            }
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                TextContentMediumRegular(stringResource(R.string.reservation_last_name))
                Box(
                    modifier = Modifier.weight(
                        1f
                    ),
                )
                TextContentMediumBold(
                    if (lastName.isEmpty()) {
                        stringResource(R.string.required)
                    } else lastName,
                    Modifier.width(230.dp),
                    color = if (lastName.isEmpty()) R.color.content_text_sub else R.color.content_text_main,
                    textAlign = TextAlign.End, maxLines = 1
                )

            }
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                TextContentMediumRegular(stringResource(R.string.age))


                Box(
                    modifier = Modifier.weight(
                        1f
                    ),
                )
                TextContentMediumBold(
                    if (age.isEmpty()) {
                        stringResource(R.string.required)
                    } else age,
                    Modifier.width(230.dp),
                    color = if (age.isEmpty()) R.color.content_text_sub else R.color.content_text_main,
                    textAlign = TextAlign.End, maxLines = 1
                )


            }
            // The last Agoda row carries the 16 dp bottom padding that closes the section.
            Row(
                modifier = Modifier.padding(
                    start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                TextContentMediumRegular(stringResource(R.string.gender))
                Box(
                    modifier = Modifier.weight(
                        1f
                    ),
                )

                // Gender 1 is male, 2 is female; anything else is not yet filled in.
                TextContentMediumBold(
                    when (gender) {
                        1 -> stringResource(R.string.male)
                        2 -> stringResource(R.string.female)
                        else -> stringResource(R.string.required)
                    },
                    Modifier.width(230.dp),
                    color = when (gender) {
                        1 -> R.color.content_text_main
                        2 -> R.color.content_text_main
                        else -> R.color.content_text_sub
                    },
                    textAlign = TextAlign.End,
                    maxLines = 1
                )

            }
        } else {
            // Non-Agoda requests show only the nickname for signed-in users; guests get a 16 dp
            // spacer so the section keeps its bottom padding.
            if (isSignedIn) {
                Row(
                    modifier = Modifier.padding(
                        start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    TextContentMediumRegular(stringResource(R.string.fullname))
                    Box(
                        modifier = Modifier.weight(
                            1f
                        ),
                    )
                    TextContentMediumBold(
                        nickName,
                        Modifier.width(230.dp),
                        textAlign = TextAlign.End,
                        maxLines = 1
                    )
                }
            } else {
                Box(modifier = Modifier.height(16.dp))
            }
        }
    }
}

// Reservation section of the checkout screen: the chosen room, the booking details
// and, for Agoda bookings, the Agoda information.
@Composable
fun InfoReservation(viewModel: BookingViewModel) {
    // Only isAgoda is read here; RoomInfo, RoomBooking and RoomAgodaInfo each take the view model
    // and collect their own data.
    val userBookingRequestState = viewModel.userBookingRequestState.collectAsStateWithLifecycle()

    Column {

        Box(
            modifier = Modifier
                .height(8.dp)
                .fillMaxWidth()
                .background(colorResource(id = com.selvatix.hotel.R.color.neutral_03))
        )
        // White background for the section content below the neutral band.
        Column(modifier=Modifier
            .background(color = Color.White)
        ) {
            TextTitleSmallBold(
                text = stringResource(id = com.selvatix.hotel.R.string.bp_t17_01_your_choice),
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp),
            )
            RoomInfo(viewModel)
            Line(
                Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, end = 16.dp, top = 16.dp)
            )
            RoomBooking(viewModel)
            // The Agoda block and its divider are added only when isAgoda is true; null or false
            // skip both.
            if (userBookingRequestState.value?.isAgoda == true) {
                Line(
                    Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp)
                )
                RoomAgodaInfo(Modifier.padding(horizontal = 16.dp), viewModel)
            }
        }
    }
}

// Sign-in prompt: opens the sign-in screen and refreshes the booking data afterwards.
// The message depends on whether only online payment is allowed.
@Composable
fun SignalSignIn(viewModel: BookingViewModel) {
    val context = LocalContext.current
    val payOnlineOnly by viewModel.payOnlineOnly.collectAsStateWithLifecycle()
    // The callback runs for every result code, so refreshDataAfterSignIn is called even when the
    // user backs out of the sign-in screen.
    val launcherSignIn = rememberLauncherForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        viewModel.refreshDataAfterSignIn(context)
    }

    // clip comes before background and clickable, so the click ripple is cut to the same
    // asymmetric corners that the background uses.
    Row(
        modifier = Modifier
            .padding(16.dp)
            .clip(RoundedCornerShape(12.dp, 8.dp, 12.dp, 8.dp))
            .background(
                color = Color(0xFFECF5FC),
                shape = RoundedCornerShape(12.dp, 8.dp, 12.dp, 8.dp),
            )
            .clickable {
                // Started through launcherSignIn so that returning from sign-in triggers the
                // refresh callback above.
                val intent = Intent(context, SignInActivity::class.java)
                launcherSignIn.launch(intent)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Icon user
        ImageResource(
            R.drawable.icon_user_reservation,
            Modifier.padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 16.dp)
        )

        // payOnlineOnly picks between two prompt texts; either one is passed to customString with
        // the sign-in label, the regular style and the span style below.
        val signInText = if (payOnlineOnly) {
            stringResource(R.string.bp_t30_sign_in_to_earn_joy_xu_and_enjoy_exclusive_coupons)
        } else {
            stringResource(R.string.bp_t30_sign_in_to_pay_at_the_hotel_and_enjoy_exclusive_coupons)
        }
        val signInTextPart2 = stringResource(R.string.label_sign_in)

        // Bold, underlined semantic_blue style used for the sign-in label, with the small content
        // size converted to sp.
        val spanStyle = SpanStyle(
            color = colorResource(id = R.color.semantic_blue),
            fontSize = contentSmallSize.dpToSp(),
            fontWeight = FontWeight.Bold,
            fontFamily = openSansFamily,
            textDecoration = TextDecoration.Underline
        )
        val text = customString(signInText, signInTextPart2, contentSmallRegularStyle(), spanStyle)
        Text(
            text = text,
            Modifier.padding(top = 16.dp, end = 8.dp, bottom = 16.dp)
        )
    }
}
