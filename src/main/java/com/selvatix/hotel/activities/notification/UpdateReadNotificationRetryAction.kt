/*
 * Zero-argument callback that calls updateReadNotification again with the request captured at
 * construction, so each retry sends that same request.
 */
package com.selvatix.hotel.activities.notification

import com.selvatix.core.data.UpdateNotificationRequest

class UpdateReadNotificationRetryAction(private val viewModel: NotificationViewModel, private val updateNotificationRequest: UpdateNotificationRequest) : () ->  Unit{
    override fun invoke() {
        viewModel.updateReadNotification(updateNotificationRequest)
    }
}
