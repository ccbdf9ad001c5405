/*
 * Error handler that reports the throwable to Firebase Crashlytics and emits nothing to the
 * collector.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun handleMinMoneyError(collector: FlowCollector<Int>, e: Throwable){
    FirebaseUtils.logCrashlytics(e)
}
