/*
 * Handles retry after a failed verification by closing the warning and calling verifyMobile again
 * with the code carried by the failed status.
 */
package com.selvatix.hotel.activities.roomdetail

import com.selvatix.hotel.repository.remote.v2.VerifyMobileStatus
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class RoomDetailVerifyMobileRetryListener(
    private val activity: RoomDetailActivity,
    private val status: VerifyMobileStatus.Error
) : PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.roomDetailViewModel.verifyMobile(status.code)
    }
}
