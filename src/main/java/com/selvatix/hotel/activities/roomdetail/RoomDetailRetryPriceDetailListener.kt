/*
 * Handles retry after a failed price detail call by closing the warning and reissuing
 * PRICE_ROOM_TYPE_DETAIL with the stored param.
 */
package com.selvatix.hotel.activities.roomdetail

import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class RoomDetailRetryPriceDetailListener(private val activity: RoomDetailActivity, private val param: Any?) : PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.callAPI("PRICE_ROOM_TYPE_DETAIL", param)
    }
}
