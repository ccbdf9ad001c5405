package com.selvatix.hotel.activities.roomdetail

import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

/**
 * Closes the warning popup shown when the room detail request has expired.
 */
class RoomDetailDismissPopupListener(private val activity: RoomDetailActivity) : PopupWithIconDialog.OnItemClickListener() {
    /**
     * Only dismisses; unlike the retry listeners, it issues no new request.
     */
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
    }
}
