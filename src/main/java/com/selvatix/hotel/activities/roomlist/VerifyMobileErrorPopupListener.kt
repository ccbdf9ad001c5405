/*
 * Retry handler for a failed mobile verification: the first button closes the popup and calls
 * verifyMobile again with the code held by the stored error status.
 */
package com.selvatix.hotel.activities.roomlist

import com.selvatix.hotel.repository.remote.v2.VerifyMobileStatus
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class VerifyMobileErrorPopupListener(
    private val roomListActivity: RoomListActivity,
    private val status: VerifyMobileStatus
) :
    PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        roomListActivity.dismissPopupWarning()
        // The cast requires status to be VerifyMobileStatus.Error; any other status throws
        // ClassCastException here.
        roomListActivity.viewModel.verifyMobile(((status as VerifyMobileStatus.Error).code))
    }
}
