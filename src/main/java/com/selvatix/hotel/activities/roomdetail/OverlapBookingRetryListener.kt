/*
 * On the popup's first button, closes the warning popup, then calls the activity's API again with
 * the CHECK_OVERLAP_BOOKING key and no parameter.
 */
package com.selvatix.hotel.activities.roomdetail

import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class OverlapBookingRetryListener(
        private val activity: RoomDetailActivity
) : PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.callAPI("CHECK_OVERLAP_BOOKING", param = null)
    }
}
