/*
 * Returns a lambda that marks the captured notification read, calling updateReadNotification only
 * when invoked.
 */
package com.selvatix.hotel.activities.notification

import com.selvatix.core.data.UpdateNotificationRequest

fun NotificationViewModel.UpdateReadNotificationAction(updateNotificationRequest: UpdateNotificationRequest) =
    {
        updateReadNotification(updateNotificationRequest)
    }
