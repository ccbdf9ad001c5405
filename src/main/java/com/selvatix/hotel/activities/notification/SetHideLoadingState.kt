/*
 * Invoking this replaces the notification list state with HideLoading, overwriting whatever state
 * was published before.
 */
package com.selvatix.hotel.activities.notification

import com.selvatix.hotel.repository.remote.v2.GetUserNotificationDetailListState

internal class SetHideLoadingState(
    private val viewModel: NotificationViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel._getUserNotificationDetailListState.value =
            GetUserNotificationDetailListState.HideLoading
    }
}
