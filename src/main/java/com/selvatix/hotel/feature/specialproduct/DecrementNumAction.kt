/*
 * Click handler that lowers a shared Compose count by one.
 */
package com.selvatix.hotel.feature.specialproduct

import androidx.compose.runtime.MutableIntState

class DecrementNumAction(
    private val needToPrepare: Boolean,
    private val numDelegate: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // Does nothing while needToPrepare is true, and at 0 the count stays 0, so it never goes
        // negative.
        if (!needToPrepare && numDelegate.intValue > 0) {
            numDelegate.intValue--
        }
    }
}
