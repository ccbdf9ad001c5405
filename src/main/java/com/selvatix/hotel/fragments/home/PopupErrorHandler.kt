/*
 * Matches the action type of a flow catch operator for popup results; the throwable is only logged
 * to Crashlytics and nothing is emitted through the collector.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.models.form.PopupForm
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.coroutines.flow.FlowCollector

class PopupErrorHandler : suspend (FlowCollector<ResultAPICodeString<ResponseDataCodeString<PopupForm>>>, Throwable) -> Unit {
    override suspend fun invoke(
        flowCollector: FlowCollector<ResultAPICodeString<ResponseDataCodeString<PopupForm>>>,
        e: Throwable
    ) {
        FirebaseUtils.logCrashlytics(e)
    }
}
