/*
 * Callable that opens the activity's mobile input popup when invoked.
 */
package com.selvatix.hotel.activities.roomdetail

class RoomDetailShowInputMobileAction(private val activity: RoomDetailActivity) : () -> Unit {
    override fun invoke() {
        activity.showPopupInputMobile()
    }
}
