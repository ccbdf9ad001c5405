/*
 * A zero-argument action that does nothing, for popups needing no callback.
 */
package com.selvatix.hotel.activities.roomdetail

object NoOpPopupAction : () -> Unit {
    override fun invoke() {
        // Do nothing.
    }
}
