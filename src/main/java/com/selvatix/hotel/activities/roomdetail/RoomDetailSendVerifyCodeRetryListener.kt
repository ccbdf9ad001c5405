/*
 * Handles retry of a failed code send by closing the warning. If the view model still holds a
 * mobile, it resends the code with the failed status's complete callback.
 */
package com.selvatix.hotel.activities.roomdetail

import com.selvatix.hotel.repository.remote.v2.SendVerifyCodeStatus
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class RoomDetailSendVerifyCodeRetryListener(
        private val activity: RoomDetailActivity,
        private val status: SendVerifyCodeStatus.Error
) : PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.roomDetailViewModel.mobile?.let {
            activity.roomDetailViewModel.sendVerificationCode(it, status.complete)
        }
    }
}
