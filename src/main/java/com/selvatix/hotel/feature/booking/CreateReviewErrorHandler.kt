/*
 * Logs a create-review flow failure to Crashlytics; the FlowCollector receiver only scopes the
 * call, and nothing is emitted.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultAPI<ResponseData<Boolean>>>.logCreateReviewError(
    throwable: Throwable
) {
    FirebaseUtils.logCrashlytics(throwable)
}
