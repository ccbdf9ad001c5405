/*
 * Logs an update-review flow failure to Crashlytics through FirebaseUtils; the FlowCollector
 * receiver only scopes the call, and nothing is emitted.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseData
import com.selvatix.core.data.ResultAPI
import com.selvatix.hotel.models.form.UserReviewForm
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultAPI<ResponseData<UserReviewForm>>>.logUpdateReviewError(
    e: Throwable
) {
    FirebaseUtils.logCrashlytics(e)
}
