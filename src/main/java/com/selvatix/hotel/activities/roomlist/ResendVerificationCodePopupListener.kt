/*
 * Retry handler for the server popup shown when sending a verification code fails: the first
 * button closes the popup and sends the code again.
 */
package com.selvatix.hotel.activities.roomlist

import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

internal class ResendVerificationCodePopupListener(private val roomListActivity: RoomListActivity) :
    PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        roomListActivity.dismissPopupWarning()
        // If the view model holds no mobile number, the popup closes and nothing is sent.
        roomListActivity.viewModel.mobile?.let {
            roomListActivity.viewModel.sendVerificationCode(it)
        }
    }

}
