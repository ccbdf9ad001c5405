package com.selvatix.hotel.activities.roomdetail

import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

/**
 * this is the listener for case error with get room detail info
 */
class RoomDetailRetryRoomDetailListener(private val activity: RoomDetailActivity) : PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        // Params are built from a copy of userBookingRequest, reusing its roomTypeSn and hotelSn.
        activity.roomDetailViewModel.userBookingRequest.copy().let {
            activity.roomDetailViewModel.getRoomDetail(it.paramsRequestRoomDetail(it.roomTypeSn, hotelSn = it.hotelSn))
        }
    }
}
