/*
 * Logs a failure in the unread-count flow to Crashlytics via FirebaseUtils; it emits no value, so
 * the unread flag is not changed here.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.CountNotReadForm
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun FlowCollector<ResultAPICodeString<ResponseDataCodeString<CountNotReadForm>>>.countUserNotificationNotReadErrorHandler(
    it: Throwable
) {
    FirebaseUtils.logCrashlytics(it)
}
