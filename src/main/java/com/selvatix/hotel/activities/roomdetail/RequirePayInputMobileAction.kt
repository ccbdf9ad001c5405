/*
 * A zero-argument action that calls showPopupInputMobile on the held activity.
 */
package com.selvatix.hotel.activities.roomdetail

class RequirePayInputMobileAction(
        private val activity: RoomDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.showPopupInputMobile()
    }
}
