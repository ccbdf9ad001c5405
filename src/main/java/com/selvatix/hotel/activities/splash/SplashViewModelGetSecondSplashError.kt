/*
 * Flow-collector extension for second-splash results that sends the error to Crashlytics and emits
 * nothing into the flow.
 */
package com.selvatix.hotel.activities.splash

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.core.data.res.TargetForm
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.coroutines.flow.FlowCollector

fun FlowCollector<ResultAPICodeString<ResponseDataCodeString<TargetForm>>>.logSecondSplashError(e: Throwable) {
    FirebaseUtils.logCrashlytics(e)
}
