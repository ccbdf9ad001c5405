/*
 * Invoking this sets the notification list state to Network with the query, so an observer can
 * tell which request the state belongs to.
 */
package com.selvatix.hotel.activities.notification

import com.selvatix.hotel.repository.remote.v2.GetUserNotificationDetailListState

internal class SetNetworkState(
    private val viewModel: NotificationViewModel,
    private val query: Map<String, Any>,
) : () -> Unit {
    override operator fun invoke() {
        viewModel._getUserNotificationDetailListState.value =
            GetUserNotificationDetailListState.Network(query)
    }
}
