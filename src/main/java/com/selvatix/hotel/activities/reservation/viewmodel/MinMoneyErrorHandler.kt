/*
 * Reports a throwable to Crashlytics as an extension on an Int flow collector.
 */
package com.selvatix.hotel.activities.reservation.viewmodel

import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Int>.logMinMoneyError(e: Throwable) = FirebaseUtils.logCrashlytics(e)
