/*
 * Calls showVerifyCode on the activity's verify sheet, doing nothing while that sheet is null.
 */
package com.selvatix.hotel.activities.roomdetail

class ShowVerifyCodeAction(
        private val activity: RoomDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.verifyMobileBottomSheet?.showVerifyCode()
    }
}
