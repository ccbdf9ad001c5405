/*
 * Accepts an ActivityResult and returns without reading it or changing any state.
 */
package com.selvatix.hotel.activities.reservation

import androidx.activity.result.ActivityResult

internal object HandleReservationStateEPayResult : Function1<ActivityResult, Unit> {
    override fun invoke(it: ActivityResult) {
    }
}
