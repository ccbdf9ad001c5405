/*
 * Matches the action type of a flow catch operator for icon-collection results; the throwable is
 * only logged to Crashlytics and nothing is emitted through the collector, so no fallback follows.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.collection.IconCollectionList
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.coroutines.flow.FlowCollector

class IconCollectionListErrorHandler : suspend (FlowCollector<ResultAPICodeString<ResponseDataCodeString<IconCollectionList>>>, Throwable) -> Unit {
    override suspend fun invoke(
        flowCollector: FlowCollector<ResultAPICodeString<ResponseDataCodeString<IconCollectionList>>>,
        e: Throwable
    ) {
        FirebaseUtils.logCrashlytics(e)
    }
}
