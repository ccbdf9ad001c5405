/*
 * Matches the action type of a flow catch operator for banner-update results; it logs the
 * throwable to Crashlytics and never emits through the given collector, so no fallback result
 * reaches downstream.
 */
package com.selvatix.hotel.fragments.home

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.UpdateBannerResponse
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.coroutines.flow.FlowCollector

class AgreePolicyErrorHandler : suspend (FlowCollector<ResultAPICodeString<ResponseDataCodeString<UpdateBannerResponse>>>, Throwable) -> Unit {
    override suspend fun invoke(flowCollector: FlowCollector<ResultAPICodeString<ResponseDataCodeString<UpdateBannerResponse>>>, e: Throwable) {
        FirebaseUtils.logCrashlytics(e)
    }
}
