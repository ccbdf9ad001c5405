/*
 * Backs a coupon screen with paged lists of new and used coupons, a redeem-by-code popup and a set
 * of UI flags, each exposed as a StateFlow for the UI to collect. The paging flows are built
 * lazily and only when the user is logged in. The refresh methods null a flow out so the next get
 * call builds a fresh Pager, and they also reset the redeemed serial and request a scroll to the
 * top. checkCouponBeforeUse and exchangeCoupon collect repository flows on the IO dispatcher and
 * pass each result to the base class's handleStateApi helpers, which drive loading, error, retry
 * and success callbacks.
 */
package com.selvatix.hotel.activities.coupon

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.selvatix.core.data.res.CouponForm
import com.selvatix.core.data.res.ExchangeVoucherRequest
import com.selvatix.hotel.activities.hotelsavailable.gotoHotelsAvailable
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.repository.datasource.CouponDataSource
import com.selvatix.hotel.repository.remote.v1.RewardRepository
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.gotoHotelDetailActivity
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import com.selvatix.hotel.utils.tracking.TrackUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

/**
 * The v1 repository serves only the pre-use coupon check, while the v2 repository feeds the paging
 * sources and the voucher exchange.
 */
class CouponViewModel @Inject constructor(
    private val rewardRepository: RewardRepository,
    private val rewardRepositoryV2: com.selvatix.hotel.repository.remote.v2.RewardRepository
) : BaseViewModel() {

    /**
     * A null flow means the list has not been built yet; the get methods build it only while it is
     * null, so every collector shares one flow cached in viewModelScope.
     */
    var couponNewList: Flow<PagingData<CouponForm>>? = null
    var couponUsedList: Flow<PagingData<CouponForm>>? = null

    private val _isRefreshing = MutableStateFlow(false)
    var isRefreshing: StateFlow<Boolean> = _isRefreshing

    private val _clearFocus = MutableStateFlow(false)
    var clearFocus: StateFlow<Boolean> = _clearFocus

    private val _isRedeemCoupon = MutableStateFlow(false)
    var isRedeemCoupon: StateFlow<Boolean> = _isRedeemCoupon.asStateFlow()

    private val _myCouponState = MutableStateFlow<MyCouponState>(MyCouponState.None)
    var myCouponState: StateFlow<MyCouponState> = _myCouponState

    private val _errorRedeemCode = MutableStateFlow("")
    val errorRedeemCode: StateFlow<String> = _errorRedeemCode.asStateFlow()

    private val _loadingRedeemCode = MutableStateFlow(false)
    val loadingRedeemCode: StateFlow<Boolean> = _loadingRedeemCode.asStateFlow()

    private val _couponSnRedeem = MutableStateFlow<Long?>(null)
    val couponSnRedeem: StateFlow<Long?> = _couponSnRedeem.asStateFlow()

    private var _scrollToTop = MutableStateFlow(false)
    val scrollToTop: StateFlow<Boolean> = _scrollToTop

    private var _showToastRedeemSuccess = MutableStateFlow(false)
    val showToastRedeemSuccess: StateFlow<Boolean> = _showToastRedeemSuccess.asStateFlow()

    /**
     * A logged-out user gets a NavigateLogin state whose callback builds the new-coupon list
     * afterwards; a logged-in user gets no list here, so the UI must call getCouponNewList itself.
     */
    init {
        if (!Utils.isLogin()) {
            _myCouponState.value = MyCouponState.NavigateLogin { getCouponNewList() }
        }
    }

    fun setClearFocus(clear: Boolean) {
        _clearFocus.value = clear
    }

    fun hideToastRedeemSuccess() {
        if (_showToastRedeemSuccess.value) {
            _showToastRedeemSuccess.value = false
        }
    }

    /**
     * The guard means only one delayed hide is posted per visible toast; the main-looper handler
     * clears the flag after 5000 ms, even when this is called from the IO coroutine in
     * exchangeCoupon.
     */
    fun showToastRedeemSuccess() {
        if (!_showToastRedeemSuccess.value) {
            _showToastRedeemSuccess.value = true
            Handler(Looper.getMainLooper()).postDelayed({ hideToastRedeemSuccess() }, 5000)
        }
    }

    fun hideError() {
        _errorRedeemCode.value = ""
    }

    fun showPopupRedeem() {
        _isRedeemCoupon.value = true
    }

    fun hideRefresh() {
        _isRefreshing.value = false
    }

    /**
     * Closing the popup also clears any error text, asks the UI to drop focus and stops the redeem
     * spinner, so the next opening starts clean.
     */
    fun hidePopupRedeem() {
        hideError()
        setClearFocus(true)
        _loadingRedeemCode.value = false
        _isRedeemCoupon.value = false
    }

    fun clearState() {
        _myCouponState.value = MyCouponState.None
    }

    /**
     * The flow must be nulled first because getCouponNewList skips building while a flow already
     * exists.
     */
    fun refreshCouponList() {
        couponNewList = null
        _couponSnRedeem.value = null
        getCouponNewList()
        scrollToTop(true)
    }

    fun refreshCouponUsedList() {
        couponUsedList = null
        _couponSnRedeem.value = null
        getCouponUsedList()
        scrollToTop(true)
    }

    fun scrollToTop(scroll: Boolean) {
        _scrollToTop.value = scroll
    }

    /**
     * PagingConfig asks for 10 items per page, and the factory creates a new CouponDataSource each
     * time the Pager needs a new source.
     */
    fun getCouponNewList() {
        if (Utils.isLogin() && couponNewList == null) {
            couponNewList = Pager(
                config = PagingConfig(pageSize = 10),
                pagingSourceFactory = { CouponDataSource(StatusCoupon.New, rewardRepositoryV2) }
            ).flow.cachedIn(viewModelScope)
        }
    }

    fun getCouponUsedList() {
        if (Utils.isLogin() && couponUsedList == null) {
            couponUsedList = Pager(
                config = PagingConfig(pageSize = 10),
                pagingSourceFactory = { CouponDataSource(StatusCoupon.Used, rewardRepositoryV2) }
            ).flow.cachedIn(viewModelScope)
        }
    }

    fun checkCouponBeforeUse(context: Context, coupon: CouponForm) {
        val params = hashMapOf<String, Any?>(
            "promotionSn" to coupon.promotionSn
        )
        // Work runs on the IO dispatcher, with the base class's handlerException attached to the
        // coroutine context.
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            rewardRepository.checkCouponBeforeUse(params)
                .catch { e ->
                    FirebaseUtils.logCrashlytics(e)
                }.collect {
                    // On an error the message is shown as a toast and the new-coupon list is
                    // rebuilt; a retry simply calls this method again with the same context and
                    // coupon.
                    handleStateApi(
                        it,
                        retryApi = { checkCouponBeforeUse(context, coupon) },
                        showLoading = ::showDialogLoading,
                        hideLoading = ::hideDialogLoading,
                        customToastWhenError = {
                            showToast(it)
                            refreshCouponList()
                        },
                        success = {
                            // Coupon usable: open the accepting hotel, or the hotels that accept it
                            it.response?.data?.takeIf { it == true }?.also {
                                TrackUtils.trackEvents(context, "B16_2_5UseCouponButton")
                                // A coupon tied to one hotel opens that hotel's detail page with
                                // source "App_" plus the title, so a title of "Summer" gives
                                // "App_Summer" and a null title gives "App_"; any other coupon
                                // opens the list of available hotels.
                                if (coupon.hotelAcceptSn != null) {
                                    val userBookingRequest = UserBookingRequest()
                                    userBookingRequest.source = "App_" + coupon.title.orEmpty()
                                    userBookingRequest.hotelSn = coupon.hotelAcceptSn!!

                                    context.gotoHotelDetailActivity(userBookingRequest)
                                } else {
                                    context.gotoHotelsAvailable(coupon)
                                }
                            }
                        }
                    )
                }
        }

    }

    fun exchangeCoupon(code: String) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // Any earlier error text is cleared before the new request, so a message left over
            // from the last attempt is never shown beside the new result.
            hideError()
            rewardRepositoryV2.exchangeVoucher(ExchangeVoucherRequest(code))
                .catch { e ->
                    FirebaseUtils.logCrashlytics(e)
                }.collect {
                    // Unlike the coupon check, an error here is stored in errorRedeemCode for the
                    // popup and stops the spinner instead of showing a toast.
                    handleStateApiCodeString(
                        it,
                        retryApi = { exchangeCoupon(code) },
                        showLoading = { _loadingRedeemCode.value = true },
                        hideLoading = { _loadingRedeemCode.value = false },
                        customToastWhenError = {
                            _loadingRedeemCode.value = false
                            _errorRedeemCode.value = it
                        },
                        success = {
                            it.response?.data?.couponSn?.also { couponSn ->
                                hidePopupRedeem()
                                // refreshCouponList sets couponSnRedeem to null, so the new serial
                                // must be assigned after the refresh or it would be wiped.
                                refreshCouponList()
                                _couponSnRedeem.value = couponSn
                                showToastRedeemSuccess()
                            }
                        }
                    )
                }
        }

    }

}
