/*
 * Supplies the exception handler for the delete flow, with the receiver and parameter shape of a
 * Flow.catch action.
 */
package com.selvatix.hotel.activities.notification

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.BoolResponse
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * Only logs the throwable to Crashlytics and emits nothing, so no delete state is updated.
 */
fun NotificationViewModel.UpdateDeleteNotificationErrorHandler():
    suspend FlowCollector<ResultAPICodeString<ResponseDataCodeString<BoolResponse>>>.(Throwable) -> Unit =
    { e ->
        FirebaseUtils.logCrashlytics(e)
    }
