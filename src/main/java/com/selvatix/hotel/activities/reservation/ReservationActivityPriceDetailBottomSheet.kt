/*
 * Wraps a dismiss callback so invoking this object simply forwards to it.
 */
package com.selvatix.hotel.activities.reservation

internal class ReservationActivityPriceDetailBottomSheet(
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
