/*
 * Click handler that raises a shared Compose count by one.
 */
package com.selvatix.hotel.feature.specialproduct

import androidx.compose.runtime.MutableIntState

class IncrementNumAction(
    private val needToPrepare: Boolean,
    private val numDelegate: MutableIntState,
) : () -> Unit {
    override fun invoke() {
        // Does nothing while needToPrepare is true, and the count stops at 100: 99 becomes 100,
        // and 100 stays 100.
        if (!needToPrepare && numDelegate.intValue < 100) {
            numDelegate.intValue++
        }
    }
}
