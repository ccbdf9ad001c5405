/*
 * Drives a coupon detail screen. getDataOtherScreen reads the launching Intent, takes either a
 * parcelled CouponForm or a bare promotion number, and calls getCouponDetail, which fetches the
 * coupon and publishes it in couponForm. applyCoupon posts an apply request and, depending on the
 * coupon's directional, either returns the updated form through stateCouponDetail or shows a timed
 * success toast and refetches the detail. Errors caught from each repository flow are logged, and
 * both toast flags clear themselves after five seconds on the main looper.
 */
package com.selvatix.hotel.activities

import android.content.Intent
import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.res.CouponApplyStatus
import com.selvatix.core.data.res.CouponCanUseStatus
import com.selvatix.core.data.res.CouponDirectional
import com.selvatix.core.data.res.CouponForm
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.request.ApplyPromotionEventRequest
import com.selvatix.hotel.repository.remote.v2.RewardRepository
import com.selvatix.hotel.repository.remote.v1.RewardRepository as RewardRepositoryV1
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch

class CouponTemplateDetailViewModel @Inject constructor(
    private val _rewardRepository: RewardRepository,
    private val _rewardRepositoryV1: RewardRepositoryV1
) : BaseViewModel() {

    private val _couponForm = MutableStateFlow<CouponForm?>(null)
    val couponForm: StateFlow<CouponForm?> = _couponForm

    private val _stateCouponDetail = MutableStateFlow<StateCouponDetail?>(null)
    val stateCouponDetail: StateFlow<StateCouponDetail?> = _stateCouponDetail

    private val _showToastApply = MutableStateFlow(false)
    val showToastApply: StateFlow<Boolean> = _showToastApply

    private val _showToastApplySuccess = MutableStateFlow(false)
    val showToastApplySuccess: StateFlow<Boolean> = _showToastApplySuccess

    private val _onlyView = MutableStateFlow(false)
    val onlyView: StateFlow<Boolean> = _onlyView

    var fromPopupRemind = false

    fun applyCoupon(couponForm: CouponForm) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            _rewardRepository.applyPromotion(
                ApplyPromotionEventRequest(couponForm.promotionSn)
            ).catch { error ->
                FirebaseUtils.logCrashlytics(error)
            }.collect {
                // retryApi repeats the whole apply with the same form, so any retry resends the
                // same promotionSn.
                handleStateApiCodeString(
                    res = it,
                    retryApi = { applyCoupon(couponForm) },
                    showLoading = { showDialogLoading() },
                    hideLoading = {},
                    error = {
                        if (couponForm.directional == CouponDirectional.None) {
                            showToastApplyError()
                        } else {
                            // Any directional other than None, CheckOut included, reports failure
                            // as a state for the screen instead of a toast.
                            _stateCouponDetail.value = StateCouponDetail.FailApplyToSelectCoupon
                        }
                    },
                    success = {
                        it.response?.data?.let { couponIssuedSn ->
                            if (couponIssuedSn.couponIssuedSn != null) {
                                // For CheckOut the passed form is changed in place with the issued
                                // sn, Applied and CanUse, so whoever holds that same object sees
                                // these values too.
                                if (couponForm.directional == CouponDirectional.CheckOut) {
                                    couponForm.sn = couponIssuedSn.couponIssuedSn
                                    couponForm.applyStatus = CouponApplyStatus.Applied
                                    couponForm.canUseStatus = CouponCanUseStatus.CanUse
                                    _stateCouponDetail.value = StateCouponDetail.ReturnDataToSelectCoupon(couponForm)
                                } else {
                                    // Other directionals refetch as MyCoupon. The form passed
                                    // along only matters when the directional is CheckOut, so it
                                    // has no effect here.
                                    showToastApplySuccess()
                                    // Lấy thông tin chi tiết coupon khi apply thành công
                                    getCouponDetail(couponForm.promotionSn, null, CouponDirectional.MyCoupon, couponForm)
                                }
                            }
                        }
                    }
                )
            }
        }
    }

    fun getCouponDetail(promotionSn: Long?, couponIssueSn: Long?, directional: CouponDirectional, couponFormFromReservation: CouponForm? = null) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // Keys are added only for non-null numbers, so a call with both numbers null sends
            // just the directional.
            val params = hashMapOf<String,Any>()

            promotionSn?.let {
                params.put("promotionSn",it)
            }
            couponIssueSn?.let { params.put("couponIssuedSn",it) }
            // The enum is sent as its position plus one, so the first declared constant goes out
            // as 1 and the second as 2.
            params.put("directional", directional.ordinal + 1)
            _rewardRepository.getCouponDetail(params).catch { error ->
                FirebaseUtils.logCrashlytics(error)
            }.collect {
                handleStateApiCodeString(
                    res = it,
                    retryApi = { getCouponDetail(promotionSn, couponIssueSn, directional, couponFormFromReservation) },
                    showLoading = { showDialogLoading() },
                    success = {
                        val couponForm = it.response?.data
                        if (couponForm?.sn == null) {
                            // When the response carries no sn, the issued sn given by the caller
                            // is used. If both are null, sn stays null.
                            couponIssueSn?.let { couponForm?.sn = it }
                        }
                        couponForm?.directional = directional
                        if(couponForm?.directional == CouponDirectional.CheckOut) {
                            // At checkout, availability comes from the reservation's form. Any
                            // reasonNotAvailable resets applyStatus to None, and canUseStatus is
                            // copied, becoming null when no reservation form was passed.
                            if(couponFormFromReservation?.reasonNotAvailable != null) {
                                couponForm?.applyStatus = CouponApplyStatus.None
                            }
                            couponForm?.canUseStatus = couponFormFromReservation?.canUseStatus
                        }
                        _couponForm.value = couponForm
                    }
                )
            }
        }
    }

    fun getDataOtherScreen(intent: Intent?) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {

            intent?.extras?.let { extras ->
                val name = CouponForm::class.java.name
                // The form is stored under its class name. API 33 and later use the typed
                // overload.
                if (Build.VERSION.SDK_INT >= 33) extras.getParcelable(name, CouponForm::class.java)
                else extras.getParcelable<CouponForm>(name)
            }
                ?.let { couponForm ->
                    getCouponDetail(couponForm.promotionSn, couponForm.sn, couponForm.directional ?: CouponDirectional.None, couponForm)
                } ?: run {
                // This runs only when extras exist but hold no CouponForm. getLong returns 0 when
                // PROMOTION_SN is missing, so 0 is then sent as promotionSn.
                intent?.extras?.let { bundle ->
                    getCouponDetail(bundle.getLong("PROMOTION_SN"), null, CouponDirectional.None)
                }
            }

            // getCouponDetail starts its own coroutine, so these flags are set without waiting for
            // the fetch to finish.
            fromPopupRemind = intent?.getBooleanExtra("FromPopupRemind", false) == true

            _onlyView.value = intent?.getBooleanExtra("ONLY_VIEW", false) == true
        }
    }

    private fun showToastApplyError() {
        _showToastApply.value = true
        // The delayed call may find the flag already cleared by a direct call, and the check in
        // hideToastApplyError then skips a second refetch.
        Handler(Looper.getMainLooper()).postDelayed({
            hideToastApplyError()
        }, 5000)
    }

    fun hideToastApplyError() {
        if (_showToastApply.value == true) {
            _showToastApply.value = false

            // After the error toast closes, the current coupon is reloaded with directional None
            // and no reservation form.
            _couponForm.value?.let { getCouponDetail(it.promotionSn, it.sn, CouponDirectional.None, null) }
        }
    }

    private fun showToastApplySuccess() {
        _showToastApplySuccess.value = true
        // Unlike the error case, closing this toast only clears the flag and triggers no refetch.
        Handler(Looper.getMainLooper()).postDelayed({
            hideToastApplySuccess()
        }, 5000)
    }

    private fun hideToastApplySuccess() {
        if (_showToastApplySuccess.value == true) {
            _showToastApplySuccess.value = false
        }
    }
}
