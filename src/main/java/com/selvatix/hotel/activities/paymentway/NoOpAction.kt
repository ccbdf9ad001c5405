/*
 * A shared callback that does nothing when invoked and returns Unit.
 */
package com.selvatix.hotel.activities.paymentway

internal object NoOpAction : () -> Unit {
    override fun invoke() = Unit
}
