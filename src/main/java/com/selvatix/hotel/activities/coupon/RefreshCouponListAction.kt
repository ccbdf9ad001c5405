/*
 * Refreshes a tab's list: type 0 calls refreshCouponList, every other type calls
 * refreshCouponUsedList.
 */
package com.selvatix.hotel.activities.coupon

class RefreshCouponListAction(val type: Int, private val activity: CouponActivity): () -> Unit {
    override fun invoke() {
        if (type == 0) {
            activity.viewModel.refreshCouponList()
        } else {
            activity.viewModel.refreshCouponUsedList()
        }
    }

}
