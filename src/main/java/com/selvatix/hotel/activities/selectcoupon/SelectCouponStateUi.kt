/*
 * Sealed set of states for the coupon-picking screen: loading, none, expired, empty, a reward list
 * with an optional selected index, or a successfully applied coupon form.
 */
package com.selvatix.hotel.activities.selectcoupon

import com.selvatix.core.data.res.CouponForm

sealed class SelectCouponStateUi {

    data object Loading : SelectCouponStateUi()

    data object None : SelectCouponStateUi()

    data object Expired : SelectCouponStateUi()

    data object Empty : SelectCouponStateUi()

    class RewardList(val rewardList: kotlin.collections.List<Any>, val indexSelected: kotlin.Int? = null) :
        SelectCouponStateUi()

    class ApplyCouponSuccess(val couponForm: CouponForm) : SelectCouponStateUi()

}
