/*
 * Closes the warning popup, then sends UPDATE_USER_FAVORITE with the captured param.
 */
package com.selvatix.hotel.feature.hotelinfo

import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class UpdateFavoriteClickListener(
    private val activity: HotelDetailActivity,
    private val param: Any?
) : PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        // Passes null for the completion and last arguments, as the lowest-price listeners do.
        activity.callAPI("UPDATE_USER_FAVORITE", param, null, null)
    }
}
