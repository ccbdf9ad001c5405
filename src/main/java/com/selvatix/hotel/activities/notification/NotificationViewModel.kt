/*
 * Drives the notification screen: each public method launches a coroutine on the IO dispatcher,
 * collects a repository flow into a collector object and lets results reach the UI. Results travel
 * through three conflated channels, each exposed as a single-use flow, plus a nullable StateFlow
 * for the list. The underscored sources are internal, so the state-setting classes in this module
 * can write to them directly. Errors thrown by a repository flow are dropped by an empty catch, so
 * a failing request just stops with no further emission.
 */
package com.selvatix.hotel.activities.notification

import androidx.lifecycle.viewModelScope
import com.selvatix.core.data.UpdateNotificationRequest
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.repository.remote.v2.GetUserNotificationDetailListState
import com.selvatix.hotel.repository.remote.v2.NotificationRepository
import com.selvatix.hotel.repository.remote.v2.UpdateDeleteNotificationState
import com.selvatix.hotel.repository.remote.v2.UpdateReadNotificationState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.consumeAsFlow
import kotlinx.coroutines.launch

class NotificationViewModel @Inject constructor(val notificationRepository: NotificationRepository) :
    BaseViewModel() {
    var page = 1

    /**
     * CONFLATED keeps only the latest unread result, so a slow collector sees the newest outcome
     * rather than a backlog; consumeAsFlow lets the exposed flow be collected only once.
     */
    internal val _updateReadAllNotificationState =
        Channel<UpdateReadNotificationState>(Channel.CONFLATED)
    val updateReadAllNotificationState = _updateReadAllNotificationState.consumeAsFlow()

    internal val _updateReadNotificationState =
        Channel<UpdateReadNotificationState>(Channel.CONFLATED)
    val updateReadNotificationState = _updateReadNotificationState.consumeAsFlow()

    private val _updateDeleteNotificationState =
        Channel<UpdateDeleteNotificationState>(Channel.CONFLATED)
    val updateDeleteNotificationState = _updateDeleteNotificationState.consumeAsFlow()

    /**
     * Null means nothing has been published yet; StateFlow drops a value equal to the current one,
     * so setting an equal state twice notifies collectors once.
     */
    internal val _getUserNotificationDetailListState =
        MutableStateFlow<GetUserNotificationDetailListState?>(null)
    val getUserNotificationDetailListState = _getUserNotificationDetailListState.asStateFlow()

    fun getNotification(query: Map<String, Any>) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // The same query is also handed to the collector, which matches the error and network
            // states that record the query.
            notificationRepository.getUserNotificationDetailList(query)
                .catch { }
                .collect(GetNotificationCollector(query))
        }
    }

    fun updateReadAllNotification(updateNotificationRequest: UpdateNotificationRequest) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            notificationRepository.updateReadNotification(updateNotificationRequest).catch { }
                .collect(UpdateReadAllNotificationCollector(this@NotificationViewModel,updateNotificationRequest))
        }
    }

    fun updateReadNotification(updateNotificationRequest: UpdateNotificationRequest) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            notificationRepository.updateReadNotification(updateNotificationRequest).catch { }
                .collect(UpdateReadNotificationCollector(this@NotificationViewModel,updateNotificationRequest))
        }
    }

    fun updateDeleteNotification(
        updateNotificationRequest: UpdateNotificationRequest,
        isDeleteAll: Boolean
    ) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            // isDeleteAll goes only to the collector; the repository call is the same for single
            // and bulk deletes.
            notificationRepository.updateDeleteNotification(updateNotificationRequest).catch { }
                .collect(UpdateDeleteNotificationCollector(updateNotificationRequest,isDeleteAll))
        }
    }

    /**
     * Launching lets non-suspending callers publish; on a conflated channel send never waits and
     * replaces any unread state.
     */
    internal fun changeDeleteState(state: UpdateDeleteNotificationState) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            _updateDeleteNotificationState.send(state)
        }
    }
}
