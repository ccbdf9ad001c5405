/*
 * Forwards a dismiss click straight to the onDismissRequest callback and adds nothing of its own.
 */
package com.selvatix.hotel.activities.reservation

internal class EditUserInfoReservationDismissAction(
    private val onDismissRequest: () -> Unit
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
