/*
 * Retry handler for a failed user-location update: the first button closes the warning and resends
 * UPDATE_USER_LOCATION with the param stored at construction.
 */
package com.selvatix.hotel.activities.search

import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class UpdateLocationErrorRetryListener(private val activity: SearchActivity, private val param: Any?) :
        PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        activity.dismissPopupWarning()
        activity.callAPI("UPDATE_USER_LOCATION", param, null, null)
    }
}
