/*
 * Builds a suspend block with a CoroutineScope receiver, the shape launch accepts, which sends an
 * Expired state carrying the read-all request to the read-all state holder.
 */
package com.selvatix.hotel.activities.notification

import com.selvatix.core.data.UpdateNotificationRequest
import com.selvatix.hotel.repository.remote.v2.UpdateReadNotificationState
import kotlinx.coroutines.CoroutineScope

fun NotificationViewModel.SendReadAllExpiredAction(
    updateNotificationRequest: UpdateNotificationRequest
): suspend CoroutineScope.() -> Unit = {
    _updateReadAllNotificationState.send(UpdateReadNotificationState.Expired(updateNotificationRequest))
}
