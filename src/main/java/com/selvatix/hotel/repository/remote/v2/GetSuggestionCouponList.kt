/*
 * Outcomes of fetching suggested coupons.
 */
package com.selvatix.hotel.repository.remote.v2

import com.selvatix.core.data.ErrorFormString
import com.selvatix.hotel.models.form.CouponModel

sealed interface GetSuggestionCouponList {
    data class Success (val couponList: List<CouponModel>) : GetSuggestionCouponList
    /**
     * Error is a plain class, not a data class, so instances compare by identity; its list may be
     * null.
     */
    class Error(val error: List<ErrorFormString>?): GetSuggestionCouponList
    data object Network: GetSuggestionCouponList
    data object  Expire: GetSuggestionCouponList
}
