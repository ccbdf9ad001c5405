/*
 * A callback that asks RoomListActivity to show its mobile input popup.
 */
package com.selvatix.hotel.activities.roomlist

class ShowInputMobileAction(private val activity: RoomListActivity) : (() -> Unit) {
    override fun invoke() {
        activity.showPopupInputMobile()
    }
}
