/*
 * Wraps the given dismiss callback as a no-argument function that just forwards each call.
 */
package com.selvatix.hotel.activities.hotelsavailable

internal class DismissAction(
    private val onDismissRequest: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        onDismissRequest()
    }
}
