/*
 * Sends an Expired state carrying the request on the view model's _updateReadNotificationState
 * channel. invoke suspends until the channel accepts it, so it must run inside a coroutine.
 */
package com.selvatix.hotel.activities.notification

import com.selvatix.core.data.UpdateNotificationRequest
import com.selvatix.hotel.repository.remote.v2.UpdateReadNotificationState

class UpdateReadNotificationExpiredSender(private val viewModel: NotificationViewModel, private val updateNotificationRequest: UpdateNotificationRequest) {
    suspend operator fun invoke() {
        viewModel._updateReadNotificationState.send(UpdateReadNotificationState.Expired(updateNotificationRequest))
    }
}
