/*
 * Logs any throwable caught from the update-read result flow to Crashlytics. Its
 * FlowCollector-receiver signature matches a catch handler, and it emits nothing.
 */
package com.selvatix.hotel.activities.notification

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.BoolResponse
import com.selvatix.hotel.utils.tracking.FirebaseUtils

import kotlinx.coroutines.flow.FlowCollector

// Reports errors caught from the update-read flow.
class UpdateReadNotificationErrorHandler {
    suspend operator fun FlowCollector<ResultAPICodeString<ResponseDataCodeString<BoolResponse>>>.invoke(it: Throwable) {
        FirebaseUtils.logCrashlytics(it)
    }
}
