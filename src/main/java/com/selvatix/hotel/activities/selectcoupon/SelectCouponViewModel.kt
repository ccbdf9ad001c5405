/*
 * Backs a coupon selection screen for one booking: it reads the booking and an optional stamp from
 * the launching Intent, loads the coupons usable for that booking, and publishes them as a
 * SelectCouponStateUi along with selection, toast and redeem-popup flags. Redeeming a code calls
 * exchangeVoucher and, on success, closes the popup and reloads the list with the redeemed serial
 * so that coupon gets preselected. Applying a coupon calls applyPromotion and emits
 * ApplyCouponSuccess carrying the issued serial. getUserBookingRequestFormIntent must run first,
 * because every list fetch uses the BookingRequest built there, and the stamp should be read
 * before the list arrives so it can be placed first. Each network call runs on Dispatchers.IO with
 * handlerException and routes its states through handleStateApiCodeString callbacks.
 */
package com.selvatix.hotel.activities.selectcoupon

import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Looper
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.res.CouponForm
import com.selvatix.core.data.res.ExchangeVoucherRequest
import com.selvatix.hotel.activities.stampdetail.StampDetailComposeActivity
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.form.StampForm
import com.selvatix.hotel.models.request.ApplyPromotionEventRequest
import com.selvatix.hotel.models.request.BookingRequest
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.repository.remote.v2.RewardRepository
import com.selvatix.hotel.utils.extensions.parseJsonToObject
import com.selvatix.hotel.utils.extensions.toJson
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class SelectCouponViewModel @Inject constructor(
    private val rewardRepositoryV2: RewardRepository
) : BaseViewModel() {

    /**
     * Parsed from the "USER_BOOKING" extra and sent on unchanged to the stamp detail screen under
     * the same key.
     */
    var userBookingRequest: UserBookingRequest? = null

    /**
     * Built from userBookingRequest and null until the Intent is parsed; while it is null, list
     * fetches do nothing. Its couponIssuedSn is cleared on each refresh, so it drives preselection
     * only on the first load.
     */
    private var bookingRequest: BookingRequest? = null

    private val _uiState = MutableStateFlow<SelectCouponStateUi>(SelectCouponStateUi.None)
    val uiState: StateFlow<SelectCouponStateUi> = _uiState

    private val _isRedeemCoupon: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * True while the redeem-code popup is open; hidePopupRedeem resets it after a successful
     * exchange.
     */
    var isRedeemCoupon: StateFlow<Boolean> = _isRedeemCoupon.asStateFlow()

    private val _stampForm: MutableStateFlow<StampForm?> = MutableStateFlow(null)
    val stampForm: StateFlow<StampForm?> = _stampForm.asStateFlow()

    private val _indexSelected: MutableStateFlow<Int?> = MutableStateFlow(null)
    /**
     * Position in the combined list, which holds the stamp at index 0 when one exists, followed by
     * the coupons.
     */
    val indexSelected: StateFlow<Int?> = _indexSelected

    private val _showToast: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showToast: StateFlow<Boolean> = _showToast

    private val _showToastApplyFailFormDetail: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showToastApplyFailFormDetail: StateFlow<Boolean> =
        _showToastApplyFailFormDetail

    /**
     * An empty string means no error is shown; hideError resets it before each exchange attempt.
     */
    private val _errorRedeemCode: MutableStateFlow<String> = MutableStateFlow("")
    val errorRedeemCode: StateFlow<String> = _errorRedeemCode.asStateFlow()

    private val _loadingRedeemCode: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loadingRedeemCode: StateFlow<Boolean> = _loadingRedeemCode.asStateFlow()

    /**
     * Serial of the coupon just obtained by redeeming a code; it is used to preselect that coupon
     * after the list reloads.
     */
    private val _couponSnRedeem: MutableStateFlow<Long?> = MutableStateFlow<Long?>(null)
    val couponSnRedeem: StateFlow<Long?> = _couponSnRedeem.asStateFlow()

    private val _showToastRedeem: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val showToastRedeem: StateFlow<Boolean> = _showToastRedeem.asStateFlow()

    private val _clearFocus = MutableStateFlow(false)
    var clearFocus: StateFlow<Boolean> = _clearFocus

    /**
     * Redeems a typed code. On failure the message goes to errorRedeemCode for the popup rather
     * than to a toast.
     */
    fun exchangeCoupon(code: String) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            hideError()
            val request = ExchangeVoucherRequest(code)
            rewardRepositoryV2.exchangeVoucher(request).catch { ex ->
                FirebaseUtils.logCrashlytics(ex)
            }.collect { stateExchangeVoucher ->
                handleStateApiCodeString(
                    res = stateExchangeVoucher,
                    retryApi = {
                        exchangeCoupon(code)
                    },
                    showLoading = {
                        _loadingRedeemCode.value = true
                    },
                    hideLoading = {
                        _loadingRedeemCode.value = false
                    },
                    customToastWhenError = {
                        _loadingRedeemCode.value = false
                        _errorRedeemCode.value = it
                    },
                    handleExpired = {
                        _uiState.value = SelectCouponStateUi.Expired
                    },
                    success = {
                        stateExchangeVoucher.response?.data?.couponSn?.let {
                            hidePopupRedeem()
                            // Keeps the current selection while passing the new serial; if the
                            // redeemed coupon is found usable, the reload moves the selection onto
                            // it.
                            refreshCouponCanUseList(couponSnRedeem = it, indexSelected = _indexSelected.value)
                        }
                    }
                )
            }
        }
    }

    fun hideToastRedeem() {
        // Checks first so an unchanged value is not assigned again.
        if (_showToastRedeem.value) {
            _showToastRedeem.value = false
        }
    }

    fun showToastRedeem() {
        // A second call while the toast is visible neither re-shows it nor schedules another hide,
        // so the first 5000 ms timer stays in charge.
        if (!_showToastRedeem.value) {
            _showToastRedeem.value = true
            // Posted to the main looper so the hide runs even though callers may be on the IO
            // dispatcher.
            Handler(Looper.getMainLooper()).postDelayed({
                hideToastRedeem()
            }, 5000)
        }
    }

    fun setClearFocus(clearFocus: Boolean) {
        _clearFocus.value = clearFocus
    }

    fun hidePopupRedeem() {
        hideError()
        setClearFocus(true)
        _loadingRedeemCode.value = false
        _isRedeemCoupon.value = false
    }

    fun hideError() {
        _errorRedeemCode.value = ""
    }

    fun showPopupRedeemCoupon(isRedeem: Boolean) {
        _isRedeemCoupon.value = isRedeem
    }

    fun setIndexSelected(indexSelected: Int?) {
        // Acts as a toggle. With 2 selected, calling with 2 clears the selection to null, and
        // calling with 3 selects 3.
        if (indexSelected == _indexSelected.value) _indexSelected.value = null
        else {
            _indexSelected.value = indexSelected
        }
    }

    fun showToastApplyFailFromDetail() {
        // Called with no arguments, so the reload also clears the selection and any redeemed
        // serial before the toast shows for 3000 ms.
        refreshCouponCanUseList()
        _showToastApplyFailFormDetail.value = true
        Handler(Looper.getMainLooper()).postDelayed({
            hideToastApplyFailFromDetail()
        }, 3000)
    }

    private fun showToast() {
        _showToast.value = true
        Handler(Looper.getMainLooper()).postDelayed({
            hideToast()
        }, 5000)
    }

    private fun hideToast() {
        _showToast.value = false
    }

    private fun hideToastApplyFailFromDetail() {
        _showToastApplyFailFormDetail.value = false
    }

    /**
     * Only a successful parse builds the BookingRequest and starts the first coupon load; a
     * missing or unparseable extra leaves the screen in its initial None state.
     */
    fun getUserBookingRequestFormIntent(intent: Intent) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            intent.extras?.apply {
                userBookingRequest =
                    getString("USER_BOOKING")?.parseJsonToObject(UserBookingRequest::class.java)
                userBookingRequest?.let {
                    bookingRequest = BookingRequest(it)
                    getCouponCanUseList()
                }
            }
        }
    }

    fun getStampFromIntent(intent: Intent) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            intent.extras?.apply {
                // The extra is keyed by the StampForm class name, and the value stays null when it
                // is absent.
                _stampForm.value =
                    getString(StampForm::class.java.name)?.parseJsonToObject(StampForm::class.java)
            }
        }
    }

    fun applyCoupon(couponForm: CouponForm) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // The server call uses only the promotion serial; the rest of the form is returned to
            // the UI unchanged.
            rewardRepositoryV2.applyPromotion(ApplyPromotionEventRequest(couponForm.promotionSn)).catch { ex ->
                FirebaseUtils.logCrashlytics(ex)
            }.collect { state ->
                handleStateApiCodeString(res = state,
                    retryApi = {
                        applyCoupon(couponForm)
                    },
                    showLoading = {
                        showDialogLoading()
                    },
                    handleNetwork = {
                        _uiState.value = SelectCouponStateUi.None
                    },
                    customToastWhenError = {
                        showToast()
                    },
                    handleExpired = {
                        _uiState.value = SelectCouponStateUi.Expired
                    },
                    success = {
                        state.response?.data?.couponIssuedSn?.let {
                            // Writes the issued serial into the caller's own CouponForm object
                            // before emitting it.
                            couponForm.sn = it
                            _uiState.value = SelectCouponStateUi.ApplyCouponSuccess(couponForm)
                        }
                    })
            }
        }
    }

    /**
     * Both arguments default to null, so a bare call drops the redeemed serial and the selection.
     * couponIssuedSn is cleared so later reloads no longer preselect the coupon that was already
     * issued with the booking.
     */
    fun refreshCouponCanUseList(couponSnRedeem: Long? = null, indexSelected: Int? = null) {
        bookingRequest?.couponIssuedSn = null
        _couponSnRedeem.value = couponSnRedeem
        _indexSelected.value = indexSelected
        _showToast.value = false
        getCouponCanUseList()
    }

    /**
     * Does nothing until bookingRequest exists; retryApi calls this same method again.
     */
    private fun getCouponCanUseList() {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            bookingRequest?.let { bookingRequest ->
                rewardRepositoryV2.getCouponCanUseList(bookingRequest).catch { ex ->
                    _uiState.value = SelectCouponStateUi.None
                    FirebaseUtils.logCrashlytics(ex)
                }.collect { state ->
                    handleStateApiCodeString(res = state,
                        retryApi = {
                            getCouponCanUseList()
                        },
                        showLoading = {
                            _uiState.value = SelectCouponStateUi.Loading
                        },
                        handleNetwork = {
                            _uiState.value = SelectCouponStateUi.None
                        },
                        handleExpired = {
                            _uiState.value = SelectCouponStateUi.Expired
                        },
                        success = {
                            val couponForms = state.response?.data?.couponCanUseList
                            hideDialogLoading()
                            if (couponForms.isNullOrEmpty()) _uiState.value =
                                SelectCouponStateUi.Empty
                            else {
                                // A mixed list is built so the stamp card and coupon forms share
                                // one list and one index space.
                                val resource = arrayListOf<Any>()
                                if (_stampForm.value != null) {
                                    resource.add(_stampForm.value!!)
                                }
                                resource.addAll(couponForms)

                                // Preselect the stamp when redeeming it, otherwise the usable coupon
                                // matching the redeemed or already issued serial number
                                if (bookingRequest.redeemValue != null && _stampForm.value != null) {
                                    // When the booking redeems a value and a stamp exists, the
                                    // stamp at index 0 is selected and serial matching is skipped.
                                    _indexSelected.value = 0
                                } else if (_couponSnRedeem.value != null || bookingRequest.couponIssuedSn != null) {
                                    // The serial redeemed in this session takes priority over the
                                    // serial already issued on the booking.
                                    val couponSn = (_couponSnRedeem.value
                                        ?: bookingRequest.couponIssuedSn)
                                    // Picks the first enabled CouponForm whose sn matches, and the
                                    // stamp is skipped because it is not a CouponForm. Example:
                                    // with a stamp and coupons [sn 5, sn 7 enabled] and couponSn
                                    // 7, the index is 2.
                                    resource.withIndex().filter { indexedValue ->
                                        indexedValue.value is CouponForm &&
                                            (indexedValue.value as CouponForm).sn == couponSn &&
                                            (indexedValue.value as CouponForm).enableCoupon()
                                    }.map { it.index }.firstOrNull()?.let {
                                        _indexSelected.value = it
                                    } ?: run {
                                        // Only a redeemed serial that is missing or disabled
                                        // triggers the toast; an unmatched issued serial leaves
                                        // the selection silently unchanged.
                                        if (_couponSnRedeem.value != null) showToastRedeem()
                                    }
                                }
                                // Emits the list with whatever index is current, which is the one
                                // set by refresh when no match was found.
                                _uiState.value =
                                    SelectCouponStateUi.RewardList(resource, _indexSelected.value)
                            }
                        })
                }
            }
        }
    }

    fun gotoStampDetail(
        context: Context,
        launcherStampDetail: ManagedActivityResultLauncher<Intent, ActivityResult>
    ) {
        // Nothing launches if the booking was never parsed; the result comes back through the
        // caller's launcher.
        userBookingRequest?.let {
            val intent = Intent(context, StampDetailComposeActivity::class.java)
            intent.putExtra("USER_BOOKING", it.toJson())
            launcherStampDetail.launch(intent)
        }
    }
}
