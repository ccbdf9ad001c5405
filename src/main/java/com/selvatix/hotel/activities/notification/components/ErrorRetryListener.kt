/*
 * Retry handler for the server-error popup. It dismisses the warning and resends the failed query,
 * so it only works when the state passed in is an Error.
 */
package com.selvatix.hotel.activities.notification.components

import com.selvatix.hotel.repository.remote.v2.GetUserNotificationDetailListState
import com.selvatix.hotel.utils.views.dialog.PopupWithIconDialog

class ErrorRetryListener(private val fragment : AllNotifFragment,private val state : GetUserNotificationDetailListState) :
    PopupWithIconDialog.OnItemClickListener() {
    override fun onClickButton1(dialog: PopupWithIconDialog) {
        fragment.mActivity?.dismissPopupWarning()
        fragment.viewModel.getNotification((state as GetUserNotificationDetailListState.Error).query)
    }
}
