/*
 * Pairs a callback with one promotion form as a no-argument function.
 */
package com.selvatix.hotel.feature.promotion

import com.selvatix.core.data.res.collection.PromotionForm

internal class GotoCouponDetailAction(
    private val gotoCouponDetail: (PromotionForm) -> Unit,
    private val promotionForm: PromotionForm
) :
    () -> Unit {
    override fun invoke() {
        // Passes the form given at construction on every call.
        gotoCouponDetail(promotionForm)
    }
}
