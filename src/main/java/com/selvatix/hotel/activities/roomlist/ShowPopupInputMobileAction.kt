/*
 * A no-argument callback that opens the activity's mobile-number input popup when invoked.
 */
package com.selvatix.hotel.activities.roomlist

internal class ShowPopupInputMobileAction(
    private val roomListActivity: RoomListActivity
) : () -> Unit {
    override fun invoke() {
        roomListActivity.showPopupInputMobile()
    }
}
