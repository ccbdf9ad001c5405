/*
 * Runs one booking screen, either for a new booking built from a request passed in by the caller
 * or for an existing booking loaded by its serial. Its results reach the Compose UI as state
 * flows. Most logic reads one of two shared states: `_userBookingRequestState` for a new booking
 * or `_getBookingDetailState` once a detail load succeeds, and many methods do nothing until one
 * of them is set. Changing a coupon, stamp or points edits the request in place and then calls
 * `calculateBookingAmount`. Booking runs `book`, `startProgressBooking`, `createNewBooking`, then
 * `handlePayOnline` routes to a payment screen. A countdown in `startTimeBooking` ends by calling
 * `getPaymentResult`, and `isPaying` and `_mapPaymentInfo` link the payment launchers to their
 * callbacks.
 */
package com.selvatix.hotel.feature.booking

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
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
import com.selvatix.hotel.activities.epay.EPayActivity
import com.selvatix.hotel.activities.paymentway.PaymentMethod
import com.selvatix.hotel.activities.paymentway.getPaymentMethod
import com.selvatix.hotel.activities.paymentway.PaymentWayActivity
import com.selvatix.hotel.activities.paymentway.PaymentWayForm
import com.selvatix.hotel.activities.privacypolicy.PrivacyPolicyActivity
import com.selvatix.hotel.activities.reservation.viewmodel.CalculateState
import com.selvatix.hotel.activities.roomdetail.RoomDetailActivity
import com.selvatix.hotel.activities.roomlist.RoomListActivity
import com.selvatix.hotel.activities.selectcoupon.SelectCouponComposeActivity
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.feature.booking.bookinginfo.BookingScreen
import com.selvatix.hotel.feature.hotelinfo.HotelDetailActivity
import com.selvatix.hotel.feature.specialproduct.SpecialProductActivity
import com.selvatix.hotel.models.CancelDescriptionAgodaForm
import com.selvatix.hotel.models.GuestInformationForm
import com.selvatix.hotel.models.PaymentMethodForm
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.MapInfoForm
import com.selvatix.hotel.models.form.ReasonCancelForm
import com.selvatix.hotel.models.form.RewardReservationForm
import com.selvatix.hotel.models.form.StampForm
import com.selvatix.hotel.models.form.UserReviewForm
import com.selvatix.hotel.models.form.datetime.toShowUI
import com.selvatix.hotel.models.request.CancelBookingRequest
import com.selvatix.hotel.models.request.ConfirmCheckinByUserRequest
import com.selvatix.hotel.models.request.PaymentResultRequest
import com.selvatix.hotel.models.request.ReviewRequest
import com.selvatix.hotel.models.request.UpdateReviewRequest
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.repository.remote.v1.BookingRepository
import com.selvatix.hotel.repository.remote.v1.GetBookingDetailState
import com.selvatix.hotel.repository.remote.v1.PaymentRepository
import com.selvatix.hotel.repository.remote.v2.LiveDataMapper
import com.selvatix.hotel.repository.remote.v2.RewardRepository
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile
import com.selvatix.hotel.utils.extensions.formatCurrency
import com.selvatix.hotel.utils.extensions.formatNumber
import com.selvatix.hotel.utils.extensions.isEmailValid
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.tracking.AmplitudeUtils
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import com.selvatix.hotel.feature.booking.checkout.UserEventTracker
import com.google.gson.Gson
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
import com.selvatix.hotel.repository.remote.v2.BookingRepository as BookingRepositoryV2

/**
 * Each public `_x` flow has a read-only `x` view that the UI collects, while the setters and
 * loaders below write the `_x` side. The five repositories are the only server access shown here.
 * The flow collectors and error handlers are separate classes that get this view model and write
 * back into its flows.
 */
class BookingViewModel @Inject constructor(
    val bookingRepository: BookingRepository,
    val bookingRepositoryV2: BookingRepositoryV2,
    val paymentRepository: PaymentRepository,
    var liveDataMapperV2: LiveDataMapper,
    val rewardRepository: RewardRepository
) : BaseViewModel() {

    // region Screen
    val _startDestination = MutableStateFlow("BookingInfo")
    /**
     * Starts as "BookingInfo". `getDataFromIntent` replaces it only when the intent carries a
     * non-empty route string.
     */
    val startDestination = _startDestination.asStateFlow()
    /**
     * Reports the route the UI is on now, set through `setCurrentDestination`. `_navigateScreen`
     * below is instead a one-shot request that `clearNavigate` resets to null.
     */
    val _currentDestination = MutableStateFlow<String?>(null)
    val currentDestination = _currentDestination.asStateFlow()
    val _navigateScreen = MutableStateFlow<String?>(null)
    val navigateScreen = _navigateScreen.asStateFlow()
    // endregion

    // region Show Popups
    val _showPopupConfirmPayAtHotel = MutableStateFlow(false)
    val showPopupConfirmPayAtHotel = _showPopupConfirmPayAtHotel.asStateFlow()
    /**
     * Holds the new-booking request. Coupon, stamp, points and guest methods change its fields in
     * place without assigning a new object, so collectors of this flow are not notified of those
     * edits. The edits reach the server only when a later call builds a request with
     * `requestToServer`.
     */
    val _userBookingRequestState = MutableStateFlow<UserBookingRequest?>(null)
    val userBookingRequestState = _userBookingRequestState.asStateFlow()
    val _showPopupFlashSaleSoldOut = MutableStateFlow(false)
    val showPopupFlashSaleSoldOut = _showPopupFlashSaleSoldOut.asStateFlow()
    /**
     * The label shown for the chosen coupon or stamp, or null when none is chosen. `applyPoint`
     * reads whether it is null to decide the fallback promotion.
     */
    val _rewardSelected = MutableStateFlow<String?>(null)
    val rewardSelected = _rewardSelected.asStateFlow()
    val _roomImagePath = MutableStateFlow("")
    val roomImagePath = _roomImagePath.asStateFlow()
    val _bookingType = MutableStateFlow(BookingType.None)
    val bookingType = _bookingType.asStateFlow()
    val _duration = MutableStateFlow("")
    val duration = _duration.asStateFlow()
    val _timeCheckIn = MutableStateFlow("")
    val timeCheckIn = _timeCheckIn.asStateFlow()
    val _hotelName = MutableStateFlow("")
    val hotelName = _hotelName.asStateFlow()
    val _roomTypeName = MutableStateFlow("")
    val roomTypeName = _roomTypeName.asStateFlow()
    val _hotelAddress = MutableStateFlow("")
    val hotelAddress = _hotelAddress.asStateFlow()
    val _timeCheckOut = MutableStateFlow("")
    val timeCheckOut = _timeCheckOut.asStateFlow()
    val _startTime = MutableStateFlow("")
    val startTime = _startTime.asStateFlow()
    val _startDate = MutableStateFlow("")
    val startDate = _startDate.asStateFlow()
    val _endTime = MutableStateFlow("")
    val endTime = _endTime.asStateFlow()
    val _endDate = MutableStateFlow("")
    val endDate = _endDate.asStateFlow()
    val _benefitAgoda = MutableStateFlow("")
    val benefitAgoda = _benefitAgoda.asStateFlow()
    val _hotelPhone = MutableStateFlow<String?>(null)
    val hotelPhone = _hotelPhone.asStateFlow()
    /**
     * Stays null until a detail load is collected. Many methods check for Success first and then
     * fall back to the new-booking request.
     */
    val _getBookingDetailState = MutableStateFlow<GetBookingDetailState?>(null)
    val getBookingDetailState = _getBookingDetailState.asStateFlow()
    val _fromMyBooking = MutableStateFlow(false)
    val fromMyBooking = _fromMyBooking.asStateFlow()
    // Remaining payment time in milliseconds (15 minutes)
    val _timeBooking = MutableStateFlow(900000L)
    val timeBooking = _timeBooking.asStateFlow()
    /**
     * The three review scores are kept as Double for the rating widgets. `resetReview` refills
     * them from the saved review's integer marks, or sets them to 0.
     */
    val _coreClean = MutableStateFlow(0.0)
    val coreClean = _coreClean.asStateFlow()
    val _coreFacilities = MutableStateFlow(0.0)
    val coreFacilities = _coreFacilities.asStateFlow()
    val _coreServices = MutableStateFlow(0.0)
    val coreServices = _coreServices.asStateFlow()
    val _selectedReasonCancelBooking = MutableStateFlow<ReasonCancelForm?>(null)
    val selectedReasonCancelBooking = _selectedReasonCancelBooking.asStateFlow()
    /**
     * While this is true, `book` does nothing at all: it shows no warning and sends no request.
     */
    val _showMessagePaymentMinMoney = MutableStateFlow(false)
    val showMessagePaymentMinMoney = _showMessagePaymentMinMoney.asStateFlow()
    val _waitingPayment = MutableStateFlow(false)
    var waitingPayment: StateFlow<Boolean> = _waitingPayment.asStateFlow()
    val _showBookingSuccess = MutableStateFlow(false)
    val showBookingSuccess = _showBookingSuccess.asStateFlow()
    val _reasonOther = MutableStateFlow("")
    val reasonOther = _reasonOther.asStateFlow()
    val _showProductList = MutableStateFlow(false)
    val showProductList = _showProductList.asStateFlow()
    val _showPointBottomSheet = MutableStateFlow(false)
    val showPointBottomSheet = _showPointBottomSheet.asStateFlow()
    val _showBookingCancel = MutableStateFlow(false)
    val showBookingCancel = _showBookingCancel.asStateFlow()
    val _showReasonBookingCancel = MutableStateFlow<Boolean>(false)
    val showReasonBookingCancel = _showReasonBookingCancel.asStateFlow()
    val _showPopupErrorCancelBooking = MutableStateFlow<Boolean>(false)
    val showPopupErrorCancelBooking = _showPopupErrorCancelBooking.asStateFlow()
    val _showPopupAlertCancelBooking = MutableStateFlow<Boolean>(false)
    val showPopupAlertCancelBooking = _showPopupAlertCancelBooking.asStateFlow()
    val _msgErrorCancelBooking = MutableStateFlow<String>("")
    val msgErrorCancelBooking = _msgErrorCancelBooking.asStateFlow()
    val _showButtonAwaitingUserConfirm = MutableStateFlow<Boolean>(false)
    val showButtonAwaitingUserConfirm = _showButtonAwaitingUserConfirm.asStateFlow()
    val _showButtonCreateReview = MutableStateFlow<Boolean>(false)
    val showButtonCreateReview = _showButtonCreateReview.asStateFlow()
    val _shouldShowButtonReviewDetail = MutableStateFlow<Boolean>(false)
    val shouldShowButtonReviewDetail = _shouldShowButtonReviewDetail.asStateFlow()
    val _showMsgConfirmSuccess = MutableStateFlow<Boolean>(false)
    val showMsgConfirmSuccess = _showMsgConfirmSuccess.asStateFlow()
    val _showPopupCreateReview = MutableStateFlow(false)
    val showPopupCreateReview = _showPopupCreateReview.asStateFlow()
    val _cancelDescriptionAgoda = MutableStateFlow<CancelDescriptionAgodaForm?>(null)
    val cancelDescriptionAgoda = _cancelDescriptionAgoda.asStateFlow()
    val _showPopupDeleteBooking = MutableStateFlow(false)
    val showPopupDeleteBooking = _showPopupDeleteBooking.asStateFlow()
    val _cancellationPolicy = MutableStateFlow("")
    val cancellationPolicy = _cancellationPolicy.asStateFlow()
    val _commentReview = MutableStateFlow("")
    val commentReview = _commentReview.asStateFlow()
    val _email = MutableStateFlow("")
    val email = _email.asStateFlow()
    val _errorEmail = MutableStateFlow<String>("")
    val errorEmail = _errorEmail.asStateFlow()
    val _errorFullName = MutableStateFlow<String>("")
    val errorFullName = _errorFullName.asStateFlow()
    val _mobile = MutableStateFlow("")
    val mobile = _mobile.asStateFlow()
    /**
     * Read once when the view model is created. `refreshDataAfterSignIn` reads it again, and
     * `gotoCouponReservation` does nothing while it is false.
     */
    val _isSignInAlready = MutableStateFlow(Utils.isLogin())
    val isSignInAlready = _isSignInAlready.asStateFlow()
    val _nickName = MutableStateFlow("")
    val nickName = _nickName.asStateFlow()
    val _firstName = MutableStateFlow("")
    val firstName = _firstName.asStateFlow()
    val _errorFirstName = MutableStateFlow<String>("")
    val errorFirstName = _errorFirstName.asStateFlow()
    val _lastName = MutableStateFlow("")
    val lastName = _lastName.asStateFlow()
    val _errorLastName = MutableStateFlow<String>("")
    val errorLastName = _errorLastName.asStateFlow()
    val _age = MutableStateFlow("")
    val age = _age.asStateFlow()
    val _errorAge = MutableStateFlow<String>("")
    val errorAge = _errorAge.asStateFlow()
    val _gender = MutableStateFlow<Int>(0)
    val gender = _gender.asStateFlow()

    /**
     * Using for Agoda
     */
    val _payOnlineOnly = MutableStateFlow(false)
    val payOnlineOnly = _payOnlineOnly.asStateFlow()
    val _isAgoda = MutableStateFlow(false)
    val isAgoda = _isAgoda.asStateFlow()

    val userEvent = UserEventTracker()
    val _showPopupEditUserAgodaInfo = MutableStateFlow(false)
    val showPopupEditUserAgodaInfo = _showPopupEditUserAgodaInfo.asStateFlow()

    val _rewardReservationForm = MutableStateFlow<RewardReservationForm?>(null)
    val rewardReservationForm = _rewardReservationForm.asStateFlow()
    /**
     * Null means no points are used. `calculateBookingAmount` copies it into the request's
     * `mileagePoint` before each calculation.
     */
    val _pointSelected = MutableStateFlow<Long?>(null)
    val pointSelected = _pointSelected.asStateFlow()
    /**
     * The result of the latest amount calculation. `payAgain` and `gotoPaymentWay` read
     * `amountFromUser`, `totalAmount` and `paymentWay` from it only when it is Success.
     */
    val _calculateState = MutableStateFlow<CalculateState?>(null)
    val calculateState = _calculateState.asStateFlow()
    val _soldOutNormalRoom = MutableStateFlow(false)
    val soldOutNormalRoom = _soldOutNormalRoom.asStateFlow()
    /**
     * Its numeric value picks the route in `handlePayOnline` and the card title in `gotoEPay`.
     */
    val _paymentWay = MutableStateFlow<PaymentMethod?>(null)
    val paymentWay = _paymentWay.asStateFlow()
    val _showPopupCannotBookingAsGuest = MutableStateFlow(false)
    val showPopupCannotBookingAsGuest = _showPopupCannotBookingAsGuest.asStateFlow()
    val _showPopupMessageCannotBooking = MutableStateFlow(false)
    val showPopupMessageCannotBooking = _showPopupMessageCannotBooking.asStateFlow()
    val _showPopupEditUserInfo = MutableStateFlow(false)
    val showPopupEditUserInfo = _showPopupEditUserInfo.asStateFlow()
    /**
     * Shows the applied points as formatted text. `applyPoint` writes it, and it is empty when no
     * points are applied.
     */
    val _pointTextField = MutableStateFlow<TextFieldValue>(TextFieldValue(""))
    val pointTextField = _pointTextField.asStateFlow()
    val _showPopupRoomRateDetail = MutableStateFlow(false)
    val showPopupRoomRateDetail = _showPopupRoomRateDetail.asStateFlow()
    val _showPopupDiscount = MutableStateFlow(false)
    val showPopupDiscount = _showPopupDiscount.asStateFlow()
    var _showToastWarningBook = MutableStateFlow(false)
    val showToastWarningBook = _showToastWarningBook.asStateFlow()
    val _showPopupWarningCannotCancel = MutableStateFlow(false)
    val showPopupWarningCannotCancel = _showPopupWarningCannotCancel.asStateFlow()
    val _showPopupPriceChange = MutableStateFlow(false)
    val showPopupPriceChange = _showPopupPriceChange.asStateFlow()
    val _showPopupConfirmCancelBooking = MutableStateFlow(false)
    val showPopupConfirmCancelBooking = _showPopupConfirmCancelBooking.asStateFlow()
    val _contentCouponBoGo = MutableStateFlow<String?>(null)
    val contentCouponBoGo = _contentCouponBoGo.asStateFlow()
    // endregion

    // region Var
    var reasonCancelList: List<ReasonCancelForm>? = null
    /**
     * Payment provider data for the current booking. Each `handle*Payment` method and `gotoEPay`
     * does nothing while this object or its own sub-form is null.
     */
    var _mapPaymentInfo: MapInfoForm? = null
    /**
     * Records which promotion was applied last: 1 after a coupon or stamp is chosen, 2 after
     * points are applied, null when none. `removeCoupon` and `applyPoint` move it between these
     * values.
     */
    var previousPromotion: Int? = null
    var bookingNo: Long? = null
    /**
     * `book` reads `cancellable` from it, and `gotoPaymentWay` reads its comma-separated
     * `paymentMethod`. `removeCoupon` sets it back to null.
     */
    var _couponSelected: CouponForm? = null
    var minMoney: Int? = null
    /**
     * Set to true just before an external payment app or screen is started. It goes back to false
     * in the ZaloPay callbacks, on a failed launch, and in every `showPopupBookingSuccess` call.
     */
    var isPaying: Boolean = false
    /**
     * Holds the one countdown coroutine. `startTimeBooking` cancels the old one before it starts
     * another.
     */
    var timerJob: Job? = null
    /**
     * `getDataFromIntent` reads this with a default of 0, so it is never null after that call even
     * when the extra is missing. `getBookingDetail` only checks it against null.
     */
    var userBookingSn: Long? = null
    var actionBookingDetail: Int = 0
    var fromFastBooking: Boolean = false
    var token: String? = null
    /**
     * A callback the host sets. No method shown here calls it.
     */
    var gotoCreateReview: ((BookingForm) -> Unit)? = null
    // endregion

    // region Setter
    fun shouldShowButtonReviewDetail(show: Boolean) {
        _shouldShowButtonReviewDetail.value = show
    }
    fun setContentCouponBoGo(contentCouponBoGo: String? = null) {
        _contentCouponBoGo.value = contentCouponBoGo
    }
    fun showPopupConfirmCancelBooking(show: Boolean) {
        _showPopupConfirmCancelBooking.value = show
    }
    fun showDiscountPopup(show: Boolean) {
        _showPopupDiscount.value = show
    }
    fun showBookingPriceChange(show: Boolean) {
        _showPopupPriceChange.value = show
    }
    fun setPointTextField(textFieldValue: TextFieldValue) {
        _pointTextField.value = textFieldValue
    }
    fun showRoomRateDetail(show: Boolean) {
        _showPopupRoomRateDetail.value = show
    }
    fun showPopupFlashSaleSoldOut(show: Boolean) {
        _showPopupFlashSaleSoldOut.value = show
    }
    fun showPopupConfirmPayAtHotel(show: Boolean) {
        _showPopupConfirmPayAtHotel.value = show
    }

    /**
     * The checks run in order. A coupon with `cancellable == false` only raises the warning popup.
     * With no coupon, `cancellable` is null and not false, so booking goes on unless the
     * minimum-money message is showing.
     */
    fun book(context: Context) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            if (_couponSelected?.cancellable == false) {
                _showPopupWarningCannotCancel.value = true
            } else if (!_showMessagePaymentMinMoney.value) {
                startProgressBooking(context)
            }
        }
    }

    /**
     * Always closes the cannot-cancel warning first, so this is also the path that continues after
     * that warning. With no request state, nothing happens.
     */
    fun startProgressBooking(context: Context) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            _showPopupWarningCannotCancel.value = false
            _userBookingRequestState.value?.requestToServer()?.let { request ->
                request.nickName = _nickName.value
                // For pay-at-hotel, booking waits for the user to answer the confirmation popup.
                // Every other method books at once. `createNewBooking` closes that popup again.
                if(request.paymentMethod == PaymentMethod.AtHotel.value) {
                    showPopupConfirmPayAtHotel(true)
                } else {
                    createNewBooking(context)
                }
            }
        }
    }

    /**
     * The popup is hidden on the calling thread before the coroutine starts. The request is
     * rebuilt here with `requestToServer` and gets the current nickname again, so edits made since
     * `startProgressBooking` are included.
     */
    fun createNewBooking(context: Context) {
        showPopupConfirmPayAtHotel(false)
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val booking = _userBookingRequestState.value?.requestToServer()
            if(booking != null) {
                val request = booking.apply {
                    nickName = _nickName.value
                }
                // Server errors go to `CreateNewBookingFlowErrorHandler`. Each emitted state goes
                // to `CreateNewBookingCollector`, which also gets the context and the request that
                // was sent.
                bookingRepository.createNewBooking(request)
                    .catch(CreateNewBookingFlowErrorHandler())
                    .collect(CreateNewBookingCollector(this@BookingViewModel, context, request))
            }
        }
    }

    /**
     * Maps the chosen payment method value to a navigation route: 41 or 42 goes to "EPay", 3 to
     * "MoMo", 60 to "ZaLoPay" and 50 to "ShoppePay". Any other value, or no method chosen, goes to
     * "BookingInfo". The awaiting-payment flag is set in every case, including that fallback.
     */
    fun handlePayOnline() {
        when(_paymentWay.value?.value) {
            41, 42 -> {
                setNavigate(screen = "EPay")
            }
            3 -> {
                setNavigate(screen = "MoMo")
            }
            60 -> {
                setNavigate(screen = "ZaLoPay")
            }
            50 -> {
                setNavigate(screen = "ShoppePay")
            }
            else -> {
                setNavigate(screen = "BookingInfo")
            }
        }
        showAwaitingPayment(show = true)
    }

    fun showAwaitingPayment(show: Boolean) {
        _waitingPayment.value = show
    }

    /**
     * Logs the click with the loaded booking when there is one, otherwise with the request and
     * calculated amount. If neither state is Success, nothing is logged but navigation still
     * happens.
     */
    fun payAgain() {
        if(getBookingDetailState.value is GetBookingDetailState.Success) {
            logClickPayAgainButton((getBookingDetailState.value as GetBookingDetailState.Success).bookingForm)
        } else if(calculateState.value is CalculateState.Success) {
            AmplitudeUtils.logClickPayAgainButton(userBookingRequestState.value, bookingNo, (calculateState.value as CalculateState.Success).calculateForm.amountFromUser)
        }
        handlePayOnline()
    }

    /**
     * Builds a `PaymentWayForm` for `PaymentWayActivity` and launches it. The result comes back
     * through `handleResultPaymentWay`.
     */
    fun gotoPaymentWay(
        context: Context,
        launcherPaymentWay: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) {
        try {
            val intent = Intent(context, PaymentWayActivity::class.java)

            var paymentMethod = 0
            var totalAmount: Long? = null
            var amountFromUser: Long? = null

            // Without a successful calculation, the form gets payment method 0 and null amounts.
            if (calculateState.value is CalculateState.Success) {
                val calculateForm = (calculateState.value as CalculateState.Success).calculateForm
                paymentMethod = calculateForm.paymentWay
                totalAmount = calculateForm.totalAmount
                amountFromUser = calculateForm.amountFromUser
            }

            // The coupon's payment method string is passed twice: split on commas ("1,2" gives
            // ["1", "2"]) and as it is. A null coupon gives null for both.
            val request = PaymentWayForm(
                userBookingRequestState.value?.isAgoda == true,
                userBookingRequestState.value?.mode == 2,
                !userBookingRequestState.value?.productList.isNullOrEmpty(),
                rewardReservationForm.value?.paymentActive ?: arrayListOf(),
                paymentMethod,
                _couponSelected?.paymentMethod?.split(","),
                _couponSelected?.paymentMethod,
                _rewardSelected.value,
                _paymentWay.value?.value,
                amountFromUser,
                rewardReservationForm.value?.paymentPromotion?.toMutableList(),
                rewardReservationForm.value?.userViolateBooking ?: false
            )
            intent.putExtra(PaymentWayForm::class.java.name, request)
            launcherPaymentWay.launch(intent)
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
        }
    }
    /**
     * A show request while the toast is already visible is ignored, so one show starts one 5000 ms
     * hide timer. For example, show at 0 s, show again at 2 s (ignored), and the toast hides at 5
     * s. The hide path runs through this same method with false.
     */
    fun showToastWarningBook(show: Boolean) {
        if(show && !_showToastWarningBook.value) {
            _showToastWarningBook.value = true
            Handler(Looper.getMainLooper()).postDelayed({
                showToastWarningBook(false)
            }, 5000)
        }
        if(!show) {
            _showToastWarningBook.value = false
        }
    }

    /**
     * All reading of the returned extras is done by `HandleResultPaymentWayAction`, on the IO
     * dispatcher.
     */
    fun handleResultPaymentWay(extras: Bundle?) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            HandleResultPaymentWayAction(extras, this@BookingViewModel)()
        }
    }

    fun clearErrorEditUserAgoda() {
        _errorEmail.value = ""
        _errorFirstName.value = ""
        _errorLastName.value = ""
        _errorAge.value = ""
        setErrorFullName(error = "")
        _errorFirstName.value = ""
    }

    /**
     * A null point clears the points. The promotion marker then falls back to 1 if a coupon or
     * stamp label is still set, otherwise to null. A value such as 12000 is shown in the text
     * field through `formatNumber`.
     */
    fun applyPoint(point: Long?) {
        if(point == null) {
            previousPromotion = if(_rewardSelected.value != null) 1 else null
            setPointTextField(textFieldValue = TextFieldValue(""))
        } else {
            previousPromotion = 2
            setPointTextField(textFieldValue = TextFieldValue(point.formatNumber()))
        }
        // The sheet closes at once. `_pointSelected` is written inside the coroutine, and
        // `calculateBookingAmount` then starts its own coroutine that reads the new value.
        showPointBottomSheet(false)
        viewModelScope.launch(context = Dispatchers.IO + handlerException) {
            _pointSelected.value = point
            calculateBookingAmount()
        }
    }

    /**
     * Emptiness is checked first, so an empty address gets the "required" message and not the
     * format message. A valid address clears any earlier error.
     */
    fun validateEmail(context: Context, email: String): Boolean {
        return when {
            email.isEmpty() -> {
                _errorEmail.value = context.getString(R.string.message_email_required)
                return false
            }
            email.isEmailValid() -> {
                _errorEmail.value = ""
                true
            }
            else -> {
                _errorEmail.value = context.getString(R.string.email_format_not_valid_please_try_again)
                false
            }
        }
    }

    /**
     * The text must parse to a positive integer. "25" passes, while "0", "-3" and "abc" fail,
     * because `toIntOrNull` gives null and that is treated as 0.
     */
    fun validateAge(context: Context, age: String): Boolean {
        return if(age.isNotEmpty() && (age.toIntOrNull() ?: 0) > 0) {
            _errorAge.value = ""
            true
        } else {
            _errorAge.value = context.getString(R.string.age_is_required)
            false
        }
    }

    /**
     * Only a marker of 1 (coupon) is changed: it falls back to 2 if points are still selected,
     * otherwise to null. The three serials are cleared on the request in place. The label is not
     * cleared and no recalculation runs, so callers handle those.
     */
    fun removeCoupon() {
        if(previousPromotion == 1) previousPromotion = if(_pointSelected.value != null) 2 else null
        _userBookingRequestState.value?.couponIssuedSn = null
        _userBookingRequestState.value?.promotionSn = null
        _userBookingRequestState.value?.promotionCouponIssuedSn = null
        _couponSelected = null
    }

    fun showPointBottomSheet(show: Boolean) {
        _showPointBottomSheet.value = show
    }

    /**
     * Does nothing when signed out. The activity gets the current request as JSON and, when the
     * reward form has one, the stamp as JSON. Its result is handled by the caller's launcher.
     */
    fun gotoCouponReservation(
        context: Context,
        launcherSelectCoupon: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) {
        if (_isSignInAlready.value) {
            TrackUtils.trackEvents(context, "B12_2SelectCoupon")
            val intent = Intent(context, SelectCouponComposeActivity::class.java)
            intent.putExtra("USER_BOOKING", _userBookingRequestState.value.toJson())
            if (_rewardReservationForm.value?.stamp != null) {
                intent.putExtra(StampForm::class.java.name, _rewardReservationForm.value?.stamp!!.toJson())
            }
            launcherSelectCoupon.launch(intent)
        }
    }

    /**
     * Clears the label, the redeem value, the marker and the coupon first, so a new choice
     * replaces the old one and never adds to it. A null reward leaves everything cleared and still
     * recalculates.
     */
    fun setCouponOrStampSelected(context: Context, reward: Any?) {
        _rewardSelected.value = null
        _userBookingRequestState.value?.redeemValue = null
        previousPromotion = null
        removeCoupon()
        if (reward != null) {
            previousPromotion = 1
        }

        when (reward) {
            is CouponForm -> {
                _couponSelected = reward
                // The text depends on the discount type. Percent shows "10%" for a discount of 10.
                // Price uses the same `percent_off` resource with a currency-formatted amount.
                // Other types use the gift name or the number of extra hours, and any remaining
                // type gives an empty label.
                _rewardSelected.value = when (reward.discountType) {
                    CouponDiscountType.Percent -> context.getString(R.string.percent_off, "${reward.discount}%")
                    CouponDiscountType.Price -> context.getString(R.string.percent_off, "${reward.discount.formatCurrency()}")
                    CouponDiscountType.SamePrice -> {
                        context.getString(R.string.same_price_off, "${reward.discount.formatCurrency()}")
                    }
                    CouponDiscountType.HotelGift -> {
                        context.getString(R.string.gift_value_name, "${reward.giftName}")
                    }
                    CouponDiscountType.Hour -> {
                        context.getString(R.string.number_extra_hour_s, "${reward.numGiveHours}")
                    }
                    else -> ""
                }
                _userBookingRequestState.value?.couponIssuedSn = reward.sn
                _userBookingRequestState.value?.promotionSn = reward.promotionSn
                _userBookingRequestState.value?.promotionCouponIssuedSn = reward.promotionSn
            }
            is StampForm -> {
                // A stamp sets only the redeem value and the label. It sets no coupon serials and
                // leaves `_couponSelected` null.
                _userBookingRequestState.value?.redeemValue = reward.discount
                _rewardSelected.value = when (reward.discountType) {
                    CouponDiscountType.Percent -> context.getString(R.string.percent_off, "${reward.discount}%")
                    CouponDiscountType.Price -> {
                        context.getString(R.string.percent_off, "${reward.discount.formatCurrency()}")
                    }
                    else -> ""
                }
            }
        }

        // Runs for every branch, so the amount always matches the reward state that was just set.
        calculateBookingAmount()
    }

    /**
     * All four validators are called before their results are combined, so every field's error
     * message updates in one pass and not just the first failing one. If any field fails, nothing
     * is saved and the popup stays open.
     */
    fun handleSaveUserInfoAgoda(
        context: Context,
        valueEmail: String,
        valueFirstName: String,
        valueLastName: String,
        valueAge: String,
        valueGender: Int
    ) {
        val isValidEmail = validateEmail(context = context, email = valueEmail)
        val isValidFirstName = validateFirstName(context = context, firstName = valueFirstName)
        val isValidLastName = validateLastname(context = context, lastName = valueLastName)
        val isValidAge = validateAge(context = context, age = valueAge)
        if(isValidEmail && isValidFirstName && isValidLastName && isValidAge) {
            val guestInfo = GuestInformationForm()
            guestInfo.email = valueEmail
            guestInfo.firstName = valueFirstName
            guestInfo.lastName = valueLastName
            guestInfo.age = valueAge.toInt()
            guestInfo.gender = valueGender
            // The mobile comes from the first source that has one: the stored user profile, then
            // the request, then the displayed mobile field.
            guestInfo.mobile = App.instance.sharedPref.userInfo?.mobile
                ?: _userBookingRequestState.value?.mobile
                        ?: _mobile.value
            guestInfo.countryCode = _userBookingRequestState.value?.countryCode
            // The guest info is stored in shared preferences and on the request. `getAgodaInfo`
            // then reads the stored copy back to refill the shown fields before the popup closes.
            App.instance.sharedPref.guestInformation = guestInfo
            _userBookingRequestState.value?.guestInformation = guestInfo
            getAgodaInfo()
            showPopupEditUserAgodaInfo(show = false)
        }
    }

    fun setFullName(fullName: String) {
        _nickName.value = fullName
    }

    fun validateFirstName(context: Context, firstName: String): Boolean {
        return if (firstName.isEmpty()) {
            _errorFirstName.value = context.getString(R.string.first_name_is_required)
            false
        } else {
            _errorFirstName.value = ""
            true
        }
    }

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
     * The sign-in flag is refreshed first because the coupon screen checks it. The later calls
     * each start their own coroutine, so their server requests are not ordered among themselves.
     */
    fun refreshDataAfterSignIn(context: Context) {
        _isSignInAlready.value = Utils.isLogin()
        setTimeBooking(context = context)
        getRewardForNewBooking()
        calculateBookingAmount()
        getUserInfo()
        getAgodaInfo()
    }
    fun showPopupEditUserInfo(show: Boolean) {
        _showPopupEditUserInfo.value = show
        if(!show) {
            setErrorFullName(error = "")
        }
    }
    /**
     * Stored guest information wins over the account. A blank stored email is filled from the
     * account email on that stored object. An age of 0 or less shows as an empty field.
     */
    fun getAgodaInfo() {
        val email = App.instance.userInfo?.email ?: ""
        val guestInfo = App.instance.sharedPref.guestInformation
        if(guestInfo != null) {
            _userBookingRequestState.value?.guestInformation = guestInfo
            if(guestInfo.email.isNullOrEmpty()) guestInfo.email = email
            _email.value = guestInfo.email ?: ""
            _firstName.value = guestInfo.firstName ?: ""
            _lastName.value = guestInfo.lastName ?: ""
            if(guestInfo.age > 0) {
                _age.value = guestInfo.age.toString()
            } else {
                _age.value = ""
            }
            _gender.value = guestInfo.gender

        } else {
            _email.value = email
        }
    }
    fun hidePopupCannotCancelBooking() {
        _showPopupWarningCannotCancel.value = false
    }

    /**
     * The request's mobile is used first. When it is empty, the account mobile with its country
     * code is used. With no request, the mobile field is left unchanged.
     */
    fun getUserInfo() {
        viewModelScope.launch(context = Dispatchers.IO + handlerException) {
            val userInfo = App.instance.userInfo
            _userBookingRequestState.value?.also {
                // Vietnamese numbers drop the leading zero after the country code
                var mobile = if (it.countryCode == "84"
                    && it.mobile.startsWith("0")
                ) {
                    it.mobile.substring(1)
                } else {
                    it.mobile
                }
                if(mobile.isNotNullOrEmpty()) {
                    _mobile.value = "${it.countryCodeWithAdd}$mobile"
                }else {
                    if(userInfo != null) {
                        mobile = userInfo.mobile
                        _mobile.value = "${userInfo.getCountryCodeWithAdd()}$mobile"
                    }
                }
            }
            // Always overwritten from the account, and empty when there is none. This replaces a
            // name set earlier through `setFullName`.
            _nickName.value = userInfo?.nickName ?: ""
        }
    }

    fun setErrorFullName(error: String) {
         _errorFullName.value = error
    }

    fun showPopupEditUserAgodaInfo(show: Boolean) {
        _showPopupEditUserAgodaInfo.value = show
        if(!show) {
            setErrorFullName(error = "")
        }
    }
    // endregion

    // region View all components of screen
    fun showPopupProductList(show: Boolean) {
        _showProductList.value = show
    }

    fun showPopupAlertCancelBooking(show: Boolean) {
        _showPopupAlertCancelBooking.value = show
    }
    fun showPopupDeleteBooking(show: Boolean) {
        _showPopupDeleteBooking.value = show
    }

    /**
     * Closing the popup throws away unsaved edits: the fields go back to the saved review of the
     * loaded booking, or to empty with zero scores.
     */
    fun showPopupRateReview(show: Boolean) {
        _showPopupCreateReview.value = show
        if(!show) {
            if(getBookingDetailState.value is GetBookingDetailState.Success) {
                resetReview(userReviewForm = (getBookingDetailState.value as GetBookingDetailState.Success).bookingForm.userReview)
            }else {
                resetReview()
            }
        }
    }

    /**
     * With no review, the comment is empty and all three scores are 0.0.
     */
    fun resetReview(userReviewForm: UserReviewForm? = null) {
        _commentReview.value = userReviewForm?.comment ?: ""
        changeCoreServices((userReviewForm?.markService ?: 0).toDouble())
        changeCoreFacilities((userReviewForm?.markFacility ?: 0).toDouble())
        changeCoreClean((userReviewForm?.markClean ?: 0).toDouble())
    }

    /**
     * Showing the message also starts a 1500 ms auto-hide and reloads the booking detail so the
     * screen shows the confirmed state.
     */
    fun showMsgConfirmSuccess(show: Boolean) {
        _showMsgConfirmSuccess.value = show
        if(show) {
            Handler(Looper.getMainLooper()).postDelayed({
                showMsgConfirmSuccess(false)
            }, 1500)
            getBookingDetail()
        }
    }
    fun showPopupErrorCancelBooking(show: Boolean) {
        _showPopupErrorCancelBooking.value = show
    }

    fun setReasonOther(reason: String) {
        _reasonOther.value = reason
    }

    fun changeIndexReasonCancelBooking(reasonCancelForm: ReasonCancelForm?) {
        _selectedReasonCancelBooking.value = reasonCancelForm
    }

    /**
     * Hiding the sheet also clears the typed reason and the selected reason.
     */
    fun showReasonBookingCancel(show: Boolean) {
        _showReasonBookingCancel.value = show
        if(!show) {
            setReasonOther("")
            changeIndexReasonCancelBooking(null)
        }
    }

    /**
     * Opening or closing the cancel view always clears the awaiting-payment flag.
     */
    fun showBookingCancel(show: Boolean) {
        showAwaitingPayment(false)
        _showBookingCancel.value = show
    }
    fun changeCoreClean(coreClean: Double) {
        _coreClean.value = coreClean
    }

    fun changeCoreFacilities(coreFacilities: Double) {
        _coreFacilities.value = coreFacilities
    }

    fun changeCoreServices(coreServices: Double) {
        _coreServices.value = coreServices
    }
    // endregion

    // region Handle api
    fun getUserBookingRequestFromIntent(
        context: Context, extra: Bundle?
    ) {
        // Entry point for a new booking. The request arrives as JSON under "USER_BOOKING", and
        // when that is absent the request state stays as it was and none of the loaders run.
        if(extra != null) {
            // `LoadUserBookingRequest` does all reading of the bundle, on the IO dispatcher.
            viewModelScope.launch(Dispatchers.IO + handlerException) {
                LoadUserBookingRequest(extra, this@BookingViewModel, context)()
            }
        }
    }
    fun setRoomTypeName(roomTypeName: String) {
        _roomTypeName.value = roomTypeName
    }
    fun setHotelAddress(hotelAddress: String) {
        _hotelAddress.value = hotelAddress
    }
    fun setHotelName(hotelName: String) {
        _hotelName.value = hotelName
    }
    fun setCommentReview(commentReview: String) {
        _commentReview.value = commentReview
    }

    /**
     * The query is copied into a separate mutable map for the call and for the collector. The
     * collector also gets the activity.
     */
    fun deleteBooking(bookingInformationActivity: BookingActivity, query: Map<String, Any>) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            liveDataMapperV2.mapToStateFlowFromResult { deleteBookingRequest(query.toMutableMap()) }
                .catch { e -> logDeleteBookingFailure(e) }
                .collect(DeleteBookingCollector<Unit>(this@BookingViewModel, bookingInformationActivity, query.toMutableMap()))
        }
    }

    /**
     * Does nothing until the booking detail is loaded. If the booking already has a review, it is
     * updated by its serial. Otherwise a new one is created, and the rating click is logged only
     * on that create path.
     */
    fun createReview(reviewRequest: ReviewRequest) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val bookingDetailState = _getBookingDetailState.value
            if(bookingDetailState is GetBookingDetailState.Success) {
                val bookingForm = bookingDetailState.bookingForm
                val userReview = bookingForm.userReview
                if(userReview != null) {
                    val request = UpdateReviewRequest(
                        reviewRequest.comment,
                        userReview.sn,
                        reviewRequest.markFacility,
                        reviewRequest.markClean,
                        reviewRequest.markService
                    )
                    liveDataMapperV2.mapToStateFlowFromResult { updateReviewCall(request) }
                        .catch { e -> logUpdateReviewError(e) }
                        .collect(CreateReviewCollector(this@BookingViewModel, reviewRequest))
                } else {
                    AmplitudeUtils.logClickRatingButton(reviewRequest, bookingForm)
                    liveDataMapperV2.mapToStateFlowFromResult { createReviewCall(reviewRequest) }
                        .catch { e -> logCreateReviewError(e) }
                        .collect(CreateReviewFormCollector(this@BookingViewModel, reviewRequest, bookingForm))
                }
            }
        }
    }

    /**
     * The collector also gets this coroutine scope, so it can start follow-up work there.
     */
    fun confirmCheckInByUser(confirmCheckInByUserRequest: ConfirmCheckinByUserRequest) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            liveDataMapperV2.mapToStateFlowFromResult(ConfirmCheckInByUserCall(this@BookingViewModel, confirmCheckInByUserRequest))
                .catch(ConfirmCheckInByUserErrorHandler())
                .collect(ConfirmCheckInByUserCollector(this@BookingViewModel, confirmCheckInByUserRequest, this))
        }
    }

    // Agoda bookings: the guest's answer to a reported no-show waits in a prompt until confirmed
    // (true checked in, false didn't come).
    val _promptCheckIn = MutableStateFlow<Boolean?>(null)
    val promptCheckIn = _promptCheckIn.asStateFlow()

    fun displayDoNotCheckIn() {
        _promptCheckIn.value = false
    }

    fun displayConfirmCheckIn() {
        _promptCheckIn.value = true
    }

    fun displayCheckInDone() {
        _promptCheckIn.value = null
    }

    /**
     * Needs a serial, and the token is added only when one is present. `complete` is passed to the
     * collector, which gets the loaded `BookingForm`.
     */
    fun getBookingDetail(complete: ((it: BookingForm) -> Unit)? = null) {
        if(userBookingSn != null) {
            viewModelScope.launch(Dispatchers.IO + handlerException) {
                val queries = hashMapOf<String, Any>()
                userBookingSn?.let { queries["userBookingSn"] = it }
                token?.let { queries["token"] = it }
                bookingRepositoryV2.getBookingDetail(queries)
                    .catch { e -> logBookingDetailFailure(e) }
                    .collect(GetBookingDetailCollector<Unit>(this@BookingViewModel, complete))
            }
        }
    }

    fun setBookingType(type: BookingType) {
        _bookingType.value = type
    }

    /**
     * Every call, showing or hiding, ends the paying state and clears the awaiting flag. The
     * success view is logged only when showing and a booking detail is loaded.
     */
    fun showPopupBookingSuccess(show: Boolean) {
        isPaying = false
        showAwaitingPayment(false)
        _showBookingSuccess.value = show
        val bookingDetailState = _getBookingDetailState.value
        if(show && bookingDetailState is GetBookingDetailState.Success) {
            AmplitudeUtils.logViewBookingSuccess(bookingForm = bookingDetailState.bookingForm)
        }
    }

    /**
     * Needs a loaded booking. Hiding the reason sheet clears the reason state, but the reason
     * values used below were already passed in as arguments.
     */
    fun cancelBooking(context: Context, reasonCancelForm: ReasonCancelForm, reasonOther: String? = null) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            if(_getBookingDetailState.value is GetBookingDetailState.Success) {
                showReasonBookingCancel(false)
                val bookingForm = (_getBookingDetailState.value as GetBookingDetailState.Success).bookingForm
                val request = CancelBookingRequest(
                    bookingForm.sn,
                    bookingForm.cancelDescription?.cancelStatus,
                    reasonCancelForm.reasonCancelSn,
                    reasonOther,
                    reasonCancelForm.logReasonCancel
                )
                AmplitudeUtils.logClickCancelButton(bookingForm, request)
                liveDataMapperV2.mapToStateFlowFromResult { CancelBookingCall(this@BookingViewModel, request)() }
                    .catch { e -> CancelBookingErrorLogger()(e) }
                    .collect {
                        // A retry sends the same reason again, with a null other-reason turned
                        // into an empty string. Loading, error and success are handled by the
                        // separate handler objects.
                        handleStateApi(
                            it,
                            RetryCancelBooking(this@BookingViewModel, context, reasonCancelForm, reasonOther ?: ""),
                            CancelBookingShowLoading(this@BookingViewModel),
                            CancelBookingHideLoading(this@BookingViewModel),
                            handleError = CancelBookingErrorHandler(this@BookingViewModel, context),
                            success = CancelBookingSuccess(bookingForm, this@BookingViewModel)
                        )
                    }
            }
        }
    }

    /**
     * The confirmation popup is closed before the reasons are requested. The collector fills the
     * reason data and gets this scope.
     */
    fun getBookingCancelReason() {
        showPopupConfirmCancelBooking(false)
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            liveDataMapperV2.mapToStateFlowFromResult { getBookingCancelReasonRequest() }
                .catch { e -> logCancelReasonFailure(e) }
                .collect(BookingCancelReasonCollector<Unit>(this@BookingViewModel, this))
        }
    }

    /**
     * Reads the route, the home-reload flag, the instant-booking flag, the serial, the action
     * code, the my-booking flag and the token, then always asks for the booking detail with an
     * empty callback. A null intent changes nothing.
     */
    fun getDataFromIntent(intent: Intent?) {
        if(intent != null) {
            intent.getStringExtra(BookingScreen::class.toString())?.also {
                if(it.isNotNullOrEmpty()) {
                    _startDestination.value = it
                }
            }

            if(intent.getBooleanExtra("FROM_HOME", false)) {
                App.instance.sharedPref.isReloadHomePage = true
            }
            fromFastBooking = intent.getBooleanExtra("FROM_INSTANT_BOOKING", false)
            // A missing extra gives 0, not null, so `getBookingDetail` still runs with serial 0.
            userBookingSn = intent.getLongExtra("BOOKING_SN", 0)

            actionBookingDetail = intent.getIntExtra("BOOKING_ACTION", 0)

            if(intent.getBooleanExtra("FROM_MY_BOOKING", false)) {
                _fromMyBooking.value = true
            }

            token = intent.getStringExtra("BOOKING_TOKEN")

            getBookingDetail(complete = {})
        }
    }

    fun setRoomImagePath (roomImagePath: String) {
        _roomImagePath.value = roomImagePath
    }

    /**
     * The booking detail wins over the request. Each benefit name is followed by "・", so ["A",
     * "B"] gives "A・B・". An empty or null list leaves the previous text unchanged.
     */
    fun setBenefitAgoda() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            if(_getBookingDetailState.value is GetBookingDetailState.Success) {
                val bookingDetail = (_getBookingDetailState.value as GetBookingDetailState.Success).bookingForm
                val benefitName = StringBuilder()
                bookingDetail.roomBenefitList?.forEach {
                    benefitName.append("${it.outputName}・")
                    _benefitAgoda.value = benefitName.toString()
                }
            } else if(_userBookingRequestState.value != null){
                val benefitName = StringBuilder()
                _userBookingRequestState.value?.apply {
                    roomBenefitList?.forEach {
                        benefitName.append("${it.outputName}・")
                        _benefitAgoda.value = benefitName.toString()
                    }
                }
            }
        }
    }
    fun showPopupCannotBooking(show: Boolean) {
        _showPopupMessageCannotBooking.value = show
    }
    /**
     * The selected points are copied onto the request before it is built, so the server sees them.
     * A missing payment method is sent as -1. Without a request, nothing is calculated.
     */
    fun calculateBookingAmount() {
        viewModelScope.launch(context = Dispatchers.IO + handlerException) {
            _userBookingRequestState.value?.mileagePoint = _pointSelected.value
            val request = _userBookingRequestState.value?.requestToServer()
            if(request != null) {
                if(request.paymentMethod == null) request.paymentMethod = -1
                bookingRepository.calculateBookingAmount(request)
                    .catch { e -> CalculateBookingAmountErrorLogger()(e) }
                    .collect(CalculateBookingAmountCollector<Unit>(this@BookingViewModel, this, request))
            }
        }
    }

    /**
     * Errors are printed and end the flow without a value, so `firstOrNull` returns null. The
     * result, null included, is also kept in `minMoney`.
     */
    suspend fun getMinMoney(): Int? {
        val response = settingRepository.getMinMoney
            .catch { e ->
                e.printStackTrace()
            }
        minMoney = response.firstOrNull()
        return minMoney
    }

    /**
     * `collectLatest` cancels handling of an older result when a newer one arrives, so only the
     * latest reward data is applied.
     */
    fun getRewardForNewBooking() {
        viewModelScope.launch(context = Dispatchers.IO + handlerException) {
            val request = _userBookingRequestState.value?.requestToServer()
            if(request != null) {
                rewardRepository.getRewardForNewBooking(request)
                    .catch { e -> handleRewardBookingError(this, e) }
                    .collectLatest { GetRewardForNewBookingResult(this@BookingViewModel)(it) }
            }
        }
    }
    /**
     * `timeRemaining` is in seconds and null keeps the current value. For example, 300 gives
     * 300000, and the first tick after one second leaves 299000.
     */
    fun startTimeBooking(timeRemaining: Long? = null) {
        timerJob?.cancel()
        timerJob = null
        if(timeRemaining != null) _timeBooking.value = timeRemaining * 1000
        if(timerJob == null) {
            timerJob = viewModelScope.launch {
                delay(1000)
                while (true) {
                    _timeBooking.value = _timeBooking.value.minus(1000)
                    // On reaching zero, the job cancels itself and asks for the payment result.
                    // The cancellation takes effect at the next `delay`, so the result is
                    // requested once.
                    if (_timeBooking.value <= 0L) {
                        timerJob?.cancel()
                        getPaymentResult()
                    }
                    delay(1000)
                }
            }
        }
        timerJob?.start()
    }

    fun logClickPayAgainButton(bookingForm: BookingForm) {
        AmplitudeUtils.logClickPayAgainButton(bookingForm = bookingForm)
    }

    /**
     * The paying flag is set before launching and reset if no app can open the URL. An empty
     * redirect URL does nothing.
     */
    fun handleShoppePayment(context: Context) {
        _mapPaymentInfo?.shopeePayInfoForm?.let {
            if(it.redirectUrl.isNotNullOrEmpty()) {
                val launchScheme = Intent()
                launchScheme.action = Intent.ACTION_VIEW
                launchScheme.data = Uri.parse(it.redirectUrl)
                isPaying = true
                try {
                    context.startActivity(launchScheme)
                } catch (ex: ActivityNotFoundException) {
                    isPaying = false
                }
            }
        }
    }

    /**
     * Pays with the token from the ZaloPay info form. Success ends the paying state and checks the
     * payment result, and a cancel only ends the paying state. A missing ZaloPay app opens its
     * store page, and other errors do nothing more.
     */
    fun handleZaloPayPayment(activity: BookingActivity, context: Context) {
        _mapPaymentInfo?.zaloPayInfoForm?.let {
            ZaloPaySDK.getInstance().payOrder(
                activity,
                it.zpTransToken,
                "hotelapp://zalopay",
                object : PayOrderListener {
                    override fun onPaymentSucceeded(transactionId: String?, transToken: String?, appTransId: String?) {
                        isPaying = false
                        getPaymentResult()
                    }

                    override fun onPaymentCanceled(transToken: String?, appTransId: String?) {
                        isPaying = false
                    }

                    override fun onPaymentError(error: ZaloPayError?, transToken: String?, appTransId: String?) {
                        isPaying = false
                        when(error) {
                            ZaloPayError.PAYMENT_APP_NOT_FOUND -> ZaloPaySDK.getInstance().navigateToZaloPayOnStore(context)
                            else -> {}
                        }
                    }
                }
            )
        }
    }

    /**
     * The redirect URL is tried first, and only if an app can open it. Otherwise the same intent
     * is sent with `payUrl` without checking again. With only `payUrl`, it opens only if an app
     * resolves it. When nothing is launched, `isPaying` keeps its old value.
     */
    fun handleMoMoPayment(context: Context, packageManager: PackageManager) {
        _mapPaymentInfo?.momoInfoForm?.let {
            if(it.redirectUrl.isNotNullOrEmpty()) {
                val deepLinkPaymentMomo = Intent()
                deepLinkPaymentMomo.data = Uri.parse(it.redirectUrl)
                deepLinkPaymentMomo.action = Intent.ACTION_VIEW
                deepLinkPaymentMomo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if(deepLinkPaymentMomo.resolveActivity(packageManager) != null) {
                    isPaying = true
                    context.startActivity(deepLinkPaymentMomo)
                } else if(it.payUrl.isNotNullOrEmpty()){
                    deepLinkPaymentMomo.data = Uri.parse(it.payUrl)
                    isPaying = true
                    context.startActivity(deepLinkPaymentMomo)
                }
            } else if(it.payUrl.isNotNullOrEmpty()) {
                val deepLinkPaymentMomo = Intent()
                deepLinkPaymentMomo.data = Uri.parse(it.payUrl)
                deepLinkPaymentMomo.action = Intent.ACTION_VIEW
                deepLinkPaymentMomo.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                if(deepLinkPaymentMomo.resolveActivity(packageManager) != null) {
                    deepLinkPaymentMomo.data = Uri.parse(it.payUrl)
                    isPaying = true
                    context.startActivity(deepLinkPaymentMomo)
                }
            }
        }
    }

    /**
     * Hands the current request back to the hotel detail view model, marks that screen for
     * refresh, and finishes any open room and product screens through their static instances.
     */
    fun clearActivity() {
        if(_userBookingRequestState.value != null) {
            HotelDetailActivity.instance?.hotelDetailViewModel?.userBookingRequest = _userBookingRequestState.value!!
        }
        HotelDetailActivity.reFreshHotelDetail = true
        RoomDetailActivity.roomDetailActivity?.finish()
        RoomListActivity.instance?.finish()
        SpecialProductActivity.instance?.finish()
    }

    /**
     * The booking detail wins and gives the provider from its `paymentProvider`. Otherwise the
     * provider comes from the request's payment method, and the serial from `userBookingSn`. With
     * neither state, no request is sent.
     */
    fun getPaymentResult() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            var result: PaymentResultRequest? = null
            if(getBookingDetailState.value is GetBookingDetailState.Success) {
                val bookingForm = (getBookingDetailState.value as GetBookingDetailState.Success).bookingForm
                val paymentMethod = PaymentMethodForm.convertPaymentMethodToPaymentProvider(bookingForm.paymentProvider)

                result = PaymentResultRequest(
                    userBookingSn = bookingForm.sn,
                    paymentProvider = paymentMethod
                )
            } else if(_userBookingRequestState.value != null) {
                val paymentMethod = PaymentResultRequest.convertPaymentMethodToPaymentProvider(_userBookingRequestState.value?.paymentMethod)
                result = PaymentResultRequest(
                    userBookingSn = userBookingSn,
                    paymentProvider = paymentMethod
                )
            }
            if(result != null) {
                paymentRepository.getPaymentResult(result)
                    .catch { e -> handlePaymentResultError(this, e) }
                    .collect(PaymentResultCollector<Unit>(this@BookingViewModel, this))
            }
        }
    }

    /**
     * Does nothing until the detail is loaded. It sends only the booking serial.
     */
    fun verifyAwaitingConfirm() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            if(_getBookingDetailState.value is GetBookingDetailState.Success) {
                val bookingForm = (_getBookingDetailState.value as GetBookingDetailState.Success).bookingForm
                bookingRepository.verifyAwaitingConfirmation(bookingForm.sn)
                    .catch { e -> LogVerifyAwaitingConfirmError()(this, e) }
                    .collect(VerifyAwaitingConfirmCollector(this@BookingViewModel))
            }
        }
    }
    // endregion

    fun gotoPolicyPage(context: Context) {
        context.startActivity(Intent(context, PrivacyPolicyActivity::class.java))
    }

    fun showContactUs(context: Context) {
        context.startActivity(Intent(context, AboutUsActivity::class.java))
    }

    fun setNavigate(screen: String) {
        _navigateScreen.value = screen
    }

    fun clearNavigate() {
        _navigateScreen.value = null
    }

    fun setCurrentDestination(route: String?) {
        _currentDestination.value = route
    }

    /**
     * Passes the provider data and the current remaining time in milliseconds. Value 41 gets the
     * credit card title, and any other value, including 42, gets the ATM title.
     */
    fun gotoEPay(context: Context) {
        _mapPaymentInfo?.ePayInfoForm?.let {
            val intent = Intent(context, EPayActivity::class.java)
            intent.putExtra("E_PAY", it)
            intent.putExtra("TIME_BOOKING", _timeBooking.value)
            val cardName = if (_paymentWay.value?.value == 41) {
                context.getString(R.string.credit_card)
            } else {
                context.getString(R.string.atm_card)
            }
            intent.putExtra("E_PAY_TITLE", context.getString(R.string.payment_via, cardName))
            isPaying = true
            context.startActivity(intent)
        }
    }

    /**
     * The new-booking request wins here, while most other methods prefer the loaded detail. Dates
     * are shown as dd/MM/yyyy.
     */
    fun setTimeBooking(context: Context) {
        viewModelScope.launch(context = Dispatchers.IO + handlerException) {
            if(_userBookingRequestState.value != null) {
                _userBookingRequestState.value?.apply {
                    _startTime.value = startTimeHM.toString()
                    _endTime.value = endTimeHM.toString()
                    _startDate.value = startDateDMY?.toShowUI("dd/MM/yyyy") ?: ""
                    _endDate.value = endDateDMY?.toShowUI("dd/MM/yyyy") ?: ""
                    _timeCheckIn.value = "${startTimeHM} ・ ${startDateDMY?.toShowUI("dd/MM/yyyy")}"
                    _timeCheckOut.value = "${endTimeHM} ・ ${endDateDMY?.toShowUI("dd/MM/yyyy")}"
                    when(bookingType) {
                        BookingType.Hourly -> {
                            if(startTimeHM != null && endTimeHM != null) {
                                // An hourly stay shows the hour difference zero-padded to two
                                // digits, so 3 gives "03" followed by the hours label.
                                val duration = startTimeHM!!.diffHourTime(endTimeHM!!)
                                _duration.value =
                                    "${String.format("%02d", duration)} ${context.getString(R.string.hours)}"
                            }
                        }
                        BookingType.Overnight -> _duration.value = context.getString(R.string.one_night)
                        BookingType.Daily -> {
                            endDateDMY?.let { end ->
                                val duration = startDateDMY?.diffDate(end) ?: 1L
                                _duration.value =
                                    "${String.format("%02d", duration)} ${context.getString(R.string.day_reservation)}"
                            }
                        }
                        else -> {}
                    }
                }
            } else if(_getBookingDetailState.value is GetBookingDetailState.Success) {
                val bookingForm = (_getBookingDetailState.value as GetBookingDetailState.Success).bookingForm
                bookingForm.apply {
                    _startTime.value = startTime
                    _endTime.value = endTime
                    _startDate.value = checkInDatePlan.convertFormatDateMobile("dd/MM/yyyy")
                    _endDate.value = endDate?.convertFormatDateMobile("dd/MM/yyyy") ?: ""
                    _timeCheckIn.value = "${startTime} ・ ${checkInDatePlan.convertFormatDateMobile("dd/MM/yyyy")}"
                    _timeCheckOut.value = "${endTime} ・ ${endDate?.convertFormatDateMobile("dd/MM/yyyy")}"
                    // For a loaded booking, only Overnight gets the fixed text. Other types show
                    // `duration` as it is, without padding or a unit.
                    if(type == BookingType.Overnight) _duration.value = context.getString(R.string.one_night)
                    else _duration.value = duration.toString()
                }
            }
        }
    }
}
