/*
 * Function object that, when invoked, sets the notification list state to Expired; being a () ->
 * Unit, it fits any lambda slot.
 */
package com.selvatix.hotel.activities.notification

import com.selvatix.hotel.repository.remote.v2.GetUserNotificationDetailListState

internal class SetExpiredState(
    private val viewModel: NotificationViewModel,
) : () -> Unit {
    override operator fun invoke() {
        viewModel._getUserNotificationDetailListState.value =
            GetUserNotificationDetailListState.Expired
    }
}
