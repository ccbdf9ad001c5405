/*
 * Matches the action type of a flow catch operator for hotel-collection results; the throwable is
 * only logged to Crashlytics and nothing is emitted through the collector, so no fallback result
 * follows.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.collection.HotelCollectionListForm
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.coroutines.flow.FlowCollector

class HotelCollectionListErrorHandler : suspend (FlowCollector<ResultAPICodeString<ResponseDataCodeString<HotelCollectionListForm>>>, Throwable) -> Unit {
    override suspend fun invoke(
        flowCollector: FlowCollector<ResultAPICodeString<ResponseDataCodeString<HotelCollectionListForm>>>,
        e: Throwable
    ) {
        FirebaseUtils.logCrashlytics(e)
    }
}
