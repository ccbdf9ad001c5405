/*
 * Holds the state of a coupon detail screen. It loads a coupon from the reward repository into
 * couponForm, applies its promotion, and reports the outcome through stateCouponDetail or through
 * two toast flags that clear themselves after 5000 ms. Both network calls run on the IO dispatcher
 * and pass each response to handleStateApiCodeString, whose retry lambda repeats the same call
 * with the same arguments. After a successful apply in the CheckOut direction, the coupon is
 * handed back through stateCouponDetail; in any other direction the detail is reloaded, and
 * couponForm is replaced with the new object.
 */
package com.selvatix.hotel.feature.promotion.coupondetail

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.res.CouponApplyStatus
import com.selvatix.core.data.res.CouponCanUseStatus
import com.selvatix.core.data.res.CouponDirectional
import com.selvatix.core.data.res.CouponForm
import com.selvatix.core.data.res.collection.PromotionForm
import com.selvatix.hotel.activities.StateCouponDetail
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.request.ApplyPromotionEventRequest
import com.selvatix.hotel.repository.remote.v2.RewardRepository
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch

class CouponDetailViewModel @Inject constructor(private val _rewardRepository: RewardRepository) : BaseViewModel() {

    private var _couponSelected: PromotionForm? = null
    private val _onlyView = MutableStateFlow(false)
    val onlyView: StateFlow<Boolean> = _onlyView

    var fromPopupRemind = false

    fun setOnlyView(onlyView: Boolean) {
        _onlyView.value = onlyView
    }

    private val _couponForm = MutableStateFlow<CouponForm?>(null)
    val couponForm: StateFlow<CouponForm?> = _couponForm

    private val _stateCouponDetail = MutableStateFlow<StateCouponDetail?>(null)
    val stateCouponDetail: StateFlow<StateCouponDetail?> = _stateCouponDetail

    private val _showToastApply = MutableStateFlow(false)
    val showToastApply: StateFlow<Boolean> = _showToastApply

    /**
     * Each call posts its own clear to the main looper and none is cancelled. If the toast is
     * shown twice within five seconds, it is cleared at the first deadline.
     */
    private fun showToastApplyError() {
        _showToastApply.value = true
        Handler(Looper.getMainLooper()).postDelayed({
            hideToastApplyError()
        }, 5000)
    }

    fun hideToastApplyError() {
        // The guard makes a second clear do nothing, so the detail is reloaded at most once per
        // shown error toast.
        if (_showToastApply.value) {
            _showToastApply.value = false
            val couponForm = _couponForm.value
            if (couponForm != null) {
                // Reloads in the None direction using the issued sn kept in the current form, so
                // the screen shows the server's state again after a failed apply.
                getCouponDetail(couponForm.promotionSn, couponForm.sn, CouponDirectional.None)
            }
        }
    }

    fun setCouponSelected(it: PromotionForm) {
        _couponSelected = it
        // The selected item's sn is sent as the promotion sn, with no issued coupon sn.
        getCouponDetail(it.sn, null, CouponDirectional.None)
    }

    fun getCouponDetail(
        promotionSn: Long?, couponIssueSn: Long?,
        directional: CouponDirectional, couponFormFromReservation: CouponForm? = null
    ) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // Null ids are left out of the map. For example, promotionSn 12 with couponIssueSn
            // null sends only promotionSn and directional.
            val map = mutableMapOf<String, Any>()
            promotionSn?.let {
                map["promotionSn"] = it
            }
            couponIssueSn?.let {
                map["couponIssuedSn"] = it
            }
            // The API takes the direction as a 1-based index
            map["directional"] = directional.ordinal + 1
            // A failure is only logged and nothing is collected, so couponForm keeps its previous
            // value.
            _rewardRepository.getCouponDetail(map).catch { cause ->
                FirebaseUtils.logCrashlytics(cause)
            }.collect { response ->
                handleStateApiCodeString(response, {
                    getCouponDetail(
                        promotionSn,
                        couponIssueSn,
                        directional,
                        couponFormFromReservation
                    )
                }, {
                    showDialogLoading()
                }, success = {
                    var couponForm = response.response?.data
                    if (couponForm?.sn == null && couponIssueSn != null) {
                        // If the response has no sn, the requested issued sn is written in, so
                        // later reloads still target the same issued coupon.
                        couponForm?.sn = couponIssueSn
                    }
                    couponForm?.directional = directional
                    if (couponForm?.directional == CouponDirectional.CheckOut) {
                        // In CheckOut, a reason from the reservation copy resets the applied
                        // status. canUseStatus is always copied from that copy and becomes null if
                        // none was passed.
                        if (couponFormFromReservation?.reasonNotAvailable != null) {
                            couponForm?.applyStatus = CouponApplyStatus.None
                        }
                        couponForm?.canUseStatus = couponFormFromReservation?.canUseStatus
                    }
                    _couponForm.value = couponForm
                })
            }
        }
    }

    /**
     * In the error path, the None direction shows the toast, and every other direction reports
     * FailApplyToSelectCoupon. The loading hide is deliberately left empty.
     */
    fun applyCoupon(couponForm: CouponForm) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            val applyPromotionRes =
                _rewardRepository.applyPromotion(ApplyPromotionEventRequest(couponForm.promotionSn))
            applyPromotionRes.catch { cause ->
                FirebaseUtils.logCrashlytics(cause)
            }.collect { response ->
                handleStateApiCodeString(response, {
                    applyCoupon(couponForm)
                }, { showDialogLoading() }, hideLoading = {
                }, error = {
                    if (couponForm.directional == CouponDirectional.None) {
                        showToastApplyError()
                    } else {
                        _stateCouponDetail.value = StateCouponDetail.FailApplyToSelectCoupon
                    }
                }, success = {
                    response.response?.data?.let { data ->
                        if (data.couponIssuedSn != null) {
                            if (couponForm.directional == CouponDirectional.CheckOut) {
                                // The caller's form object is changed in place and then returned,
                                // so the caller sees the issued sn and both statuses.
                                couponForm.sn = data.couponIssuedSn!!
                                couponForm.applyStatus = CouponApplyStatus.Applied
                                couponForm.canUseStatus = CouponCanUseStatus.CanUse
                                _stateCouponDetail.value =
                                    StateCouponDetail.ReturnDataToSelectCoupon(
                                        couponForm
                                    )
                            } else {
                                showToastApplySuccess()
                                // Reloads by promotion only in the MyCoupon direction. Because
                                // that is not CheckOut, the passed form is used only for retries.
                                getCouponDetail(
                                    couponForm.promotionSn,
                                    null,
                                    CouponDirectional.MyCoupon,
                                    couponForm
                                )
                            }
                        }
                    }
                })
            }
        }
    }

    private val _showToastApplySuccess = MutableStateFlow(false)
    val showToastApplySuccess: StateFlow<Boolean> = _showToastApplySuccess

    private fun showToastApplySuccess() {
        _showToastApplySuccess.value = true
        Handler(Looper.getMainLooper()).postDelayed({
            hideToastApplySuccess()
        }, 5000)
    }

    /**
     * Only the delayed callback calls this, so the success toast has no manual dismissal here.
     */
    private fun hideToastApplySuccess() {
        if (_showToastApplySuccess.value) {
            _showToastApplySuccess.value = false
        }
    }
}
