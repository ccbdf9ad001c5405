/*
 * Error handler for the reward-booking flow. It reports the throwable to Firebase Crashlytics and
 * emits nothing to the given collector.
 */
package com.selvatix.hotel.feature.booking

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.models.form.RewardReservationForm
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.coroutines.flow.FlowCollector

suspend fun handleRewardBookingError(collector: FlowCollector<ResultAPICodeString<ResponseDataCodeString<RewardReservationForm>>>, e: Throwable){
    FirebaseUtils.logCrashlytics(e)
}
