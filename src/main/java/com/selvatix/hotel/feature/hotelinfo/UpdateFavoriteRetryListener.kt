/*
 * Retry action for a failed favorite update: it keeps the given request parameter and, on the
 * first button, closes the warning and resends the request through callAPI.
 */
package com.selvatix.hotel.feature.hotelinfo

import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class UpdateFavoriteRetryListener(
    private val activity: HotelDetailActivity,
    private val param: Any?
) : PopupWithIconDialog.OnItemClickListener() {

    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.callAPI("UPDATE_USER_FAVORITE", param)
    }
}
