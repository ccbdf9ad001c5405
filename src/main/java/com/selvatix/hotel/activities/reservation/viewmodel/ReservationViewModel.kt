/*
 * Holds the state and actions behind the hotel reservation screen, from loading the booking
 * request to paying for it and showing the result. Screen data lives in private mutable state
 * flows. Each one is exposed read-only for the Compose UI to collect, and most setters only flip
 * one of them. Network work runs in coroutines on Dispatchers.IO: the booking request is turned
 * into a server request, sent through the booking, reward or payment repository, and its results
 * are passed to collector and handler objects that write back into this view model. Picking a
 * coupon, stamp, points or payment method updates the shared UserBookingRequest and then asks the
 * server for the new amount. Booking then either creates the booking directly or first asks the
 * user to confirm paying at the hotel. Payment apps are opened by publishing a ReservationState
 * for the activity to act on, and the final status is fetched with getPaymentResult.
 */
package com.selvatix.hotel.activities.reservation.viewmodel

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.CouponDiscountType
import com.selvatix.core.data.res.CouponForm
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.aboutus.AboutUsActivity
import com.selvatix.hotel.activities.paymentway.PaymentMethod
import com.selvatix.hotel.activities.paymentway.PaymentWayActivity
import com.selvatix.hotel.activities.paymentway.PaymentWayForm
import com.selvatix.hotel.activities.privacypolicy.PrivacyPolicyActivity
import com.selvatix.hotel.activities.reservation.ReservationActivity
import com.selvatix.hotel.activities.selectcoupon.SelectCouponComposeActivity
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.GuestInformationForm
import com.selvatix.hotel.models.form.EPayInfoForm
import com.selvatix.hotel.models.form.MapInfoForm
import com.selvatix.hotel.models.form.PaymentInfoForm
import com.selvatix.hotel.models.form.RewardReservationForm
import com.selvatix.hotel.models.form.StampForm
import com.selvatix.hotel.models.form.UserInfo
import com.selvatix.hotel.models.form.datetime.toShowUI
import com.selvatix.hotel.models.request.BookingRequest
import com.selvatix.hotel.models.request.PaymentResultRequest
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.repository.remote.v1.BookingRepository
import com.selvatix.hotel.repository.remote.v1.PaymentRepository
import com.selvatix.hotel.repository.remote.v2.RewardRepository
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.formatCurrency
import com.selvatix.hotel.utils.extensions.formatNumber
import com.selvatix.hotel.utils.extensions.isEmailValid
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import vn.zalopay.sdk.ZaloPayError
import vn.zalopay.sdk.ZaloPaySDK
import vn.zalopay.sdk.listeners.PayOrderListener

/**
 * Every repository call below is launched in viewModelScope with handlerException added, so a
 * failure that escapes a flow's catch block goes to that handler instead of crashing the app.
 */
class ReservationViewModel @Inject constructor(
    val bookingRepository: BookingRepository,
    val rewardRepository: RewardRepository,
    val paymentRepository: PaymentRepository
) : BaseViewModel() {

    // User booking
    var userBookingSn: Long? = null
    /**
     * The booking being made: most methods read or change this object in place instead of emitting
     * a new value, so collectors are not told about those changes.
     */
    val _userBookingRequestState = MutableStateFlow<UserBookingRequest?>(null)
    val userBookingRequestState = _userBookingRequestState.asStateFlow()
    /**
     * Read once from Utils.isLogin when the view model is created; refreshStatusSignIn and
     * refreshDataAfterSignIn read it again after the user signs in.
     */
    val _isSignInAlready = MutableStateFlow(Utils.isLogin())
    val isSignInAlready = _isSignInAlready.asStateFlow()
    val _payOnlineOnly = MutableStateFlow(false)
    val payOnlineOnly = _payOnlineOnly.asStateFlow()
    val _timeCheckIn = MutableStateFlow("")
    val timeCheckIn = _timeCheckIn.asStateFlow()
    val _timeCheckOut = MutableStateFlow("")
    val timeCheckOut = _timeCheckOut.asStateFlow()
    val _duration = MutableStateFlow("")
    val duration = _duration.asStateFlow()
    val _mobile = MutableStateFlow("")
    val mobile = _mobile.asStateFlow()
    val _nickName = MutableStateFlow("")
    val nickName = _nickName.asStateFlow()
    val _firstName = MutableStateFlow("")
    val firstName = _firstName.asStateFlow()
    val _errorFirstName = MutableStateFlow("")
    val errorFirstName = _errorFirstName.asStateFlow()

    val _lastName = MutableStateFlow("")
    val lastName = _lastName.asStateFlow()
    val _errorLastName = MutableStateFlow("")
    val errorLastName = _errorLastName.asStateFlow()

    val _age = MutableStateFlow("")
    val age = _age.asStateFlow()
    val _errorAge = MutableStateFlow("")
    val errorAge = _errorAge.asStateFlow()

    val _gender = MutableStateFlow(0)
    val gender = _gender.asStateFlow()

    /**
     * Countdown value: startTimeBooking takes 1000 from it once per second, so from 900000 it
     * reaches zero after 900 ticks.
     */
    val _timeBooking = MutableStateFlow(900000L)
    val timeBooking = _timeBooking.asStateFlow()

    val _email = MutableStateFlow("")
    val email = _email.asStateFlow()
    val _errorEmail = MutableStateFlow("")
    val errorEmail = _errorEmail.asStateFlow()

    val _errorFullName = MutableStateFlow("")
    val errorFullName = _errorFullName.asStateFlow()

    val _paymentWay = MutableStateFlow<PaymentMethod?>(null)
    val paymentWay = _paymentWay.asStateFlow()

    val _calculateState = MutableStateFlow<CalculateState?>(null)
    val calculateState = _calculateState.asStateFlow()

    val _showPopupMessageCannotBooking = MutableStateFlow(false)
    val showPopupMessageCannotBooking = _showPopupMessageCannotBooking.asStateFlow()

    val _showPopupEditUserInfo = MutableStateFlow(false)
    val showPopupEditUserInfo = _showPopupEditUserInfo.asStateFlow()

    val _showPopupPriceChange = MutableStateFlow(false)
    val showPopupPriceChange = _showPopupPriceChange.asStateFlow()

    val _showPopupConfirmPayAtHotel = MutableStateFlow(false)
    val showPopupConfirmPayAtHotel = _showPopupConfirmPayAtHotel.asStateFlow()

    val _showPopupCannotBookingAsGuest = MutableStateFlow(false)
    val showPopupCannotBookingAsGuest = _showPopupCannotBookingAsGuest.asStateFlow()

    val _soldOutNormalRoom = MutableStateFlow(false)
    val soldOutNormalRoom = _soldOutNormalRoom.asStateFlow()

    val _showPopupFlashSaleSoldOut = MutableStateFlow(false)
    val showPopupFlashSaleSoldOut = _showPopupFlashSaleSoldOut.asStateFlow()

    val _showPopupEditUserAgodaInfo = MutableStateFlow(false)
    val showPopupEditUserAgodaInfo = _showPopupEditUserAgodaInfo.asStateFlow()

    val _showPointBottomSheet = MutableStateFlow(false)
    val showPointBottomSheet = _showPointBottomSheet.asStateFlow()

    val _rewardReservationForm = MutableStateFlow<RewardReservationForm?>(null)
    val rewardReservationForm = _rewardReservationForm.asStateFlow()

    val _rewardSelected = MutableStateFlow<String?>(null)
    val rewardSelected = _rewardSelected.asStateFlow()
    /**
     * Kept as a plain field, not a flow, so the UI is not told when it changes; book and
     * gotoPaymentWay read it directly.
     */
    var _couponSelected: CouponForm? = null
    val _pointSelected = MutableStateFlow<Long?>(null)
    val pointSelected = _pointSelected.asStateFlow()

    val _showPopupRoomRateDetail = MutableStateFlow(false)
    val showPopupRoomRateDetail = _showPopupRoomRateDetail.asStateFlow()

    var _showToastWarningBook = MutableStateFlow(false)
    val showToastWarningBook = _showToastWarningBook.asStateFlow()

    val _showProductList = MutableStateFlow(false)
    val showProductList = _showProductList.asStateFlow()
    val _showMessagePaymentMinMoney = MutableStateFlow(false)
    val showMessagePaymentMinMoney = _showMessagePaymentMinMoney.asStateFlow()

    val _showBookingSuccess = MutableStateFlow(false)
    val showBookingSuccess = _showBookingSuccess.asStateFlow()

    val _showAwaitingPayment = MutableStateFlow(false)
    val showAwaitingPayment = _showAwaitingPayment.asStateFlow()

    val _showBookingCancel = MutableStateFlow(false)
    val showBookingCancel = _showBookingCancel.asStateFlow()

    val _showPopupWarningCannotCancel = MutableStateFlow(false)
    val showPopupWarningCannotCancel = _showPopupWarningCannotCancel.asStateFlow()

    val _reservationState = MutableStateFlow<ReservationState?>(null)
    val reservationState = _reservationState.asStateFlow()

    /**
     * bookingNo and mapPaymentInfo are read by payAgain, openZaloSdk and the analytics calls;
     * mapPaymentInfo supplies the per-provider payment data used to reopen a payment.
     */
    var bookingNo: Long? = null
    var mapPaymentInfo: MapInfoForm? = null

    val _pointTextField = MutableStateFlow(TextFieldValue(""))
    val pointTextField = _pointTextField.asStateFlow()
    /**
     * Set to true by showAwaitingPayment(true) and cleared only by showPopupBookingSuccess.
     */
    var waitingPayment = false

    /**
     * Holds the countdown started by startTimeBooking; while it is non-null, a second call does
     * not create another countdown.
     */
    var timerJob: Job? = null
    /**
     * Length of the stay worked out by getTimeBooking: hours for hourly bookings, days for daily
     * ones.
     */
    var diffTime: Long = 1L

    /**
     * Records which discount was applied last: setCouponOrStampSelected sets 1 for a coupon or
     * stamp, applyPoint sets 2 for points, and null means neither.
     */
    var previousPromotion: Int? = null

    var amountFromUser: Long? = null

    /**
     * Cached by getMinMoney so that later code can read the last loaded value without querying
     * again.
     */
    var minMoney: Int? = null
    fun showPopupConfirmPayAtHotel(show: Boolean) {
        _showPopupConfirmPayAtHotel.value = show
    }

    fun hidePopupCannotCancelBooking() {
        _showPopupWarningCannotCancel.value = false
    }

    fun clearReservationState() {
        _reservationState.value = null
    }

    fun showBookingPriceChange(show: Boolean) {
        _showPopupPriceChange.value = show
    }

    /**
     * Clears every field error of the guest form so a reopened form starts with no error text.
     */
    fun clearErrorEditUserAgoda() {
        _errorEmail.value = ""
        _errorFirstName.value = ""
        _errorLastName.value = ""
        _errorAge.value = ""
        setErrorFullName("")
        _errorFirstName.value = ""
    }

    fun setPointTextField(textFieldValue: TextFieldValue) {
        _pointTextField.value = textFieldValue
    }

    /**
     * catch with an empty body swallows a failing flow, and firstOrNull then returns null; an
     * empty flow also gives null, and that null overwrites any earlier cached value.
     */
    suspend fun getMinMoney(): Int? {
        minMoney = settingRepository.getMinMoney
            .catch { }
            .firstOrNull()
        return minMoney
    }

    /**
     * Hides the awaiting-payment popup first, so the cancel popup never shows on top of it.
     */
    fun showBookingCancel(show: Boolean) {
        showAwaitingPayment(false)
        _showBookingCancel.value = show
    }

    fun showPopupCannotBooking(show: Boolean) {
        _showPopupMessageCannotBooking.value = show
    }

    fun showPopupProductList(show: Boolean) {
        _showProductList.value = show
    }

    /**
     * The check on the current value means only one delayed hide is posted while the toast is
     * showing. Showing it again while it is visible does nothing, and the toast hides itself after
     * 5000 ms on the main looper.
     */
    fun showToastWarningBook(show: Boolean) {
        if (show && !_showToastWarningBook.value) {
            _showToastWarningBook.value = true
            Handler(Looper.getMainLooper()).postDelayed({ showToastWarningBook(false) }, 5000)
        }
        if (!show) {
            _showToastWarningBook.value = false
        }
    }

    /**
     * Sets errorEmail to the matching message and returns true only for a non-empty address that
     * passes isEmailValid; a valid address clears the error.
     */
    fun validateEmail(context: Context, email: String): Boolean {
        val message: String
        var result = false
        if (email.isEmpty()) {
            message = context.getString(R.string.message_email_required)
            _errorEmail.value = message
        } else if (!email.isEmailValid()) {
            message = context.getString(R.string.email_format_not_valid_please_try_again)
            _errorEmail.value = message
        } else {
            message = ""
            _errorEmail.value = message
            result = true
        }
        return result
    }

    fun validateAge(context: Context, age: String): Boolean {
        // Text that is not a number counts as 0, so "abc", "0" and "-3" all fail, while "25"
        // passes and clears the error.
        return if (age.isEmpty() || (age.toIntOrNull() ?: 0) <= 0) {
            _errorAge.value = context.getString(R.string.age_is_required)
            false
        } else {
            _errorAge.value = ""
            true
        }
    }

    /**
     * Only an empty string fails here; handleSaveUserInfoAgoda relies on this and on the other
     * validators to set each field's error.
     */
    fun validateFirstName(context: Context, firstName: String): Boolean {
        return if (firstName.isEmpty()) {
            _errorFirstName.value = context.getString(R.string.first_name_is_required)
            false
        } else {
            _errorFirstName.value = ""
            true
        }
    }

    /**
     * Same rule as validateFirstName, applied to the last name and its own error flow.
     */
    fun validateLastname(context: Context, lastName: String): Boolean {
        return if (lastName.isEmpty()) {
            _errorLastName.value = context.getString(R.string.last_name_is_required)
            false
        } else {
            _errorLastName.value = ""
            true
        }
    }

    /**
     * Fills the guest form from the guest information stored in shared preferences and falls back
     * to the signed-in account's email. With no stored guest, only the email field is filled.
     */
    fun getAgodaInfo() {
        val email = App.instance.userInfo?.email ?: ""
        val guest = App.instance.sharedPref.guestInformation
        if (guest != null) {
            // Attaches the stored guest object to the current booking request, so later requests
            // carry the saved guest details.
            userBookingRequestState.value?.guestInformation = guest
            // This changes the guest object in memory only; shared preferences are written again
            // only in handleSaveUserInfoAgoda.
            if (guest.email.isNullOrEmpty()) {
                guest.email = email
            }
            _email.value = guest.email ?: ""
            _firstName.value = guest.firstName ?: ""
            _lastName.value = guest.lastName ?: ""
            // A stored age of 0 or less is shown as an empty field, so validateAge asks for it
            // again.
            if (guest.age > 0) {
                _age.value = guest.age.toString()
            } else {
                _age.value = ""
            }
            _gender.value = guest.gender
        } else {
            _email.value = email
        }
    }

    fun showPointBottomSheet(show: Boolean) {
        _showPointBottomSheet.value = show
    }

    fun showRoomRateDetail(show: Boolean) {
        _showPopupRoomRateDetail.value = show
    }

    /**
     * Replaces any earlier coupon or stamp with the given reward, or clears both when reward is
     * null, and then asks for a new amount.
     */
    fun setCouponOrStampSelected(context: Context, reward: Any?) {
        // Everything from an earlier selection is cleared first. Because previousPromotion is
        // already null when removeCoupon runs, its reset branch is skipped, and only the coupon
        // fields are cleared.
        _rewardSelected.value = null
        _userBookingRequestState.value?.redeemValue = null
        previousPromotion = null
        removeCoupon()
        // Any non-null reward marks the coupon or stamp as the last applied discount, even if it
        // is neither a CouponForm nor a StampForm.
        if (reward != null) {
            previousPromotion = 1
        }
        if (reward is CouponForm) {
            _couponSelected = reward
            // Builds the label shown for the reward; for example, a Percent coupon with discount
            // 10 fills the percent_off string with "10%". Types not listed give an empty label.
            _rewardSelected.value = when (reward.discountType) {
                CouponDiscountType.Percent -> context.getString(
                    R.string.percent_off,
                    reward.discount.toString() + "%"
                )

                CouponDiscountType.Price -> context.getString(
                    R.string.percent_off, reward.discount.formatCurrency()
                )

                CouponDiscountType.SamePrice -> context.getString(
                    R.string.same_price_off, reward.discount.formatCurrency()
                )

                CouponDiscountType.HotelGift -> context.getString(
                    R.string.gift_value_name, reward.giftName.toString()
                )

                CouponDiscountType.Hour -> context.getString(
                    R.string.number_extra_hour_s, reward.numGiveHours.toString()
                )

                else -> ""
            }
            // Links the chosen coupon to the request, and removeCoupon clears all three of these
            // fields again.
            _userBookingRequestState.value?.couponIssuedSn = reward.sn
            _userBookingRequestState.value?.promotionSn = reward.promotionSn
            _userBookingRequestState.value?.promotionCouponIssuedSn = reward.promotionSn
        } else if (reward is StampForm) {
            // A stamp is sent as a redeem value instead of a coupon, so none of the coupon fields
            // are set for it.
            _userBookingRequestState.value?.redeemValue = reward.discount
            _rewardSelected.value = when (reward.discountType) {
                CouponDiscountType.Percent -> context.getString(
                    R.string.percent_off, reward.discount.toString() + "%"
                )

                CouponDiscountType.Price -> {
                    context.getString(
                        R.string.percent_off, reward.discount.formatCurrency()
                    )
                }

                else -> ""
            }
        }
        // Runs for every branch, including a null reward, so the shown amount always matches the
        // current selection.
        calculateBookingAmount()
    }

    /**
     * Clears only the coupon fields on the request and _couponSelected; the reward label and
     * redeemValue are left to the caller.
     */
    fun removeCoupon() {
        // A value of 2 keeps points as the active discount when points are still selected after
        // the coupon is removed.
        if (previousPromotion?.equals(1) == true) {
            // If previous promotion is coupon then reset
            previousPromotion = if (_pointSelected.value != null) 2 else null
        }
        _userBookingRequestState.value?.couponIssuedSn = null
        _userBookingRequestState.value?.promotionSn = null
        _userBookingRequestState.value?.promotionCouponIssuedSn = null
        _couponSelected = null
    }

    fun setErrorFullName(error: String) {
        _errorFullName.value = error
    }


    fun setFullName(fullName: String) {
        _nickName.value = fullName
    }

    /**
     * Closing the popup also clears the full-name error, so the next opening starts with no error
     * text.
     */
    fun showPopupEditUserInfo(show: Boolean) {
        _showPopupEditUserInfo.value = show
        if (!show) {
            setErrorFullName("")
        }
    }

    fun showPopupEditUserAgodaInfo(show: Boolean) {
        _showPopupEditUserAgodaInfo.value = show
        if (!show) {
            setErrorFullName("")
        }
    }


    /**
     * Asks the server for the final status of this booking's payment. It is called when the
     * countdown ends and after every ZaloPay callback except a missing app.
     */
    fun getPaymentResult() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // The request maps the request's payment method to the server's provider value and
            // sends userBookingSn, which stays null until something sets it.
            val request = PaymentResultRequest(
                paymentProvider = PaymentResultRequest.convertPaymentMethodToPaymentProvider(
                    userBookingRequestState.value?.paymentMethod
                ),
                userBookingSn = userBookingSn
            )
            // Errors are logged through logPaymentResultError; each emitted value goes to
            // PaymentResultCollector along with this coroutine's scope.
            paymentRepository.getPaymentResult(request)
                .catch { logPaymentResultError(it) }
                .collect(PaymentResultCollector(this@ReservationViewModel, this))
        }
    }

    /**
     * Checks with the server whether the booking is still awaiting confirmation; results go to
     * VerifyAwaitingConfirmCollector and errors are logged.
     */
    fun verifyAwaitingConfirm() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            bookingRepository.verifyAwaitingConfirmation(userBookingSn)
                .catch { logVerifyAwaitingConfirmError(it) }
                .collect(VerifyAwaitingConfirmCollector(this@ReservationViewModel))
        }
    }

    /**
     * Loads the rewards available for this booking; nothing is sent when there is no request or
     * requestToServer gives null.
     */
    fun getRewardForNewBooking() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // collectLatest cancels the handling of an earlier result if a newer one arrives while
            // handleRewardResult is still running.
            _userBookingRequestState.value?.requestToServer()?.let { it: BookingRequest ->
                rewardRepository.getRewardForNewBooking(it)
                    .catch { e -> logRewardForNewBookingError(e) }
                    .collectLatest { handleRewardResult(this@ReservationViewModel, it) }
            }
        }
    }

    fun showPopupFlashSaleSoldOut(show: Boolean) {
        _showPopupFlashSaleSoldOut.value = show
    }

    // Cập nhật lại giá mới sau khi thêm đồ vào phòng hoặc apply point or coupon
    fun calculateBookingAmount() {
        // Each call starts its own coroutine, so callers such as applyPoint and
        // setCouponOrStampSelected do not wait for the new amount.
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // The selected points are copied into the request before requestToServer builds it, so
            // the server request carries the current points, or null when points were removed.
            _userBookingRequestState.value?.mileagePoint = _pointSelected.value
            _userBookingRequestState.value?.requestToServer()?.let {
                bookingRepository.calculateBookingAmount(it)
                    .catch { e -> calculateBookingAmountErrorHandler(this, e) }
                    .collect(CalculateBookingAmountCollector(this@ReservationViewModel, this, it))
            }
        }
    }

    /**
     * Only updates the sign-in flag; refreshDataAfterSignIn also reloads the data that depends on
     * being signed in.
     */
    fun refreshStatusSignIn() {
        _isSignInAlready.value = Utils.isLogin()
    }

    /**
     * getTimeBooking, getRewardForNewBooking, calculateBookingAmount and getUserInfo each start
     * their own coroutine, so they may finish in any order. getAgodaInfo runs at once on the
     * calling thread.
     */
    fun refreshDataAfterSignIn(context: Context) {
        _isSignInAlready.value = Utils.isLogin()
        getTimeBooking(context)
        getRewardForNewBooking()
        calculateBookingAmount()
        getUserInfo()
        getAgodaInfo()
    }

    /**
     * Null extras are ignored. Otherwise the request is built in the background by
     * loadUserBookingRequest, and it fills this view model.
     */
    fun getUserBookingRequestFromIntent(context: Context, extra: Bundle?) {
        if (extra != null) viewModelScope.launch(
            Dispatchers.IO + handlerException, block = { loadUserBookingRequest(this@ReservationViewModel, extra, context) }
        )
    }

    // Lấy thông tin thờ gian checkin checkout cho phòng
    fun getTimeBooking(context: Context) {
        // Returns at once when there is no booking request yet, leaving the time and duration text
        // unchanged.
        val userBooking = _userBookingRequestState.value ?: return
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // Check-in and check-out are shown as start or end time, a dot, and the date in
            // dd/MM/yyyy form.
            _timeCheckIn.value = "${userBooking.startTimeHM} ・ ${
                userBooking.startDateDMY?.toShowUI(
                    "dd/MM/yyyy"
                )
            }"
            _timeCheckOut.value = "${userBooking.endTimeHM} ・ ${
                userBooking.endDateDMY?.toShowUI(
                    "dd/MM/yyyy"
                )
            }"
            // Only the duration depends on booking type; other types leave the last duration text
            // in place.
            when (userBooking.bookingType) {
                BookingType.Hourly -> {
                    // nếu đặt từng giờ thì tính duration là thời gian cộng
                    if (userBooking.startTimeHM == null || userBooking.endTimeHM == null) return@launch
                    // Both times are known to be non-null here because of the early return above.
                    // A difference of 3 becomes "03" followed by the hours string, because %02d
                    // pads to two digits.
                    diffTime = userBooking.startTimeHM!!.diffHourTime(userBooking.endTimeHM!!).toLong()
                    _duration.value =
                        "${String.format("%02d", diffTime)} ${context.getString(R.string.hours)}"
                }

                BookingType.Overnight -> {
                    _duration.value = context.getString(R.string.one_night)
                }

                BookingType.Daily -> {
                    userBooking.endDateDMY?.let {
                        // When the start date is missing, diffTime falls back to 1 and the text
                        // shows "01" followed by the day string.
                        diffTime = userBooking.startDateDMY?.diffDate(it) ?: 1L
                        _duration.value =
                            "${String.format("%02d", diffTime)} ${context.getString(R.string.day_reservation)}"
                    }
                }

                else -> {}
            }
        }
    }

    /**
     * Builds the phone number and nickname shown on the form from the booking request, with the
     * signed-in account as a fallback.
     */
    fun getUserInfo() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val user: UserInfo? = App.instance.userInfo
            val userBooking: UserBookingRequest? = _userBookingRequestState.value
            if (userBooking != null) {
                // For country code 84, a leading '0' is dropped before the code prefix is added,
                // so "0123" becomes "123". Other codes keep the number as typed.
                val mobile =
                    if (userBooking.countryCode == "84" && userBooking.mobile.firstOrNull() == '0') userBooking.mobile.substring(
                        1
                    ) else userBooking.mobile
                if (mobile.isNotNullOrEmpty()) _mobile.value = userBooking.countryCodeWithAdd + mobile
                else if (user != null) {
                    _mobile.value = user.getCountryCodeWithAdd() + user.mobile
                }
            }
            // The nickname always comes from the account and becomes empty when no user is stored,
            // even if a booking request exists.
            _nickName.value = (user?.nickName ?: "").toString()
        }
    }

    fun gotoPolicy(context: Context) {
        context.startActivity(Intent(context, PrivacyPolicyActivity::class.java))
    }

    fun showContactUs(context: Context) {
        context.startActivity(Intent(context, AboutUsActivity::class.java))
    }

    /**
     * Opens coupon selection for signed-in users only; for guests the call does nothing. The
     * result comes back through the given launcher.
     */
    fun gotoCouponReservation(
        context: Context,
        launcherSelectCoupon: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) {
        if (_isSignInAlready.value) {
            // Track intent coupon
            TrackUtils.trackEvents(context, "B12_2SelectCoupon")
            val intent = Intent(context, SelectCouponComposeActivity::class.java)
            intent.putExtra("USER_BOOKING", _userBookingRequestState.value.toJson())
            // The stamp is passed only when the reward form has one, so the coupon screen can show
            // it next to the coupons.
            _rewardReservationForm.value?.stamp?.let {
                intent.putExtra(StampForm::class.java.name, _rewardReservationForm.value?.stamp?.toJson())
            }
            launcherSelectCoupon.launch(intent)
        }
    }

    /**
     * A null point removes points. previousPromotion then goes back to 1 if a coupon or stamp
     * label is still shown, and the text field is cleared.
     */
    fun applyPoint(point: Long?) {
        if (point == null) {
            previousPromotion = if (_rewardSelected.value != null) {
                1
            } else {
                null
            }
            _pointTextField.value = TextFieldValue("")
        } else {
            previousPromotion = 2
            _pointTextField.value = TextFieldValue(point.formatNumber())
        }
        showPointBottomSheet(false)
        // _pointSelected has to be set before calculateBookingAmount runs, because that method
        // copies it into the request's mileagePoint.
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            _pointSelected.value = point
            calculateBookingAmount()
        }
    }

    /**
     * Saves the guest details only when all four fields are valid, then stores them, attaches them
     * to the request and refreshes the form.
     */
    fun handleSaveUserInfoAgoda(
        context: Context,
        valueEmail: String,
        valueFirstName: String,
        valueLastName: String,
        valueAge: String,
        valueGender: Int,
    ) {
        // Each validator is called on its own line before the combined check, so every invalid
        // field shows its error at once instead of stopping at the first one.
        val statusEmail = validateEmail(context, valueEmail)
        val statusFirstName = validateFirstName(context, valueFirstName)
        val statusLastname = validateLastname(context, valueLastName)
        val statusAge = validateAge(context, valueAge)

        if (statusEmail && statusFirstName && statusLastname && statusAge) {
            val guestInformationForm = GuestInformationForm()
            guestInformationForm.email = valueEmail
            guestInformationForm.firstName = valueFirstName
            guestInformationForm.lastName = valueLastName
            // toInt cannot fail here because validateAge has already passed, which needs a
            // positive number.
            guestInformationForm.age = valueAge.toInt()
            guestInformationForm.gender = valueGender
            // The mobile number is taken from the stored account first, then from the booking
            // request, then from the form's mobile flow.
            guestInformationForm.mobile =
                App.instance.sharedPref.userInfo?.mobile ?: userBookingRequestState.value?.mobile
                        ?: mobile.value
            guestInformationForm.countryCode = userBookingRequestState.value?.countryCode
            App.instance.sharedPref.guestInformation = guestInformationForm
            userBookingRequestState.value?.guestInformation = guestInformationForm
            getAgodaInfo()
            showPopupEditUserAgodaInfo(false)
        }
    }

    /**
     * The waiting flag and the awaiting popup are cleared whether the popup is shown or hidden;
     * the success event is logged only when showing it.
     */
    fun showPopupBookingSuccess(show: Boolean) {
        waitingPayment = false
        _showAwaitingPayment.value = false
        _showBookingSuccess.value = show
        if (show) logViewBookingSuccess()
    }


    /**
     * Builds a PaymentWayForm from the current request, rewards, coupon and last calculation, and
     * opens PaymentWayActivity through the launcher. Any exception is logged to Crashlytics and
     * not rethrown.
     */
    fun gotoPaymentWay(
        context: Context, launcherPaymentWay: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) {
        try {
            val intent = Intent(context, PaymentWayActivity::class.java)
            // Without a successful calculation these stay at 0 and null. The local amountFromUser
            // hides the class field of the same name, which is left unchanged.
            var paymentWay = 0
            var amountFromUser: Long? = null
            if (_calculateState.value is CalculateState.Success) {
                with((_calculateState.value as CalculateState.Success).calculateForm) {
                    paymentWay = this.paymentWay
                    amountFromUser = this.amountFromUser
                }
            }
            // The coupon's paymentMethod text is split on commas, so "1,3" becomes the list "1"
            // and "3"; with no coupon, that list and couponPaymentMethod are null.
            val data = PaymentWayForm(
                isAgoda = _userBookingRequestState.value?.isAgoda == true,
                isFlashSale = _userBookingRequestState.value?.mode == 2,
                isHasSpecialProduct = !_userBookingRequestState.value?.productList.isNullOrEmpty(),
                paymentActive = _rewardReservationForm.value?.paymentActive?.toMutableList() ?: mutableListOf(),
                paymentWay = paymentWay,
                lstCouponDiscountPromotion = _couponSelected?.paymentMethod?.split(","),
                couponPaymentMethod = _couponSelected?.paymentMethod,
                subTitleCoupon = _rewardSelected.value,
                paymentMethod = _paymentWay.value?.value,
                paymentPromotion = _rewardReservationForm.value?.paymentPromotion?.toMutableList(),
                amountFromUser =  amountFromUser,
                userViolateBooking = _rewardReservationForm.value?.userViolateBooking ?: false
            )
            intent.putExtra(PaymentWayForm::class.java.name, data)
            launcherPaymentWay.launch(intent)
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
        }
    }

    /**
     * Hands the activity result to the top-level handleResultPaymentWay in the background; the
     * call resolves to that function because it takes the view model as an extra argument.
     */
    fun handleResultPaymentWay(extras: Bundle?) {
        viewModelScope.launch(Dispatchers.IO + handlerException, block = { handleResultPaymentWay(this@ReservationViewModel, extras) })
    }

    /**
     * A coupon marked not cancellable shows a warning instead of booking. Otherwise booking starts
     * only while the minimum-money message is hidden; when it is shown, nothing happens.
     */
    fun book() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            when {
                // With no coupon the left side is null, and null == false is false, so the check
                // falls through to the next branch.
                _couponSelected?.cancellable == false -> {
                    _showPopupWarningCannotCancel.value = true
                }

                !_showMessagePaymentMinMoney.value -> {
                    startProgressBooking()
                }
            }
        }
    }

    /**
     * Sends the create-booking request. The pay-at-hotel popup is closed first so it does not stay
     * open while the request runs.
     */
    fun createNewBooking() {
        showPopupConfirmPayAtHotel(false)
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // The server request is built again here, so nickName is set on this new object from
            // the current nickName flow.
            _userBookingRequestState.value?.requestToServer()?.let {
                it.nickName = nickName.value
                bookingRepository.createNewBooking(it)
                    .catch { e -> createNewBookingErrorHandler(this, e) }
                    .collect(CreateNewBookingCollector(this@ReservationViewModel, it))
            }
        }
    }

    /**
     * Paying at the hotel needs an extra confirmation through the popup; any other method goes
     * straight to createNewBooking.
     */
    fun startProgressBooking() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // Hides the cannot-cancel warning so the flow can go on after that popup.
            _showPopupWarningCannotCancel.value = false
            userBookingRequestState.value?.requestToServer()?.let {
                it.nickName = nickName.value
                if (it.paymentMethod != PaymentMethod.AtHotel.value) {
                    createNewBooking()
                } else {
                    showPopupConfirmPayAtHotel(true)
                }
            }
        }
    }


    /**
     * handleShopeePay, handleZaloPayment, handleMoMoPayment and handleEPayPayment only publish a
     * ReservationState; the activity collecting reservationState opens the matching app or page.
     */
    fun handleShopeePay(paymentInfoForm: PaymentInfoForm) {
        this._reservationState.value = ReservationState.OpenShopeePayApp(paymentInfoForm)
    }

    fun handleZaloPayment(paymentInfoForm: PaymentInfoForm) {
        this._reservationState.value = ReservationState.OpenZaloApp(paymentInfoForm)
    }

    /**
     * Starts the countdown on viewModelScope's default dispatcher. Each tick waits one second and
     * takes 1000 from timeBooking.
     */
    fun startTimeBooking() {
        if (timerJob == null) {
            timerJob = viewModelScope.launch {
                do {
                    delay(1000)
                    _timeBooking.value -= 1000
                    // When the value reaches exactly zero, the job cancels itself and fetches the
                    // payment result. The cancellation takes effect at the next delay, so the loop
                    // does not tick again.
                    if (_timeBooking.value == 0L) {
                        timerJob?.cancel()
                        getPaymentResult()
                    }
                } while (true)
            }
        }
        // Jobs from launch are already started, so this call changes nothing for an active job.
        timerJob?.start()
    }

    /**
     * Hiding the popup does not reset waitingPayment; only showPopupBookingSuccess clears it.
     */
    fun showAwaitingPayment(show: Boolean) {
        if (show) {
            waitingPayment = true
        }
        _showAwaitingPayment.value = show
    }

    fun handleMoMoPayment(paymentInfoForm: PaymentInfoForm) {
        this._reservationState.value = ReservationState.OpenMoMoApp(paymentInfoForm)
    }

    /**
     * A null ePay does nothing; type tells the EPay screen whether the card is credit or debit.
     */
    fun handleEPayPayment(ePay: EPayInfoForm?, type: Int) {
        ePay?.let {
            this._reservationState.value = ReservationState.GoToEPay(it, type)
        }
    }

    /**
     * Does nothing without a booking request; otherwise it closes the success popup and asks the
     * activity to open the booking detail.
     */
    fun gotoBookingDetail() {
        if (_userBookingRequestState.value != null) {
            showPopupBookingSuccess(false)
            _reservationState.value = ReservationState.GoToBookingDetail
        }
    }

    /**
     * Closes the success popup, which also clears the awaiting-payment state, before asking the
     * activity to go home.
     */
    fun goHome() {
        showPopupBookingSuccess(false)
        _reservationState.value = ReservationState.BackToHome
    }

    /**
     * Reopens payment with the provider data stored in mapPaymentInfo. The click is logged only
     * when a calculation result exists.
     */
    fun payAgain() {
        if (_calculateState.value is CalculateState.Success) {
            AmplitudeUtils.logClickPayAgainButton(
                userBookingRequestState.value,
                bookingNo,
                (_calculateState.value as CalculateState.Success).calculateForm.amountFromUser
            )
        }
        // If the chosen method has no stored payment data, the user is sent to booking detail
        // instead. Any payment method not listed here, including null, leads to no action.
        when (_userBookingRequestState.value?.paymentMethod) {
            PaymentMethod.MoMo.value -> {
                mapPaymentInfo?.momoInfoForm?.let {
                    handleMoMoPayment(it)
                } ?: gotoBookingDetail()
            }

            PaymentMethod.Credit.value -> {
                mapPaymentInfo?.ePayInfoForm?.let {
                    handleEPayPayment(it, PaymentMethod.Credit.value)
                } ?: gotoBookingDetail()
            }

            PaymentMethod.Debit.value -> {
                mapPaymentInfo?.ePayInfoForm?.let {
                    handleEPayPayment(it, PaymentMethod.Debit.value)
                } ?: gotoBookingDetail()
            }

            PaymentMethod.ZaLoPay.value -> {
                mapPaymentInfo?.zaloPayInfoForm?.let {
                    handleZaloPayment(it)
                } ?: gotoBookingDetail()
            }

            PaymentMethod.Shoppe.value -> {
                mapPaymentInfo?.shopeePayInfoForm?.let {
                    handleShopeePay(it)
                } ?: gotoBookingDetail()
            }
        }
    }

    /**
     * Starts a ZaloPay order with the stored transaction token, and does nothing when no payment
     * info is stored. The listener methods run when the ZaloPay SDK reports back.
     */
    fun openZaloSdk(reservationComposeActivity: ReservationActivity) {
        val token = mapPaymentInfo?.zaloPayInfoForm?.zpTransToken ?: ""
        if (mapPaymentInfo != null) {
            ZaloPaySDK.getInstance().payOrder(
                reservationComposeActivity,
                token,
                "exampleapp://zalopay",
                object : PayOrderListener {
                    // Success and cancellation both ask the server for the real payment status,
                    // instead of trusting what the SDK reports.
                    override fun onPaymentSucceeded(
                        zpTransId: String?, transToken: String?, appTransId: String?,
                    ) {
                        getPaymentResult()
                    }

                    override fun onPaymentCanceled(zpTransToken: String?, appTransId: String?) {
                        getPaymentResult()
                    }

                    // If the ZaloPay app is missing, the user is sent to its store page; every
                    // other error, and a null error, leads to a payment status check.
                    override fun onPaymentError(
                        zaloPayError: ZaloPayError?, transToken: String?, appTransId: String?,
                    ) {
                        zaloPayError?.let {
                            if (it == ZaloPayError.PAYMENT_APP_NOT_FOUND) {
                                ZaloPaySDK.getInstance()
                                    .navigateToZaloPayOnStore(reservationComposeActivity)
                            } else getPaymentResult()
                        } ?: getPaymentResult()
                    }
                })
        }
    }

    /**
     * Opens the ShopeePay redirect URL with ACTION_VIEW, so any app or browser that handles the
     * link can open it. A missing or empty URL does nothing.
     */
    fun openShopeePayApp(context: Context, paymentInfoForm: PaymentInfoForm) {
        if (paymentInfoForm.redirectUrl.isNotNullOrEmpty()) {
            val intent = Intent()
            intent.action = Intent.ACTION_VIEW
            intent.data = Uri.parse(paymentInfoForm.redirectUrl)
            try {
                // ActivityNotFoundException is thrown when no installed app can handle the URL; it
                // is logged instead of crashing the screen.
                context.startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                FirebaseUtils.logCrashlytics(e)
            }
        }
    }

    /**
     * The success view is logged only when there is both a successful calculation, which supplies
     * the amount, and a booking request.
     */
    fun logViewBookingSuccess() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            if (calculateState.value is CalculateState.Success) {
                _userBookingRequestState.value?.let {
                    AmplitudeUtils.logViewBookingSuccess(
                        it,
                        bookingNo,
                        (calculateState.value as CalculateState.Success).calculateForm.amountFromUser,
                        userBookingSn
                    )
                }
            }
        }
    }
}
