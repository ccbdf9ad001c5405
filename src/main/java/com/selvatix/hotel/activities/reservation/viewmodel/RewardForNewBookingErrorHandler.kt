/*
 * An extension on the reward-reservation collector type that hands a throwable to
 * FirebaseUtils.logCrashlytics. The receiver collector itself is not used.
 */
package com.selvatix.hotel.activities.reservation.viewmodel

import com.selvatix.core.data.ResponseDataCodeString
import com.selvatix.core.data.ResultAPICodeString
import com.selvatix.hotel.models.form.RewardReservationForm
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<ResultAPICodeString<ResponseDataCodeString<RewardReservationForm>>>.logRewardForNewBookingError(e: Throwable) =
	FirebaseUtils.logCrashlytics(e)
