/*
 * A zero-argument action that calls showPopupInputMobile on the held activity.
 */
package com.selvatix.hotel.activities.roomdetail

class ShowInputMobilePopupAction(
        private val activity: RoomDetailActivity
) : () -> Unit {
    override fun invoke() {
        activity.showPopupInputMobile()
    }
}
