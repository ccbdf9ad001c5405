/*
 * Provides a shared no-argument callback whose invocation does nothing.
 */
package com.selvatix.hotel.activities.reservation

internal object ReservationActivityPopupMessagePriceChange : () -> Unit {
    override fun invoke() {}
}
