/*
 * Drives the booking screen: a navigation host that switches between the "BookingInfo" and
 * "Reservation" routes, with a stack of bottom sheets and popups drawn over it. Each overlay reads
 * its own flag or state flow from BookingViewModel and calls back into the view model to act or to
 * hide itself, so the view model holds all shared state and this activity only renders it. Setup
 * runs in addControls, which loads the intent data into the view model and installs the review
 * callback. While a payment is in progress, onResume asks the view model for the result. A
 * one-shot navigateScreen value is cleared before it is acted on, and it either starts a payment
 * handler, leaves the flow, or navigates inside the host.
 */
package com.selvatix.hotel.feature.booking

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import com.selvatix.core.compose.BasePopupMessing
import com.selvatix.core.compose.BasePopupMessingWithButtonOutline
import com.selvatix.core.compose.Go2JoyBottomSheet
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.compose.TextContentXSmallRegular
import com.selvatix.core.compose.customString
import com.selvatix.core.compose.contentSmallRegularStyle
import com.selvatix.core.compose.contentSmallBoldStyle
import com.selvatix.core.data.res.CouponForm
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.R
import com.selvatix.hotel.models.request.ConfirmCheckinByUserRequest
import com.selvatix.hotel.activities.reservation.viewmodel.CalculateState
import com.selvatix.hotel.activities.roomlist.RoomListActivity
import com.selvatix.hotel.activities.signin.SignInActivity
import com.selvatix.hotel.feature.reviews.ReviewActivity
import com.selvatix.hotel.feature.specialproduct.SpecialProductActivity
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.StampForm
import com.selvatix.hotel.repository.remote.v1.GetBookingDetailState
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import dagger.hilt.android.AndroidEntryPoint

/**
 * Hilt injects the activity's dependencies; the Hilt_BookingActivity base class is typed with
 * BookingViewModel, and every composable below reads the `viewModel` it provides.
 */
@AndroidEntryPoint
class BookingActivity : Hilt_BookingActivity<BookingViewModel>() {

    /**
     * Registered as a property initializer, so the launcher exists before the activity is started,
     * which registerForActivityResult requires. It is launched only by the gotoCreateReview
     * callback set in addControls. Only a RESULT_OK return refetches the booking detail; any other
     * result code is ignored.
     */
    val launcherReview: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == RESULT_OK)
            viewModel.getBookingDetail()
    }

    override fun onResume() {
        super.onResume()
        // The payment result is queried again on every resume for as long as isPaying stays true.
        // This includes the return from an external payment app.
        if (viewModel.isPaying) {
            viewModel.getPaymentResult()
        }
    }

    /**
     * Collects every view-model flow with the lifecycle, so collection pauses while the activity
     * is below STARTED. Each change to a collected value recomposes the host and its overlays.
     */
    @Composable
    override fun ActivityContent() {
        val navController = rememberNavController()
        val currentRoute by navController.currentBackStackEntryAsState()
        val startDestination by viewModel.startDestination.collectAsStateWithLifecycle()
        val navigateScreen by viewModel.navigateScreen.collectAsStateWithLifecycle()
        val showMsgConfirmSuccess by viewModel.showMsgConfirmSuccess.collectAsStateWithLifecycle()
        val showPopupEditUserInfo by viewModel.showPopupEditUserInfo.collectAsStateWithLifecycle()
        val showPopupEditUserAgodaInfo by viewModel.showPopupEditUserAgodaInfo.collectAsStateWithLifecycle()
        val nickName by viewModel.nickName.collectAsStateWithLifecycle()
        val email by viewModel.email.collectAsStateWithLifecycle()
        val firstName by viewModel.firstName.collectAsStateWithLifecycle()
        val lastName by viewModel.lastName.collectAsStateWithLifecycle()
        val age by viewModel.age.collectAsStateWithLifecycle()
        val gender by viewModel.gender.collectAsStateWithLifecycle()

        val context = LocalContext.current

        // Keyed on the current back stack entry, so the effect runs again on each navigation and
        // keeps the view model's idea of the current route in step with the NavHost. The route is
        // null until the graph has an entry, and null is passed through as is.
        LaunchedEffect(currentRoute) {
            viewModel.setCurrentDestination(currentRoute?.destination?.route)
            println("Current route: ${currentRoute?.destination?.route}")
        }

        // The value is consumed during composition. clearNavigate runs first so the recomposition
        // it triggers sees an empty value and does not repeat the action, while the captured local
        // still holds the target for the `when`.
        if (navigateScreen.isNotNullOrEmpty()) {
            viewModel.clearNavigate()
            // Four payment names hand off to the view model's matching payment handlers.
            // "BackToRoom" leaves the flow. Any other non-empty value is used as a route of the
            // NavHost below, so it must be "BookingInfo" or "Reservation", because navigating to
            // an unknown route throws.
            when (navigateScreen) {
                "ShoppePay" -> viewModel.handleShoppePayment(context)
                "EPay" -> viewModel.gotoEPay(context)
                "MoMo" -> viewModel.handleMoMoPayment(context, packageManager)
                "BackToRoom" -> {
                    // Closes the special-product screen if its static instance is set, sets result
                    // 1001, leaves this activity, then asks the room list, if alive, to reload its
                    // rooms.
                    SpecialProductActivity.instance?.finish()
                    setResult(1001)
                    onBackPressed()
                    RoomListActivity.instance?.reloadRoom()
                }
                "ZaLoPay" -> viewModel.handleZaloPayPayment(this, context)
                else -> navController.navigate(navigateScreen!!)
            }
        }

        // Children of the Box are drawn in declaration order, so each later sheet or popup sits
        // above the ones before it and above the NavHost.
        Box {
            // The whole host sits in one vertical scroll. The start route comes from the view
            // model and is also read by the booking-success dismiss handler.
            NavHost(
                navController = navController,
                startDestination = startDestination,
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding()
            ) {
                composable("BookingInfo") {
                    // Each route builds a helper holding this activity and calls its invoke with
                    // the back stack entry, inside `with` so the helper's members are in scope.
                    with(ActivityContentBookingInfoRoute(this@BookingActivity)) { invoke(it) }
                }

                composable("Reservation") {
                    with(ActivityContentCheckOutRoute(this@BookingActivity)) { invoke(it) }
                }
            }

            // A centered confirmation badge with an icon and a thank-you line. Nothing here hides
            // it: it stays until showMsgConfirmSuccess turns false.
            if (showMsgConfirmSuccess) {
                Box(
                    modifier = Modifier
                        .background(Color(0xB3000000), RoundedCornerShape(16.dp))
                        .align(Alignment.Center)
                ) {
                    Column(
                        modifier = Modifier.padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        ImageResource(
                            resId = R.drawable.ic_circle_done
                        )
                        TextContentSmallSemiBold(
                            stringResource(R.string.t21_msg_thank_you_for_responding),
                            modifier = Modifier.padding(top = 8.dp),
                            color = R.color.white
                        )
                    }
                }
            }

            // The sheet is anchored to the bottom edge; the 48 dp top padding keeps its area below
            // the top of the screen, as with the other sheets that use it.
            CouponBoGoBottomSheet(
                modifier = Modifier
                    .padding(top = 48.dp)
                    .align(Alignment.BottomCenter),
                viewModel = viewModel
            )

            // popup
            PopupReasonCancelBooking(
                context,
                viewModel,
                modifier = Modifier.padding(top = 48.dp)
            )

            RatingAndReview(Modifier.padding(top = 48.dp), viewModel)

            PopupErrorCancelBooking(viewModel)

            PopupAlertCancelBooking(viewModel)

            PopupMessageDeleteCoupon(this@BookingActivity, viewModel)

            PriceDetailBottomSheet(
                modifier = Modifier
                    .padding(top = 48.dp)
                    .align(Alignment.BottomCenter),
                viewModel = viewModel
            )

            // The fuller edit popup gets email, first and last name, age and gender as current
            // values; its dismiss callback only sets the flag back to false.
            EditUserAgodaInfoReservation(viewModel, showPopupEditUserAgodaInfo, {
                viewModel.showPopupEditUserAgodaInfo(false)
            }, email, firstName, lastName, age, gender)

            // The nickname edit popup passes each entered name through setFullName; dismissing
            // only clears its flag.
            EditUserInfoReservation(viewModel, showPopupEditUserInfo, {
                viewModel.showPopupEditUserInfo(false)
            }, nickName, {
                viewModel.setFullName(it)
            })

            PointBottomSheet(
                modifier = Modifier
                    .padding(top = 48.dp)
                    .align(Alignment.BottomCenter),
                viewModel = viewModel
            )

            SpecialProductBottomSheet(
                modifier = Modifier
                    .align(Alignment.BottomCenter),
                viewModel = viewModel
            )

            // Dismissing always hides the popup. Only when the flow started on "Reservation" does
            // it also reset and move to the detail view, using the startDestination read in this
            // composition.
            PopupBookingSuccess(
                context,
                viewModel,
                onDismissRequest = {
                    viewModel.showPopupBookingSuccess(false)
                    if (startDestination == "Reservation") {
                        // Steps run in order: clearActivity, then a fresh getBookingDetail
                        // request, then navigation to "BookingInfo", so the detail route starts
                        // its load as it opens.
                        viewModel.clearActivity()
                        viewModel.getBookingDetail()
                        navController.navigate("BookingInfo") {}
                    }
                },
                modifier = Modifier.padding(top = 48.dp)
            )

            PopupCancelBooking(context, viewModel, modifier = Modifier.padding(top = 48.dp))

            AwaitingPayment(modifier = Modifier.padding(top = 48.dp), viewModel)

            DiscountBottomSheet(
                modifier = Modifier
                    .padding(top = 48.dp)
                    .align(Alignment.BottomCenter),
                viewModel = viewModel
            )

            // These popups take no parameters; each collects its own flag from the activity's
            // viewModel.
            PopupMessageCannotBookingAsGuest()

            PopupMessageRoomSoldOut()

            PopupMessageFlashSaleSoldOut()

            PopupMessageCannotBooking()

            PopupMessageCannotCancelBooking()

            PopupMessagePriceChange()

            PopupConfirmPayAtHotel()

            PopupConfirmCancelBooking()
            PopupConfirmCheckIn()
        }
    }

    /**
     * Pay-at-hotel confirmation. The primary button creates the booking with this activity. The
     * trailing lambda hides the popup. onDismissRequest is empty, so a dismiss request leaves the
     * flag set.
     */
    @Composable
    fun PopupConfirmPayAtHotel() {
        val isShow by viewModel.showPopupConfirmPayAtHotel.collectAsStateWithLifecycle()
        BasePopupMessing(
            isShow,
            content = AnnotatedString(stringResource(R.string.don_t_forget_to_check_in_to_continue_using_the_pay_at_the_hotel_payment_method_for_your_next_bookings)),
            titlePrimaryButton = stringResource(R.string.okay_sure),
            image = R.drawable.confirm_pay_at_hotel,
            onDismissRequest = {

            },
            primaryButton = {
                viewModel.createNewBooking(this@BookingActivity)
            },
        ) {
            viewModel.showPopupConfirmPayAtHotel(false)
        }

    }

    /**
     * Composes nothing until the booking detail has loaded successfully. It also composes nothing
     * when the booking has neither a user stamp nor a coupon. For example, userStamp null with a
     * coupon set still shows the sheet.
     */
    @Composable
    fun DiscountBottomSheet(modifier: Modifier, viewModel: BookingViewModel) {
        val showRoomProduct by viewModel.showPopupDiscount.collectAsStateWithLifecycle()
        val bookingDetailState by viewModel.getBookingDetailState.collectAsStateWithLifecycle()
        val bookingForm =
            (bookingDetailState as? GetBookingDetailState.Success)?.bookingForm ?: return

        if (bookingForm.userStamp == null && bookingForm.coupon == null) return

        Go2JoyBottomSheet(
            modifier,
            isShow = showRoomProduct,
            title = stringResource(R.string.used_coupon),
            onDismissRequest = {
                viewModel.showDiscountPopup(false)
            },
            content = {
                with(DiscountBottomSheetContent(bookingForm, this@BookingActivity)) { invoke() }
            }
        )
    }

    /**
     * Wraps StampContent in a transparent, 3 dp-rounded Surface with an 8 dp shadow, inset 8 dp
     * horizontally inside 8/24 dp outer padding; the white background comes from the content
     * itself.
     */
    @Composable
    fun Stamp(stampForm: StampForm) {
        Box(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 24.dp)
        ) {
            Box(
            ) {
                Surface(
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    shape = RoundedCornerShape(3.dp),
                    color = Color.Transparent,
                    shadowElevation = 8.dp
                ) {
                    StampContent(stampForm)
                }
            }
        }
    }

    /**
     * Same card frame as Stamp, filled with CouponContent; keep the two in step if the card style
     * changes.
     */
    @Composable
    fun Coupon(couponForm: CouponForm) {
        Box(
            modifier = Modifier.padding(horizontal = 8.dp, vertical = 24.dp)
        ) {
            Box(
            ) {
                Surface(
                    modifier = Modifier
                        .padding(start = 8.dp, end = 8.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    shape = RoundedCornerShape(3.dp),
                    color = Color.Transparent,
                    shadowElevation = 8.dp
                ) {
                    CouponContent(couponForm)
                }
            }
        }
    }

    // The card of the stamp used by this booking: its title, subtitle and expiry date.
    @Composable
    private fun StampContent(stampForm: StampForm) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            TextContentMediumBold(stampForm.title.orEmpty())
            TextContentSmallRegular(stampForm.subTitle.orEmpty(), Modifier.padding(top = 4.dp))
            TextContentXSmallRegular(stampForm.expireDate.orEmpty(), Modifier.padding(top = 4.dp))
        }
    }

    // The card of the coupon used by this booking: its title, subtitle and end date.
    @Composable
    private fun CouponContent(couponForm: CouponForm) {
        Column(
            modifier = Modifier
                .background(Color.White)
                .fillMaxWidth()
                .padding(16.dp)
        ) {
            TextContentMediumBold(couponForm.title.orEmpty())
            TextContentSmallRegular(couponForm.subTitle.orEmpty(), Modifier.padding(top = 4.dp))
            TextContentXSmallRegular(couponForm.endDate.orEmpty(), Modifier.padding(top = 4.dp))
        }
    }

    /**
     * Both forms are nullable here. calculateForm is null unless the calculation state is Success,
     * and bookingForm is null unless the detail state is Success, so the content must handle a
     * sheet opened before either has loaded.
     */
    @Composable
    fun PriceDetailBottomSheet(modifier: Modifier, viewModel: BookingViewModel) {
        val context = LocalContext.current
        val showRoomRateDetail by viewModel.showPopupRoomRateDetail.collectAsStateWithLifecycle()
        val calculateState by viewModel.calculateState.collectAsStateWithLifecycle()
        val bookingDetailState by viewModel.getBookingDetailState.collectAsStateWithLifecycle()
        val duration by viewModel.duration.collectAsStateWithLifecycle()
        val roomTypeName by viewModel.roomTypeName.collectAsStateWithLifecycle()
        val calculateForm = (calculateState as? CalculateState.Success)?.calculateForm
        val bookingForm = (bookingDetailState as? GetBookingDetailState.Success)?.bookingForm
        val userBookingRequestState by viewModel.userBookingRequestState.collectAsStateWithLifecycle()
        Go2JoyBottomSheet(
            modifier,
            isShow = showRoomRateDetail,
            stringResource(R.string.room_rate_detail),
            onDismissRequest = {
                viewModel.showRoomRateDetail(false)
            },
            content = {
                PriceDetailBottomSheetContent(
                    bookingForm,
                    calculateForm,
                    roomTypeName,
                    context,
                    duration,
                    userBookingRequestState
                )
            })
    }

    /**
     * Room sold out: the only button repeats the "BackToRoom" exit but sets result 1002 instead of
     * 1001. onDismissRequest is empty, so the popup can only be left through this button.
     */
    @Composable
    fun PopupMessageRoomSoldOut() {
        val showPopupRoomSoldOut by viewModel.soldOutNormalRoom.collectAsStateWithLifecycle()
        BasePopupMessing(
            showPopupRoomSoldOut,
            title = stringResource(R.string.hl_t04_this_room_is_sold_out),
            content = AnnotatedString(stringResource(R.string.hl_t04_you_have_missed_our_last_room_please_choose_another_room_to_continue)),
            titlePrimaryButton = stringResource(R.string.choose_another_room),
            onDismissRequest = {
            },
            primaryButton = {
                SpecialProductActivity.instance?.finish()
                setResult(1002)
                onBackPressed()
                RoomListActivity.instance?.reloadRoom()
            }
        )
    }

    /**
     * The booking request is kept as a State object, not a delegated value, and passed with this
     * activity to the rebook action, which reads it when pressed. The second button leaves the
     * flow with result 1001, like "BackToRoom".
     */
    @Composable
    fun PopupMessageFlashSaleSoldOut() {
        val userBookingRequestState = viewModel.userBookingRequestState.collectAsStateWithLifecycle()
        val showPopupPriceFlashSaleSoldOut by viewModel.showPopupFlashSaleSoldOut.collectAsStateWithLifecycle()
        BasePopupMessing(
            showPopupPriceFlashSaleSoldOut,
            title = stringResource(R.string.hl_t04_flash_sales_price_is_gone),
            content = AnnotatedString(stringResource(R.string.hl_t04_content_flash_sales_price_is_gone)),
            titlePrimaryButton = stringResource(R.string.hl_t04_book_with_original_price),
            titleSecondButton = stringResource(R.string.hl_t04_choose_another_room),
            onDismissRequest = {
            },
            primaryButton = PopupMessageFlashSaleSoldOutRebookAction(userBookingRequestState, this),
            secondButton = {
                SpecialProductActivity.instance?.finish()
                setResult(1001)
                onBackPressed()
                RoomListActivity.instance?.reloadRoom()
            },
        )
    }

    /**
     * Title and body depend on whether previousPromotion is set. When it is, the body shows
     * minMoney as currency; a null minMoney is formatted as 0.
     */
    @Composable
    fun PopupMessageCannotBooking() {
        val context = LocalContext.current
        val showPopupMessageCannotBooking by viewModel.showPopupMessageCannotBooking.collectAsStateWithLifecycle()
        BasePopupMessing(
            showPopupMessageCannotBooking,
            title = stringResource(
                if (viewModel.previousPromotion != null)
                    R.string.t07_minimum_payment_title
                else
                    R.string.t07_unable_to_continue_booking
            ), content = AnnotatedString(
                (if (viewModel.previousPromotion != null) {
                    val minMoney = viewModel.minMoney
                    stringResource(
                        R.string.your_action_can_t_be_performed_because_the_minimum_prepaid_payment,
                        (minMoney ?: 0).formatCurrencyWithUnit(true)
                    )

                } else {
                    stringResource(R.string.t07_this_booking_hasn_t_reached_the_minimum_payment_please_add_more_product_s_or_choose_a_different_room)
                })
            ),
            titlePrimaryButton = stringResource(R.string.t07_okay_i_get_it),
            onDismissRequest = {

            },
            primaryButton = {
                viewModel.showPopupCannotBooking(false)
                when (viewModel.previousPromotion) {
                    // After hiding the popup, previousPromotion 1 clears the coupon or stamp
                    // selection and 2 clears the applied points. Any other value, including null,
                    // finishes the activity.
                    1 -> viewModel.setCouponOrStampSelected(context, null)
                    2 -> viewModel.applyPoint(null)
                    else -> finish()
                }
            }
        )
    }

    /**
     * Composes nothing until the booking detail has loaded successfully, because bookingForm is
     * required for the cancel description.
     */
    @Composable
    fun PopupConfirmCancelBooking() {
        val context = LocalContext.current
        val show by viewModel.showPopupConfirmCancelBooking.collectAsStateWithLifecycle()
        val bookingDetailState by viewModel.getBookingDetailState.collectAsStateWithLifecycle()
        val bookingForm = (bookingDetailState as? GetBookingDetailState.Success)?.bookingForm ?: return
        var body =
            AnnotatedString(stringResource(R.string.are_you_sure_you_want_to_cancel_this_booking))
        val cancelDesc = bookingForm.cancelDescription
        // Only a cancel description with cancelStatus 2 swaps the plain question for a two-part
        // styled message that carries the fee. A null fee amount inserts an empty string into both
        // parts.
        if (cancelDesc != null && cancelDesc.cancelStatus == 2) {
            val fee = cancelDesc.cancelWithFeeAmount?.formatCurrencyWithUnit(context, true)
            body = customString(
                stringResource(R.string.msg_cancel_booking, fee ?: ""),
                stringResource(R.string.msg_cancel_booking_sub, fee ?: ""),
                contentSmallRegularStyle(),
                contentSmallBoldStyle(colorResource(R.color.primary_normal))
            )
        }

        // Yes requests the cancellation reasons without hiding this popup. Keep and outside
        // dismissal both set the flag to false.
        BasePopupMessingWithButtonOutline(
            show,
            title = stringResource(R.string.question_cancel_booking),
            content = body,
            titlePrimaryButton = stringResource(R.string.yes_cancel),
            titleSecondButton = stringResource(R.string.keep_a_reservation),
            onDismissRequest = {
                viewModel.showPopupConfirmCancelBooking(false)
            },
            primaryButton = {
                viewModel.getBookingCancelReason()
            },
            secondButton = {
                viewModel.showPopupConfirmCancelBooking(false)
            }
        )
    }

    // Agoda bookings: confirms the answer to a reported no-show before it is sent.
    @Composable
    fun PopupConfirmCheckIn() {
        // The answer is tri-state: null hides the popup, true picks the checked-in title and false
        // the did-not-come title. Every path ends in displayCheckInDone. Only the primary button
        // first sends the booking serial with the boolean answer, where null would count as false.
        val answer by viewModel.promptCheckIn.collectAsStateWithLifecycle()
        val bookingDetailState by viewModel.getBookingDetailState.collectAsStateWithLifecycle()
        val bookingForm = (bookingDetailState as? GetBookingDetailState.Success)?.bookingForm ?: return
        BasePopupMessingWithButtonOutline(
            answer != null,
            title = stringResource(if (answer == true) R.string.checked_in_status else R.string.didn_t_come),
            content = AnnotatedString(stringResource(R.string.content_confirm_no_show)),
            titlePrimaryButton = stringResource(R.string.confirm),
            titleSecondButton = stringResource(R.string.cancel),
            onDismissRequest = {
                viewModel.displayCheckInDone()
            },
            primaryButton = {
                viewModel.confirmCheckInByUser(ConfirmCheckinByUserRequest(bookingForm.sn, answer == true))
                viewModel.displayCheckInDone()
            },
            secondButton = {
                viewModel.displayCheckInDone()
            }
        )
    }

    @Composable
    fun PopupMessagePriceChange() {
        // Update hides the popup before recalculating the booking amount, so the new total is
        // fetched with the popup already gone.
        val priceChange by viewModel.showPopupPriceChange.collectAsStateWithLifecycle()
        BasePopupMessing(
            showDialog = priceChange,
            title = stringResource(R.string.total_price_you_was_change),
            content = AnnotatedString(stringResource(R.string.price_change_dialog_description)),
            titlePrimaryButton = stringResource(R.string.update),
            onDismissRequest = {

            },
            primaryButton = {
                viewModel.showBookingPriceChange(false)
                viewModel.calculateBookingAmount()
            }
        )
    }

    @Composable
    fun PopupMessageCannotBookingAsGuest() {
        // The launcher is remembered across recompositions. Its callback refreshes the data after
        // sign-in whatever result code the sign-in screen returns, including a cancelled sign-in.
        val launcherLogin = rememberLauncherForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            viewModel.refreshDataAfterSignIn(this@BookingActivity)
        }
        val showPopupCannotBookingAsGuest by viewModel.showPopupCannotBookingAsGuest.collectAsStateWithLifecycle()
        // The primary button opens the sign-in screen through the launcher. The second closes the
        // special-product screen, if any, and then this activity.
        BasePopupMessing(
            showPopupCannotBookingAsGuest,
            content = AnnotatedString(stringResource(R.string.bp_t30_you_need_to_sign_in_or_sign_up_for_an_account_to_continue_this_booking)),
            titlePrimaryButton = stringResource(R.string.bp_t30_sign_in_sign_up),
            titleSecondButton = stringResource(R.string.cancel),
            onDismissRequest = {

            },
            primaryButton = {
                launcherLogin.launch(Intent(this, SignInActivity::class.java))
            },
            secondButton = {
                SpecialProductActivity.instance?.finish()
                finish()
            }
        )
    }

    @Composable
    fun PopupMessageCannotCancelBooking() {
        val showCannotCancelBooking by viewModel.showPopupWarningCannotCancel.collectAsStateWithLifecycle()
        // The primary button starts the booking flow despite the warning; the second only hides
        // the warning.
        BasePopupMessing(
            showDialog = showCannotCancelBooking,
            title = stringResource(R.string.bp_t25_title_popup_warning_noncancelable),
            content = AnnotatedString(stringResource(R.string.bp_t25_content_popup_warning_noncancelable)),
            titlePrimaryButton = stringResource(R.string.bp_t25_button_primary_popup_warning_noncancelable),
            titleSecondButton = stringResource(R.string.bp_t25_button_second_popup_warning_noncancelable),
            onDismissRequest = {

            },
            primaryButton = {
                viewModel.startProgressBooking(this@BookingActivity)
            },
            secondButton = {
                viewModel.hidePopupCannotCancelBooking()
            }
        )
    }

    /**
     * Order matters for the view model: intent fields first, then the user booking request from
     * the extras, then the image URL. The review callback is installed last. It opens the review
     * screen at "CreateReview" with the booking form keyed by BookingForm's class name, through
     * launcherReview so that an OK result refetches the detail.
     */
    override fun addControls(savedInstanceState: Bundle?) {
        viewModel.getDataFromIntent(intent)
        viewModel.getUserBookingRequestFromIntent(this, intent.extras)
        viewModel.getImageUrl()
        viewModel.gotoCreateReview = { item ->
            val intent = Intent(this, ReviewActivity::class.java)
            intent.putExtra("START_DESTINATION", "CreateReview")
            intent.putExtra(BookingForm::class.java.name, item)
            launcherReview.launch(intent)
        }
    }
}
