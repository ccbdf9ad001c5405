/*
 * Acts like ShowVerifyCodeAction: calls showVerifyCode on verifyMobileBottomSheet, and skips it
 * when null.
 */
package com.selvatix.hotel.activities.roomlist

class ShowVerifyCodeFromPopupAction(private val activity: RoomListActivity) : (() -> Unit) {
    override fun invoke() {
        activity.viewModel.verifyMobileBottomSheet?.showVerifyCode()
    }
}
