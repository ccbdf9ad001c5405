/*
 * Calls showVerifyCode on the view model's verifyMobileBottomSheet, and skips the call while it is
 * null.
 */
package com.selvatix.hotel.activities.roomlist

class ShowVerifyCodeAction(private val activity: RoomListActivity) : (() -> Unit) {
    override fun invoke() {
        activity.viewModel.verifyMobileBottomSheet?.showVerifyCode()
    }
}
