/*
 * Builds the booking flow's bottom sheets in Compose. Each sheet reads its visibility flag and its
 * data from BookingViewModel flows through collectAsStateWithLifecycle, and sends the user's
 * choices back through view-model setters. Several sheets render only when getBookingDetailState
 * is GetBookingDetailState.Success, and they take their data from that state's bookingForm. The
 * point sheet and the cancel-reason sheet check input locally before enabling their confirm
 * button. The two name editors check input on save and report problems through view-model error
 * state. The one-line helpers at the end only read or write a State value.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.hotel.models.request.ReviewRequest
import kotlin.jvm.internal.Ref
import android.os.Looper
import android.os.Handler
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.Go2JoyBottomSheet
import com.selvatix.core.compose.webview.WebView
import com.selvatix.core.compose.webview.rememberWebViewStateWithHTMLData
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.R
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import com.selvatix.core.compose.ButtonLoadingGo2Joy
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.TextContentSmall
import com.selvatix.core.compose.TextContentSmallBold
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextContentSmallTertiary
import com.selvatix.core.compose.contentMediumSemiFontStyle
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.hotel.utils.extensions.formatNumber
import com.selvatix.hotel.utils.extensions.parsePriceToLong
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import android.content.Context
import androidx.compose.foundation.layout.fillMaxSize
import androidx.constraintlayout.compose.ConstraintLayout
import com.selvatix.hotel.repository.remote.v1.GetBookingDetailState
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.items
import androidx.compose.ui.text.style.TextAlign
import com.selvatix.core.compose.SecondButton
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.hotel.App
import com.selvatix.hotel.models.form.ReasonCancelForm
import com.selvatix.hotel.utils.extensions.getNamePaymentMethod
import androidx.compose.foundation.layout.PaddingValues
import com.selvatix.core.compose.ButtonGo2Joy
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.compose.TextField
import com.selvatix.hotel.feature.booking.bookinginfo.StarLayout
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.selvatix.core.compose.TextContentXSmallSemiBold
import com.selvatix.core.compose.TextTitleSmallBold
import com.selvatix.core.compose.contentSmallSize
import com.selvatix.core.compose.dpToSp
import com.selvatix.core.compose.openSansFamily
import com.selvatix.core.helper.getPercent
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.feature.booking.bookinginfo.ItemSpecialProduct
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.selvatix.core.compose.KeyboardActionsStyle
import com.selvatix.core.compose.TextContentMediumRegular
import com.selvatix.core.compose.contentMediumSize
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.activities.paymentway.PaymentMethod
import com.selvatix.hotel.models.form.RewardReservationForm
import com.selvatix.hotel.models.request.UserBookingRequest

// Shows the how-to-get-the-coupon sheet with its HTML content while there is content to show.
@Composable
fun CouponBoGoBottomSheet(
    modifier: Modifier,
    viewModel: BookingViewModel
) {
    // Collection follows the lifecycle, so the sheet stops observing while the screen is below
    // STARTED.
    val contentCouponBoGo by viewModel.contentCouponBoGo.collectAsStateWithLifecycle()
    // Visibility comes from the content itself rather than from a separate flag. Clearing the
    // content through setContentCouponBoGo on dismiss is therefore what closes the sheet.
    Go2JoyBottomSheet(
        modifier = modifier,
        isShow = contentCouponBoGo.isNotNullOrEmpty(),
        title = stringResource(id = R.string.how_to_get_the_coupon),
        onDismissRequest = {
            viewModel.setContentCouponBoGo(null)
        }
    ) {
        // A null content becomes an empty body, so the template below never contains the literal
        // text null.
        val html = contentCouponBoGo?.trim() ?: ""
        // The fragment is wrapped in a full HTML document. Its style rule limits images to the
        // view's width and keeps height automatic, so wide images scale down and keep their aspect
        // ratio.
        WebView(
            state = rememberWebViewStateWithHTMLData(
                data = """<html><head><style>img{max-width: 100%; width:auto; height: auto;}</style></head><body>$html</body></html>""",
                encoding = "utf-8",
                mimeType = "text/html",
                historyUrl = ""
            ),
            modifier = Modifier
                .padding(
                    start = 0.dp,
                    top = 12.dp,
                    end = 0.dp,
                    bottom = 32.dp
                )
                .background(Color.Red)
        )
    }
}

/**
 * Sheet for spending points on the reservation. The field text lives in the view model as
 * pointTextField, so it outlives the sheet. Each edit is reduced to digits, capped at the user's
 * totalPoint and regrouped with formatNumber. Confirm stays disabled below 50000. On dismiss, a
 * non-null pointSelected is written back into the field and replaces anything typed but not
 * confirmed. Nothing renders until rewardReservationForm has a point object.
 */
@Composable
fun PointBottomSheet(
    modifier: Modifier,
    viewModel: BookingViewModel
) {
    val pointSelected by viewModel.pointSelected.collectAsStateWithLifecycle()
    val showPointBottomSheet by viewModel.showPointBottomSheet.collectAsStateWithLifecycle()
    val rewardReservationForm by viewModel.rewardReservationForm.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val pointTextField by viewModel.pointTextField.collectAsStateWithLifecycle()
    // Local focus flag that only drives the border and fill colours of the input row.
    // onFocusChanged sets it, and the IME Done action clears it.
    var isFocused by remember { mutableStateOf(false) }
    // One requester is shared by the row click, the text field and the LaunchedEffect at the end,
    // which focuses the field once it is shown.
    val focusRequester = remember { FocusRequester() }
    // While the form or its point is null, none of the sheet is composed, so there is no way to
    // open it without point data.
    rewardReservationForm?.point?.let { point ->
        var disableButton by remember {
            // Initial enabled state, computed when this part first enters composition. It is
            // disabled when the field is empty or parses below 50000; for example, a field that
            // parses to 30000 gives 30000 < 50000, so disabled. Later changes come only from
            // onValueChange and the use-all tap, not from recomputing this block.
            mutableStateOf(
                try {
                    // The length check comes first and short-circuits, so an empty string is never
                    // parsed.
                    pointTextField.text.length <= 0 ||
                            pointTextField.text.parsePriceToLong(
                                context
                            ) < 50000L
                } catch (ex: Exception) {
                    // A parse failure is logged and ends in the disabled state instead of
                    // propagating out of composition.
                    FirebaseUtils.logCrashlytics(ex)
                    true
                }
            )
        }
        // Visibility follows showPointBottomSheet. Both the dismiss handler and the confirm button
        // set it to false.
        Go2JoyBottomSheet(
            modifier,
            showPointBottomSheet,
            title = stringResource(R.string.reservation_use_point),
            onDismissRequest = {
                if (pointSelected != null) {
                    // The !! relies on the null check just above. The cursor goes to the end of
                    // the restored text, so typing appends to it.
                    val pointString = pointSelected!!.formatNumber()
                    viewModel.setPointTextField(
                        TextFieldValue(
                            pointString,
                            selection = TextRange(pointString.length)
                        )
                    )
                }
                viewModel.showPointBottomSheet(false)
            },
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The label takes the remaining width through weight, which pushes the total and
                // the point icon to the end of the row.
                Row(
                    modifier = Modifier.padding(top = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    TextContentMediumSemiBold(
                        stringResource(R.string.active_t_05),
                        modifier = Modifier.weight(1f)
                    )
                    TextContentMediumSemiBold(
                        text = point.totalPoint.formatNumber(),
                    )
                    ImageResource(
                        resId = R.drawable.ic_j_point,
                        modifier = Modifier.padding(start = 4.dp),
                    )
                }
                Line(Modifier.padding(vertical = 16.dp))
                // The 50000 minimum is written out as a literal here, in the initial enabled
                // check, in onValueChange and in the hint under the button. Changing the threshold
                // means changing each of these places.
                val minRate = 50000.formatNumber()
                TextContentSmallRegular(
                    stringResource(R.string.minimum_exchange) + " " +
                            minRate +
                            " Joy Xu (${stringResource(R.string.equivalent_to)} ${50000.formatNumber()}đ)"
                )
                // The border and fill switch with isFocused. Tapping anywhere in the row, not only
                // on the text, requests focus for the field through the shared requester.
                Row(
                    modifier = Modifier
                        .padding(
                            top = 8.dp,
                            bottom = 48.dp
                        )
                        .border(
                            width = 1.dp,
                            color = if (isFocused) {
                                colorResource(R.color.secondary_input_active)
                            } else colorResource(R.color.border_on_input),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .background(
                            color = if (!isFocused) {
                                colorResource(R.color.secondary_input_normal)
                            } else {
                                colorResource(R.color.secondary_input_active)
                            },
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clip(RoundedCornerShape(8.dp))
                        .noRippleClickable {
                            focusRequester.requestFocus()
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Every edit takes the same path. Keep only digits, parse, cap at totalPoint,
                    // parse again to decide the button, then store the regrouped text with the
                    // cursor at the end. Example with totalPoint 120000: typing 150000 parses
                    // above the total, so the text becomes 120000, and the button enables because
                    // 120000 ≥ 50000. Typing 4000 keeps 4000 and disables the button.
                    BasicTextField(
                        value = pointTextField,
                        onValueChange = { input ->
                            val numericString = input.text.filter { it.isDigit() }
                            val tempParse = try {
                                // If parsing the digits fails, the error is logged and the value
                                // falls back to 0. Zero is never above the total, so the typed
                                // digits are kept as they are.
                                numericString.parsePriceToLong(context)
                            } catch (ex: Exception) {
                                FirebaseUtils.logCrashlytics(ex)
                                0L
                            }
                            val finalString =
                                if (tempParse > point.totalPoint!!) point.totalPoint.toString() else numericString
                            val finalValue = try {
                                finalString.parsePriceToLong(context)
                            } catch (ex: Exception) {
                                FirebaseUtils.logCrashlytics(ex)
                                // On failure the value is 0, which makes finalValue <= 0 true, so
                                // the button disables.
                                0
                            }
                            val currentPoint = try {
                                // currentPoint is true when the capped value reaches the 50000
                                // minimum. Combined with the zero check below, both 0 and anything
                                // under 50000 disable confirm.
                                finalValue >= 50000L
                            } catch (ex: Exception) {
                                FirebaseUtils.logCrashlytics(ex)
                                false
                            }
                            disableButton = finalValue <= 0 || !currentPoint
                            viewModel.setPointTextField(
                                input.copy(
                                    text = finalString.toLongOrNull()?.formatNumber().orEmpty(),
                                    selection = TextRange(finalString.toLongOrNull()?.formatNumber().orEmpty().count())
                                )
                            )
                        },
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 10.dp)
                            .focusRequester(focusRequester)
                            .onFocusChanged { status ->
                                isFocused = status.isFocused
                            }
                            .weight(1f),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done,
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                if (isFocused) {
                                    // Done only clears the colour flag. The value is applied only
                                    // by the confirm button.
                                    isFocused = false
                                }
                            },
                        ),
                        textStyle = contentMediumSemiFontStyle(),
                        singleLine = true,
                        cursorBrush = SolidColor(
                            if (pointTextField.text.isNotEmpty()) {
                                // The cursor brush is transparent whenever the field has text and
                                // uses the primary colour only while the field is empty.
                                Color.Transparent
                            } else {
                                colorResource(R.color.color_primary)
                            }
                        ),
                        decorationBox = { innerTextField ->
                            Box {
                                // The placeholder is drawn in the same Box as the field. Its text
                                // becomes empty as soon as the field has content, so it never
                                // overlaps the digits.
                                innerTextField.invoke()
                                TextContentSmallTertiary(
                                    text = if (pointTextField.text.isEmpty()) {
                                        stringResource(R.string.input_joy_xu)
                                    } else {
                                        ""
                                    },
                                    modifier = Modifier.padding(start = 2.dp),
                                )
                            }
                        }
                    )
                    // Use-all runs when the field is empty, holds less than totalPoint, or fails
                    // to parse. It fills in the full balance and enables confirm. Example: total
                    // 80000 with the field at 20000 fills in the formatted 80000. When the field
                    // already equals or exceeds the total, the tap does nothing.
                    Box(modifier = Modifier.noRippleClickable {
                        if (!(pointTextField.text.isNotEmpty() && (try {
                                pointTextField.text.parsePriceToLong(
                                    context
                                ) >= point.totalPoint!!
                            } catch (ex: Exception) {
                                FirebaseUtils.logCrashlytics(ex)
                                false
                            }))
                        ) {
                            val totalPoint = point.totalPoint!!.formatNumber()
                            disableButton = false
                            viewModel.setPointTextField(
                                TextFieldValue(
                                    totalPoint,
                                    selection = TextRange(totalPoint.count())
                                )
                            )
                        }
                    }) {
                        // The label turns to the disabled colour under the same condition that
                        // makes the tap do nothing.
                        TextContentSmallBold(
                            text = stringResource(R.string.use_all),
                            modifier = Modifier
                                .padding(top = 8.dp, end = 12.dp, bottom = 8.dp)
                                .align(Alignment.Center),
                            color = if (pointTextField.text.isNotEmpty()
                                && pointTextField.text.parsePriceToLong(context) >= point.totalPoint
                            ) {
                                R.color.content_on_btndisable
                            } else {
                                R.color.color_primary
                            },
                        )
                    }
                }
                // Confirm closes the sheet first, then passes the parsed field text to applyPoint.
                // The text stays in the view model for the next opening. enabled follows
                // disableButton rather than a fresh parse.
                ButtonLoadingGo2Joy(
                    stringResource(R.string.confirm),
                    onClick = {
                        viewModel.showPointBottomSheet(false)
                        viewModel.applyPoint(pointTextField.text.parsePriceToLong(context))
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 20.dp)
                        .align(Alignment.CenterHorizontally),
                    enabled = !disableButton,
                    isLoading = false,
                    width = LocalConfiguration.current.screenWidthDp.dp,
                    content = {
                        AnimatedVisibility(
                            visible = disableButton,
                        ) {
                            // While confirm is disabled, its content animates in the minimum-point
                            // hint built from the same 50000 literal.
                            val minPoint = 50000.formatNumber()
                            TextContentSmall(
                                text = "${
                                    stringResource(
                                        id = R.string.minimum_point
                                    ).plus(" ").plus(
                                        minPoint
                                    )
                                } ₫",
                                modifier = Modifier.padding(end = 16.dp),
                                color = R.color.content_on_btndisable
                            )
                        }
                    },
                )
                // The constant key runs the effect only once, when this part enters composition.
                // Effects start after composition is applied, so the field already has the
                // requester attached when focus is requested.
                LaunchedEffect(true) {
                    focusRequester.requestFocus()
                }
            }
        }
    }
}

/**
 * Booking-status sheet driven by showBookingCancel. bookingForm is null until the detail state is
 * Success and is handed on as it is. Dismissing hides the sheet and then sets navigation to
 * BookingInfo.
 */
@Composable
fun PopupCancelBooking(
    context: Context,
    viewModel: BookingViewModel,
    modifier: Modifier
) {
    val showBookingCancel by viewModel.showBookingCancel.collectAsStateWithLifecycle()
    val paymentWay by viewModel.paymentWay.collectAsStateWithLifecycle()
    val hotelName by viewModel.hotelName.collectAsStateWithLifecycle()
    val getBookingDetailState by viewModel.getBookingDetailState.collectAsStateWithLifecycle()
    // A property delegated with by cannot be smart-cast, so the Success branch casts explicitly
    // after the is check.
    val bookingForm = if (getBookingDetailState is GetBookingDetailState.Success) {
        (getBookingDetailState as GetBookingDetailState.Success).bookingForm
    } else {
        null
    }

    Go2JoyBottomSheet(
        modifier = modifier,
        isShow = showBookingCancel,
        onDismissRequest = {
            viewModel.showBookingCancel(false)
            viewModel.setNavigate("BookingInfo")
        },
        title = stringResource(id = R.string.booking_status)
    ) {
        ConstraintLayout(
            modifier =
                Modifier
                    .fillMaxSize()) {
            // Layout and content come from PopupCancelBookingConstraintContent, built from the
            // form, context, payment way and hotel name, and run inside the ConstraintLayout.
            with(PopupCancelBookingConstraintContent(bookingForm, context, paymentWay, hotelName)) { Content() }
        }
    }
}

/**
 * Reason picker for cancelling a booking. It renders nothing until the detail state is Success.
 * The reason list takes the remaining height, and an optional refund note and the cancel button
 * sit below it. The button enables once a reason is selected; reason 6 also needs non-blank
 * reasonOther text. Pressing it builds a RetryCancelBooking and invokes it at once.
 */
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

    // Shared by the list's click handler and the free-text field of reason 6, so choosing that
    // reason can move focus into its field.
    val focusRequester = remember { FocusRequester() }

    // Binding the subject in when gives a stable local value, which can smart-cast, unlike the
    // delegated state.
    when (val stateBookingHotel = getBookingDetailState) {
        is GetBookingDetailState.Success -> {
            val bookingDetail = stateBookingHotel.bookingForm
            Go2JoyBottomSheet(
                modifier = modifier,
                isShow = showReasonBookingCancel,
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

                    LazyColumn(modifier = Modifier.weight(1f)) {
                        bottomSheetLazyContent(viewModel, focusRequester, selectedReasonCancelBooking)
                    }
                    // The refund note appears only when paymentProvider is non-zero and
                    // paymentStatus is 1. Codes 3, 50 and 60 get the wallet text with the method's
                    // name, 41 the credit text, 42 the ATM text, and any other code an empty text.
                    if (bookingDetail.paymentProvider != 0 && bookingDetail.paymentStatus == 1) {
                        val typePaymentName = when (bookingDetail.paymentProvider) {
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
                    // The enabled rule already blocks a null selection, and onClick also checks
                    // it. Example: reason 6 with only spaces typed trims to empty, so the button
                    // stays disabled.
                    SecondButton(
                        text = stringResource(id = R.string.cancel_reservation),
                        onClick = {
                            selectedReasonCancelBooking?.let {
                                // The action is constructed and invoked in one step. It receives
                                // the current reasonOther even when the selected reason is not 6.
                                RetryCancelBooking(viewModel, context, it, reasonOther)()
                            }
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
    // Pairs each reason with its index and a selected flag. Selection matches on reasonCancelSn
    // rather than object identity, so a reloaded list keeps its check mark. A null
    // reasonCancelList gives an empty list.
    val listReason = bookingViewModel.reasonCancelList?.mapIndexed { index, reasonCancelForm ->
        Triple(index, reasonCancelForm, selectedReasonCancelBooking?.reasonCancelSn == reasonCancelForm.reasonCancelSn)
    }.orEmpty()
    // The Triple is destructured per row, and lastIndex is passed so each row can decide whether
    // to draw its divider.
    items(listReason) { (index, cancelReasonForm, isSelected) ->
        RowContentItemCancelBookingReason(
            cancelReasonForm = cancelReasonForm,
            isSelected = isSelected,
            index = index,
            lastIndex = listReason.lastIndex,
            onCLick = {
                if (cancelReasonForm.reasonCancelSn == 6)
                    focusRequester.rebounceEvent(200) {
                        // The text field for reason 6 appears only after the row becomes selected,
                        // so focus is requested 200 ms later. The delayed post is scheduled before
                        // the selection action below runs.
                        focusRequester.requestFocus()
                    }
                PopupReasonCancelBookingAction(bookingViewModel, cancelReasonForm)()
            },
            focusRequester,
            bookingViewModel
        )
    }
}

// One cancellation reason: the check mark shows the selection; the "other" reason (6) also takes
// free text once selected. A line separates the rows.
@Composable
private fun RowContentItemCancelBookingReason(
    cancelReasonForm: ReasonCancelForm,
    isSelected: Boolean,
    index: Int,
    lastIndex: Int,
    onCLick: () -> Unit,
    focusRequester: FocusRequester,
    viewModel: BookingViewModel
) {
    // The padding comes after noRippleClickable, so the 12 dp vertical padding is part of the
    // tappable area.
    Column(modifier = Modifier.padding(horizontal = 16.dp)) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .noRippleClickable(onCLick)
                .padding(vertical = 12.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The filled or empty circle icon is the only selection indicator in the row.
            ImageResource(if (isSelected) R.drawable.ic_checked_circle else R.drawable.ic_check_circle)
            TextContentMediumRegular(
                text = cancelReasonForm.reasonCancelText,
                modifier = Modifier.padding(start = 8.dp)
            )
        }
        // The free-text field appears only for the selected reason 6. Its edits go through
        // PopupReasonCancelBookingReasonChange, and it shows at most 3 lines.
        if (isSelected && cancelReasonForm.reasonCancelSn == 6) {
            TextField(
                onValueChange = PopupReasonCancelBookingReasonChange(viewModel),
                textStyle = contentMediumSemiFontStyle(),
                singleLine = false,
                value = viewModel.reasonOther.value,
                focusRequester = focusRequester,
                maxLines = 3
            )
        }
        // A divider follows every row except the last.
        if (index < lastIndex) Line()
    }
}

// Runs the action after the delay, on the main thread (e.g. focusing a field that is only now
// being shown).
internal fun FocusRequester.rebounceEvent(delayMillis: Long, action: () -> Unit) {
    // Each call posts a separate delayed message to the main looper, so repeated taps schedule the
    // action repeatedly.
    Handler(Looper.getMainLooper()).postDelayed(action, delayMillis)
}

// Bottom sheet with star ratings for cleanliness, facilities and services,
// plus a review text field and a submit button.
@Composable
fun RatingAndReview(
    modifier: Modifier,
    viewModel: BookingViewModel
) {
    val getBookingDetailState by viewModel.getBookingDetailState.collectAsStateWithLifecycle()
    val showRatingAndReview by viewModel.showPopupCreateReview.collectAsStateWithLifecycle()
    val cleanlinessRating by viewModel.coreClean.collectAsStateWithLifecycle()
    val facilitiesRating by viewModel.coreFacilities.collectAsStateWithLifecycle()
    val servicesRating by viewModel.coreServices.collectAsStateWithLifecycle()
    val commentReview by viewModel.commentReview.collectAsStateWithLifecycle()

    // While the detail state is not Success, nothing is composed, although the flows above are
    // still collected.
    if (getBookingDetailState !is GetBookingDetailState.Success) return
    val bookingForm = (getBookingDetailState as GetBookingDetailState.Success).bookingForm
    Go2JoyBottomSheet(
        modifier = modifier,
        isShow = showRatingAndReview,
        title = stringResource(if (bookingForm.userReview != null) R.string.edit_review else R.string.hotel_reviews),
        onDismissRequest = { viewModel.showPopupRateReview(false) }
    ) {
        RoomInfo(viewModel)
        Row(
            Modifier.padding(
                start = 16.dp,
                top = 32.dp,
                end = 16.dp
            ),
            Arrangement.Start, Alignment.CenterVertically
        ) {
            ImageResource(R.drawable.ic_hand_sparkles, Modifier.padding(end = 8.dp))
            TextContentSmallSemiBold(text = stringResource(id = R.string.cleanliness))
            Box(Modifier.weight(1f))
            // The star row reports the chosen value, which is converted to Double before it goes
            // to the view model. The other two rows work the same way.
            StarLayout(cleanlinessRating, 26, R.drawable.ic_star_outline) { value ->
                viewModel.changeCoreClean(value.toDouble())
            }
        }
        Row(
            Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            ),
            Arrangement.Start, Alignment.CenterVertically
        ) {
            ImageResource(
                R.drawable.ic_face_smile_beam,
                Modifier.padding(end = 12.dp)
            )
            TextContentSmallSemiBold(text = stringResource(id = R.string.facilities))
            Box(Modifier.weight(1f))
            StarLayout(facilitiesRating, 26, R.drawable.ic_star_outline) { value ->
                viewModel.changeCoreFacilities(value.toDouble())
            }
        }
        Row(
            Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            ),
            Arrangement.Start, Alignment.CenterVertically
        ) {
            ImageResource(
                R.drawable.ic_hand_holding_heart,
                Modifier.padding(end = 10.dp)
            )
            TextContentSmallSemiBold(text = stringResource(id = R.string.services))
            Box(Modifier.weight(1f))
            StarLayout(servicesRating, 26, R.drawable.ic_star_outline) { value ->
                viewModel.changeCoreServices(value.toDouble())
            }
        }
        // The field and the spacer after it both use weight(1f), so they split the height left
        // over by the rows above.
        TextField(
            Modifier
                .padding(
                    start = 16.dp,
                    top = 24.dp,
                    end = 16.dp
                )
                .fillMaxWidth()
                .weight(1f),
            onValueChange = { text ->
                viewModel.setCommentReview(text)
            },
            value = commentReview,
            focusRequester = FocusRequester(),
            placeholder = stringResource(id = R.string.what_do_you_think_about_the_hotel),
            singleLine = false,
            maxLines = 6,
            minLines = 6,
            textStyle = contentMediumSemiFontStyle(),
            alignmentDeleteIcon = Alignment.Top,
            marginDeleteIcon = PaddingValues(top = 12.dp, end = 12.dp)
        )
        Box(Modifier.weight(1f))
        Line()
        // Submit enables only when all three ratings are above 0.0; the comment may be empty.
        // Example: ratings 4, 5 and 0 leave it disabled.
        val enabled = cleanlinessRating > 0.0 && facilitiesRating > 0.0 && servicesRating > 0.0

        // Creating and editing use the same createReview call, and only the label changes when
        // userReview exists. Ratings are cut to Int with toInt, so 4.5 is sent as 4.
        ButtonGo2Joy(
            text = stringResource(id = if (bookingForm.userReview != null) R.string.save else R.string.submit_a_review),
            enabled = enabled,
            onClick = {
                viewModel.createReview(
                    ReviewRequest(
                        comment = commentReview,
                        roomTypeSn = bookingForm.roomTypeSn,
                        markFacility = facilitiesRating.toInt(),
                        markClean = cleanlinessRating.toInt(),
                        markService = servicesRating.toInt(),
                        userBookingSn = bookingForm.sn
                    )
                )
            },
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp,
                    bottom = 16.dp
                )
                .fillMaxWidth(),
        )
    }
}

/**
 * Pending-payment sheet. It shows only while waitingPayment is true and currentDestination equals
 * Reservation.
 */
@Composable
fun AwaitingPayment(
    modifier: Modifier,
    viewModel: BookingViewModel
) {
    val timeBooking by viewModel.timeBooking.collectAsStateWithLifecycle()
    val waitingPayment by viewModel.waitingPayment.collectAsStateWithLifecycle()
    val currentDestination by viewModel.currentDestination.collectAsStateWithLifecycle()
    val userBookingRequest by viewModel.userBookingRequestState.collectAsStateWithLifecycle()
    val paymentWay by viewModel.paymentWay.collectAsStateWithLifecycle()

    // Only shown while a payment is pending on the reservation screen
    val isShowAwaitingPayment = waitingPayment && (currentDestination == "Reservation")

    // Defined once and used as the sheet's dismiss handler. It hides the sheet first, then sets
    // navigation to BookingInfo, the same order as in PopupCancelBooking.
    val onDismissRequest = {
        viewModel.showAwaitingPayment(false)
        viewModel.setNavigate("BookingInfo")
    }

    Go2JoyBottomSheet(
        modifier = modifier,
        isShow = isShowAwaitingPayment,
        title = stringResource(R.string.booking_status),
        onDismissRequest = onDismissRequest
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // The view model itself is passed into AwaitingPaymentContent along with the collected
            // values.
            with(AwaitingPaymentContent(paymentWay, userBookingRequest, timeBooking, viewModel)) { Content() }
        }
    }
}

/**
 * Visibility comes from showBookingSuccess, but closing is left to the caller's onDismissRequest,
 * which the content also receives.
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
    val isAgoda by viewModel.isAgoda.collectAsStateWithLifecycle()
    val roomTypeName by viewModel.roomTypeName.collectAsStateWithLifecycle()
    val bookingType by viewModel.bookingType.collectAsStateWithLifecycle()
    val startTime by viewModel.startTime.collectAsStateWithLifecycle()
    val endTime by viewModel.endTime.collectAsStateWithLifecycle()
    val startDate by viewModel.startDate.collectAsStateWithLifecycle()
    val endDate by viewModel.endDate.collectAsStateWithLifecycle()
    val paymentWay by viewModel.paymentWay.collectAsStateWithLifecycle()

    Go2JoyBottomSheet(
        modifier = modifier,
        isShow = showBookingSuccess,
        title = stringResource(R.string.booking_status),
        onDismissRequest = { onDismissRequest() }
    ) {
        ConstraintLayout(modifier = Modifier.fillMaxSize()) {
            // Arguments are positional and endDate comes before startDate, so this order must
            // match PopupBookingSuccessContent's parameter list.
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

/**
 * Modal sheet with the room-rate breakdown. It shows whenever it is composed with a Success state,
 * and the caller decides when to compose it and handles dismissal. The window insets are zeroed,
 * so no system-bar insets are added around the sheet.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PriceDetailBottomSheet(
    viewModel: BookingViewModel,
    onDismissRequest: () -> Unit
) {
    val getBookingDetailState by viewModel.getBookingDetailState.collectAsStateWithLifecycle()

    val context = LocalContext.current
    val sheetState = rememberModalBottomSheetState()
    when (val state = getBookingDetailState) {
        is GetBookingDetailState.Success -> {
            val bookingForm = state.bookingForm
            ModalBottomSheet(
                onDismissRequest = { onDismissRequest() },
                sheetState = sheetState,
                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
                windowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp)
            ) {
                Column(
                    modifier = Modifier.background(Color.White)
                ) {
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                        // The close icon sits in a 56 dp circular tap target at the start, while
                        // the title is centred over the full width.
                        Box(
                            modifier = Modifier
                                .size(56.dp)
                                .clip(CircleShape)
                                .clickable(onClick = {
                                    onDismissRequest()
                                })
                                .clip(RoundedCornerShape(20.dp)), contentAlignment = Alignment.TopStart
                        ) {
                            ImageResource(
                                resId = R.drawable.ic_system_close, modifier = Modifier.align(
                                    Alignment.Center
                                )
                            )
                        }
                        TextTitleSmallBold(
                            text = stringResource(id = R.string.room_rate_detail),
                            modifier = Modifier.align(Alignment.Center),
                            color = R.color.gray_scale_08
                        )
                    }
                    Line()
                    Column(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The explanation is built from styled spans in one of four branches,
                        // checked in order: discount with extra fee, discount only, extra fee
                        // only, and otherwise the flash-sale text. The room type name is the
                        // SemiBold span in the middle of each branch.
                        val message = buildAnnotatedString {
                            if (bookingForm.haveDirectDiscountAndExtraFee()) {
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontFamily = openSansFamily,
                                        fontWeight = FontWeight.Normal,
                                        fontSize = contentSmallSize.dpToSp()
                                    )
                                ) {
                                    append(stringResource(id = R.string.your_total_payment_is_changed_because))
                                }
                                append(" ")
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontFamily = openSansFamily,
                                        fontWeight = FontWeight.SemiBold,
                                        fontSize = contentSmallSize.dpToSp()
                                    )
                                ) {
                                    append(bookingForm.roomTypeName)
                                }
                                append(" ")
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontFamily = openSansFamily,
                                        fontWeight = FontWeight.Normal,
                                        fontSize = contentSmallSize.dpToSp()
                                    )
                                ) {
                                    append(stringResource(id = R.string.is_applied_discount_and_surcharged_extra_fee_due_to_high_demand))
                                }
                            } else if (bookingForm.haveDirectDiscount()) {
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontFamily = openSansFamily,
                                        fontWeight = FontWeight.Normal,
                                        fontSize = contentSmallSize.dpToSp()
                                    )
                                ) {
                                    append(stringResource(id = R.string.you_get_a_reduced_rate_because))
                                }
                                append(" ")
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontFamily = openSansFamily,
                                        fontWeight = FontWeight.SemiBold,
                                        fontSize = contentSmallSize.dpToSp()
                                    )
                                ) {
                                    append(bookingForm.roomTypeName)
                                }
                                append(" ")
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontFamily = openSansFamily,
                                        fontWeight = FontWeight.Normal,
                                        fontSize = contentSmallSize.dpToSp()
                                    )
                                ) {
                                    append(stringResource(id = R.string.is_having_a_discount))
                                }
                            } else if (bookingForm.haveExtraFee()) {
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontFamily = openSansFamily,
                                        fontWeight = FontWeight.Normal,
                                        fontSize = contentSmallSize.dpToSp()
                                    )
                                ) {
                                    append(stringResource(id = R.string.demand_for))
                                }
                                append(" ")
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontFamily = openSansFamily,
                                        fontWeight = FontWeight.SemiBold,
                                        fontSize = contentSmallSize.dpToSp()
                                    )
                                ) {
                                    append(bookingForm.roomTypeName)
                                }
                                append(" ")
                                // These appends are outside any withStyle, so they take the Text
                                // composable's default style instead of the Open Sans spans around
                                // them.
                                append(stringResource(id = R.string.is_increasing_room_rate_will_be))
                                append(" ")
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.semantic_red),
                                        fontFamily = openSansFamily,
                                        fontWeight = FontWeight.SemiBold,
                                        fontSize = contentSmallSize.dpToSp()
                                    )
                                ) {
                                    // Only the surcharge wording uses the semantic red colour.
                                    append(stringResource(id = R.string.surcharge_desc))
                                }
                                append(" ")
                                append(stringResource(id = R.string.due_to_hotel_policy))
                            } else {
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontFamily = openSansFamily,
                                        fontWeight = FontWeight.Normal,
                                        fontSize = contentSmallSize.dpToSp()
                                    )
                                ) {
                                    append(stringResource(id = R.string.you_get_a_reduced_rate_because))
                                }
                                append(" ")
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontFamily = openSansFamily,
                                        fontWeight = FontWeight.SemiBold,
                                        fontSize = contentSmallSize.dpToSp()
                                    )
                                ) {
                                    append(bookingForm.roomTypeName)
                                }
                                append(" ")
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontFamily = openSansFamily,
                                        fontWeight = FontWeight.Normal,
                                        fontSize = contentSmallSize.dpToSp()
                                    )
                                ) {
                                    append(stringResource(id = R.string.is_having_flash_sale))
                                }
                            }
                        }
                        Text(text = message, modifier = Modifier.padding(top = 12.dp))
                        Line(modifier = Modifier.padding(vertical = 12.dp))
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The room-rate label is formatted with duration, or with an empty
                            // string when duration is null, and the amount beside it is the
                            // formatted hotelFee.
                            TextContentSmallSemiBold(
                                text = stringResource(
                                    id = R.string.room_rate_x,
                                    bookingForm.duration ?: ""
                                ),
                                modifier = Modifier.weight(1f)
                            )
                            TextContentSmallBold(
                                text = bookingForm.hotelFee?.formatCurrencyWithUnit(context, true) ?: "",
                                modifier = Modifier.padding(start = 8.dp)
                            )
                        }
                        // The discount rows appear only when haveOriginRoomPrice() is true, and
                        // the discount is negated for display. In mode 2 the label reads
                        // flash-sale price and shows roomFee instead of the negated discount.
                        if (bookingForm.haveOriginRoomPrice()) {
                            val discount = -bookingForm.discount
                            Row(
                                modifier = Modifier.padding(top = 8.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                TextContentSmallSemiBold(
                                    text = if (bookingForm.mode == 2) {
                                        stringResource(id = R.string.flash_sale_price)
                                    } else {
                                        stringResource(id = R.string.bp_t23_discount)
                                    },
                                    modifier = Modifier.weight(1f)
                                )
                                TextContentSmallBold(
                                    text = if (bookingForm.mode == 2) {
                                        bookingForm.roomFee.formatCurrencyWithUnit(context, true)
                                    } else {
                                        discount.formatCurrencyWithUnit(context, true)
                                    },
                                    modifier = Modifier.padding(start = 8.dp)
                                )
                            }
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Box(modifier = Modifier.weight(1f))
                                // The percentage is getPercent of the negated discount against
                                // hotelFee, using 0.0 when hotelFee is null. A null result leaves
                                // only the percent sign.
                                TextContentXSmallSemiBold(
                                    text = "${
                                        discount.toDouble()
                                            .getPercent(bookingForm.hotelFee?.toDouble() ?: 0.0) ?: ""
                                    }%",
                                    modifier = Modifier.padding(start = 8.dp),
                                    color = R.color.content_text_sub
                                )
                            }
                        }
                        // The surcharge rows appear only when highDemand is above 0; a null
                        // highDemand counts as 0.
                        if ((bookingForm.highDemand ?: 0L) > 0L) {
                            Row(
                                modifier = Modifier.padding(top = 8.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                TextContentSmallSemiBold(
                                    text = stringResource(id = R.string.surcharge),
                                    modifier = Modifier.weight(1f)
                                )
                                // Both the amount and the percentage below get a leading + added
                                // here.
                                TextContentSmallBold(
                                    text = "+${bookingForm.highDemand?.formatCurrencyWithUnit(context, true)}",
                                    modifier = Modifier.padding(start = 8.dp)
                                )
                            }
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Box(modifier = Modifier.weight(1f))
                                TextContentXSmallSemiBold(
                                    text = "+${
                                        bookingForm.highDemand?.toDouble()?.getPercent(
                                            bookingForm.hotelFee?.toDouble() ?: 0.0
                                        ) ?: ""
                                    }%",
                                    modifier = Modifier.padding(start = 8.dp),
                                    color = R.color.content_text_sub
                                )
                            }
                        }
                        // A fixed 32 dp bottom spacer keeps the last row clear of the sheet edge.
                        Box(modifier = Modifier.height(32.dp))
                    }
                }
            }
        }

        else -> {}
    }
}

/**
 * Add-on product list, composed only once the detail state is Success.
 */
@Composable
fun SpecialProductBottomSheet(modifier: Modifier, viewModel: BookingViewModel) {
    val isShowProductList by viewModel.showProductList.collectAsStateWithLifecycle()
    val getBookingDetailState by viewModel.getBookingDetailState.collectAsStateWithLifecycle()
    // The sheet is only composed once the booking detail has loaded
    if (getBookingDetailState is GetBookingDetailState.Success) {
        val state = (getBookingDetailState as GetBookingDetailState.Success).bookingForm
        Go2JoyBottomSheet(
            modifier = modifier,
            isShow = isShowProductList,
            title = stringResource(id = R.string.add_on_product),
            onDismissRequest = { viewModel.showPopupProductList(false) },
        ) {
            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                TextContentSmallRegular(
                    text = stringResource(id = R.string.notice_add_product),
                    modifier = modifier.padding(top = 24.dp)
                )
                // One ItemSpecialProduct per entry. A null list leaves only the notice and the
                // bottom spacer.
                state.hotelProductList?.forEach {
                    ItemSpecialProduct(it)
                }
                Box(modifier = Modifier.height(24.dp))
            }
        }
    }
}

/**
 * Full-screen editor for user information, built on BottomSheetScaffold and composed only while
 * isShow is true. The parameters seed remembered local states. The close button runs the reset
 * action with the originals, and Save passes the local states to the save action.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditUserAgodaInfoReservation(
    viewModel: BookingViewModel,
    isShow: Boolean,
    onDismissRequest: () -> Unit,
    email: String,
    firstName: String,
    lastName: String,
    age: String,
    gender: Int,
) {
    // Destructuring takes one requester from createRefs, which is passed on to the list content.
    val (focusRequester) = FocusRequester.createRefs()

    val keyboardController = LocalSoftwareKeyboardController.current
    val localFocusManager = LocalFocusManager.current

    // The sheet starts expanded. confirmValueChange rejects PartiallyExpanded and skipHiddenState
    // removes Hidden, so Expanded is the only reachable state; closing goes through the close
    // button and the caller's isShow.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Expanded,
            confirmValueChange = { it != SheetValue.PartiallyExpanded },
            skipHiddenState = true
        )
    )

    // Mutable boolean holders passed by reference into the list content. They are not Compose
    // state, so writing to them causes no recomposition.
    val hasFocusChangedEmail = Ref.BooleanRef()
    val hasFocusChangedFirstName = Ref.BooleanRef()
    val hasFocusChangedLastName = Ref.BooleanRef()
    val hasFocusChangedAge = Ref.BooleanRef()

    val mobile = viewModel.mobile.collectAsStateWithLifecycle()
    val errorEmail = viewModel.errorEmail.collectAsStateWithLifecycle()
    val errorFirstName = viewModel.errorFirstName.collectAsStateWithLifecycle()
    val errorLastName = viewModel.errorLastName.collectAsStateWithLifecycle()
    val errorAge = viewModel.errorAge.collectAsStateWithLifecycle()

    // remember has no keys, so later changes to the gender, email, name or age parameters do not
    // reach these states while they stay in composition. Only the reset action writes the
    // originals back.
    val valueGender = remember { mutableIntStateOf(gender) }
    val valueEmail = remember { mutableStateOf(email) }
    val valueFirstName = remember { mutableStateOf(firstName) }
    val valueLastName = remember { mutableStateOf(lastName) }
    val valueAge = remember { mutableStateOf(age) }

    val context = LocalContext.current

    if (isShow) {
        // The scaffold's main content is empty; everything visible is in the sheet, and the drag
        // handle is removed.
        BottomSheetScaffold(
            sheetContent = {
                Column(
                    modifier = Modifier
                        .background(color = Color.White)
                        .height(LocalConfiguration.current.screenHeightDp.dp)
                ) {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        Box(
                            modifier = Modifier
                                .size(56.dp)
                                .clip(CircleShape)
                                // Closing discards the edits and clears the validation errors; reopening
                                // shows the original values.
                                .clickable(onClick = EditUserAgodaReset(
                                    viewModel, email, firstName, lastName, age, gender, onDismissRequest,
                                    valueEmail, valueFirstName, valueLastName, valueAge, valueGender
                                ))
                                .clip(RoundedCornerShape(20.dp))
                        ) {
                            ImageResource(
                                modifier = Modifier.align(alignment = Alignment.Center),
                                resId = R.drawable.ic_system_close
                            )
                        }
                        TextTitleSmallBold(
                            modifier = Modifier.align(alignment = Alignment.Center),
                            text = stringResource(id = R.string.reservation_user_information),
                            color = R.color.gray_scale_08
                        )
                    }
                    Line()
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxSize()
                    ) {

                        LazyColumn(modifier = Modifier.fillMaxSize()) {
                            // Field states, originals, errors, focus tools and the holders are
                            // passed positionally, so the argument order must match the content
                            // function's parameters.
                            EditUserAgodaInfoReservationLazyContent(
                                mobile, valueEmail, email, focusRequester, errorEmail, viewModel, context,
                                localFocusManager, hasFocusChangedEmail, valueLastName, errorLastName,
                                hasFocusChangedLastName, valueFirstName, firstName, errorFirstName,
                                hasFocusChangedFirstName, valueAge, errorAge, keyboardController,
                                hasFocusChangedAge, valueGender
                            )
                        }
                    }
                    Line()
                    // enabled is fixed to true, so the button never disables itself. The save
                    // action receives the context and every local field state.
                    ButtonGo2Joy(
                        text = stringResource(id = R.string.save),
                        modifier = Modifier
                            .padding(top = 12.dp, start = 16.dp, end = 16.dp, bottom = 20.dp)
                            .fillMaxWidth(),
                        onClick = {
                            EditUserAgodaInfoReservationSaveAction(
                                viewModel, context, valueEmail, valueFirstName, valueLastName, valueAge, valueGender
                            )
                        },
                        enabled = true
                    )
                }
            },
            scaffoldState = bottomSheetScaffoldState,
            sheetContainerColor = Color.White,
            sheetDragHandle = null,
        ) {
        }
    }
}

/*
 * Bottom sheet for editing the reservation's full name.
 * The phone number is shown read-only above the full name field and the save button.
 */

@Composable
fun EditUserInfoReservation(
    viewModel: BookingViewModel,
    isShow: Boolean,
    onDismissRequest: () -> Unit,
    fullName: String,
    confirmFullName: (String) -> Unit
) {

    // Holds the typed name, seeded once from fullName when the sheet first composes.
    val textState = remember {
        mutableStateOf(fullName)
    }

    val focusRequester = FocusRequester()

    val mobileState = viewModel.mobile.collectAsStateWithLifecycle()
    val fullNameError = viewModel.errorFullName.collectAsStateWithLifecycle()
    val context = LocalContext.current


    // Visibility and dismissal come straight from the parameters, and a 48 dp top padding is
    // applied to the sheet.
    Go2JoyBottomSheet(
        modifier = Modifier.padding(top = 48.dp),
        isShow =isShow,
        title = stringResource(id = R.string.reservation_user_information),
        onDismissRequest = onDismissRequest
    ) {
        Column(
            modifier = Modifier
        ) {
            TextContentMediumRegular(
                text = stringResource(id = R.string.phone_number),
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
            )

            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = colorResource(id = R.color.border_on_input),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .background(
                        color = colorResource(id = R.color.secondary_input_normal),
                        shape = RoundedCornerShape(8.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                // Shows the collected mobile number as read-only text in an input-styled box.
                TextContentMediumSemiBold(
                    text = mobileState.value,
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                    color = R.color.content_text_sub
                )
            }

            // The label ends with an asterisk in the primary colour at the larger medium size.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = colorResource(id = R.color.content_text_main),
                            fontSize = contentSmallSize.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = openSansFamily
                        )
                    ) {
                        append(stringResource(id = R.string.fullname))
                    }
                    append(" ")
                    withStyle(
                        SpanStyle(
                            color = colorResource(id = R.color.color_primary),
                            fontSize = contentMediumSize.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = openSansFamily
                        )
                    ) {
                        append("*")
                    }
                },
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp
                    )
            )

            TextField(
                textStyle = contentMediumSemiFontStyle(),
                value = fullName,
                onValueChange = {
                    textState.value = it
                },
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                    .fillMaxWidth(),
                placeholder = stringResource(id = R.string.enter_your_fullname),
                error = fullNameError.value,
                focusRequester = focusRequester,
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActionsStyle.Done,
                onDone = {
                        viewModel.setErrorFullName("")
                        val fullName = textState.value.trim() // Loại bỏ khoảng trắng thừa
                        if (fullName.isEmpty()) {
                            // The error is cleared first. A name that is empty after trimming gets
                            // the required message. A name that, split on single spaces, has any
                            // blank piece gets the format message. Otherwise the sheet closes and
                            // the trimmed name is passed on. Example: "  A  B " trims to "A  B",
                            // and the split gives A, an empty piece and B, so the format message
                            // is set.
                            viewModel.setErrorFullName(context.getString(R.string.message_your_name_required))
                        } else if (!fullName.split(" ").all { it.isNotBlank() }) {
                            viewModel.setErrorFullName(context.getString(R.string.message_nickname_format))
                        } else {
                            // Dismissal is requested before confirmFullName receives the trimmed
                            // name.
                            onDismissRequest()
                            confirmFullName(fullName)
                        }
                }
            )

            Box(
                modifier = Modifier.weight(1f)
            )

            Line()

            // Repeats the keyboard Done validation above, so the two copies must be kept in step.
            ButtonGo2Joy(
                text = stringResource(id = R.string.save),
                enabled = true,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 12.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    )
                    .fillMaxWidth(),
                onClick = {
                        viewModel.setErrorFullName("")
                        val fullName = textState.value.trim() // Loại bỏ khoảng trắng thừa
                        if (fullName.isEmpty()) {
                            viewModel.setErrorFullName(context.getString(R.string.message_your_name_required))
                        } else if (!fullName.split(" ").all { it.isNotBlank() }) {
                            viewModel.setErrorFullName(context.getString(R.string.message_nickname_format))
                        } else {
                            onDismissRequest()
                            confirmFullName(fullName)
                        }
                }
            ) {
                // The button's content lambda draws its own white SemiBold label with the same
                // save string.
                Text(
                    text = stringResource(id = R.string.save),
                    modifier = Modifier,
                    color = colorResource(id = R.color.white),
                    fontSize = contentMediumSize.dpToSp(),
                    lineHeight = contentMediumSize.dpToSp(),
                    fontFamily = openSansFamily,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}

// Small helper functions that read and write Compose state
// used by the booking bottom sheets.
private fun couponBoGoBottomSheetLambda0(couponCode: State<String>): String = couponCode.value

/**
 * Returns the current value. Read during composition, it subscribes the caller to changes of that
 * State.
 */
private fun pointBottomSheetLambda1(point: State<Long?>) = point.value

private fun pointBottomSheetLambda2(enable: State<Boolean>) = enable.value

private fun pointBottomSheetLambda3(form: State<RewardReservationForm>) =
    form.value

/**
 * Public unlike its neighbours; it returns the whole TextFieldValue, including selection.
 */
fun pointBottomSheetLambda4(price: State<TextFieldValue>) = price.value

/**
 * Returns the dialog flag held by the State.
 */
private fun popupCancelBookingLambda12(
    showDialog: State<Boolean>
): Boolean = showDialog.value

fun popupCancelBookingLambda13(
    paymentMethods: State<PaymentMethod>
): PaymentMethod = paymentMethods.value

fun popupCancelBookingLambda14(
    bankId: State<String>
): String = bankId.value

/**
 * Returns the detail state as it is; callers still have to check for Success.
 */
private fun popupCancelBookingLambda15(
    data: State<GetBookingDetailState>
): GetBookingDetailState = data.value

private fun popupReasonCancelBookingLambda16(isLoading: State<Boolean>): Boolean = isLoading.value

fun popupReasonCancelBookingLambda17(
    form: State<ReasonCancelForm>
): ReasonCancelForm = form.value

private fun popupReasonCancelBookingLambda18(data: State<GetBookingDetailState>): GetBookingDetailState =
    data.value

fun popupReasonCancelBookingLambda19(account: State<String>) = account.value

private fun ratingAndReviewLambda21(
    data: State<GetBookingDetailState>
): GetBookingDetailState = data.value

private fun ratingAndReviewLambda22(
    showDialog: State<Boolean>
): Boolean = showDialog.value

/**
 * The three rating readers differ only in which State they are given.
 */
fun ratingAndReviewLambda23(
    star1: State<Double>
): Double = star1.value

fun ratingAndReviewLambda24(
    star2: State<Double>
): Double = star2.value

fun ratingAndReviewLambda25(
    star3: State<Double>
): Double = star3.value

fun ratingAndReviewLambda26(
    contentReview: State<String>
): String = contentReview.value

/**
 * Returns the Long held by the countdown State.
 */
fun awaitingPaymentLambda27(
    countdown: State<Long>
): Long = countdown.value

private fun awaitingPaymentLambda28(
    completed: State<Boolean>
): Boolean = completed.value

private fun awaitingPaymentLambda29(
    statusOrder: State<String>
): String = statusOrder.value

/**
 * Returns the current request object held by the State.
 */
fun awaitingPaymentLambda30(
    userBookingRequest: State<UserBookingRequest>
): UserBookingRequest = userBookingRequest.value

fun awaitingPaymentLambda31(
    method: State<PaymentMethod>
): PaymentMethod = method.value

private fun popupBookingSuccessLambda32(
    hasReview: State<Boolean>
): Boolean = hasReview.value

fun popupBookingSuccessLambda33(orderPrefix: State<String>): String = orderPrefix.value

fun popupBookingSuccessLambda34(isVisible: State<Boolean>): Boolean = isVisible.value

fun popupBookingSuccessLambda35(roomName: State<String>): String = roomName.value

fun popupBookingSuccessLambda36(
    bookingType: State<BookingType>
): BookingType = bookingType.value

fun popupBookingSuccessLambda37(
    paymentMethods: State<String>
): String = paymentMethods.value

/**
 * The three bankId readers have the same body.
 */
fun popupBookingSuccessLambda38(bankId: State<String>): String = bankId.value

fun popupBookingSuccessLambda39(bankId: State<String>): String = bankId.value

fun popupBookingSuccessLambda40(bankId: State<String>): String = bankId.value

fun popupBookingSuccessLambda41(bankId: State<PaymentMethod>): PaymentMethod = bankId.value

private fun priceDetailBottomSheetLambda43(data: State<GetBookingDetailState>): GetBookingDetailState =
    data.value

private fun specialProductBottomSheetLambda44(isOpenBottomSheetState: State<Boolean>): Boolean =
    isOpenBottomSheetState.value

private fun specialProductBottomSheetLambda45(data: State<GetBookingDetailState>): GetBookingDetailState =
    data.value

/**
 * Block-bodied, but it does the same as the expression-bodied readers.
 */
fun editUserAgodaInfoReservationLambda46(selectedTitleIndex: State<String>): String {
    return selectedTitleIndex.value
}

fun editUserAgodaInfoReservationLambda47(
    firstname: State<String>
): String = firstname.value

fun editUserAgodaInfoReservationLambda48(
    lastname: State<String>
): String = lastname.value

fun editUserAgodaInfoReservationLambda49(
    firstNameGuest: State<String>
): String = firstNameGuest.value

fun editUserAgodaInfoReservationLambda50(
    lastNameGuest: State<String>
): String = lastNameGuest.value

/**
 * Writes through intValue, which stores the Int without boxing and notifies readers of the state.
 */
fun editUserAgodaInfoReservationLambda53(
    selectedTitleIndex: MutableIntState, it: Int
) {
    selectedTitleIndex.intValue = it
}

/**
 * Assigning value is a snapshot write, so composables that read this state recompose.
 */
fun editUserAgodaInfoReservationLambda56(
    firstNameGuest: MutableState<String>,
    it: String
) {
    firstNameGuest.value = it
}

fun editUserAgodaInfoReservationLambda59(
    lastNameGuest: MutableState<String>,
    it: String
) {
    lastNameGuest.value = it
}

/**
 * Same pattern as the setters above, for a first-name state.
 */
fun editUserAgodaInfoReservationLambda62(fistNameUser: MutableState<String>, it: String) {
    fistNameUser.value = it
}

fun editUserAgodaInfoReservationLambda65(
    lastNameUser: MutableState<String>,
    it: String
) {
    lastNameUser.value = it
}

private fun editUserInfoReservationLambda66(
    fistNameUser: State<String>
): String = fistNameUser.value

private fun editUserInfoReservationLambda67(
    lastNameUser: State<String>
): String = lastNameUser.value

/**
 * Reads a MutableState through its read-only value.
 */
fun editUserInfoReservationLambda69(firstName: MutableState<String>): String {
    return firstName.value
}

/**
 * Overwrites the state with the given text; no trimming or checking happens here.
 */
fun editUserInfoReservationLambda70(firstName: MutableState<String>, it: String) {
    firstName.value = it
}
