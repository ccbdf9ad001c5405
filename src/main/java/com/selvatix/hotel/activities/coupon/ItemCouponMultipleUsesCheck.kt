/*
 * Click handler for a multi-use coupon that asks the view model to check this coupon, using the
 * given context, before use.
 */
package com.selvatix.hotel.activities.coupon

import android.content.Context
import com.selvatix.core.data.res.CouponForm

internal class ItemCouponMultipleUsesCheck(
    private val activity: CouponActivity,
    private val context: Context,
    private val coupon: CouponForm
): () -> Unit {
    override fun invoke() {
        activity.viewModel.checkCouponBeforeUse(context, coupon)
    }
}
