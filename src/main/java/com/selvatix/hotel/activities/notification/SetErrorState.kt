/*
 * Publishes an Error state for the notification list from the first entry of the response's error
 * list and the query that made the request; the ErrorFormString argument is not read, so a null or
 * empty errorList yields Error(null, query).
 */
package com.selvatix.hotel.activities.notification

import com.selvatix.core.data.ErrorFormString
import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.models.form.UserNotificationDetailList
import com.selvatix.hotel.repository.remote.v2.GetUserNotificationDetailListState

internal class SetErrorState(
    private val viewModel: NotificationViewModel,
    private val res: ResultAPICodeString<ResponseDataCodeString<UserNotificationDetailList>>,
    private val query: Map<String, Any>,
) : (ErrorFormString?) -> Unit {
    override operator fun invoke(string: ErrorFormString?) {
        viewModel._getUserNotificationDetailListState.value =
            GetUserNotificationDetailListState.Error(res.errorList?.firstOrNull(), query)
    }
}
