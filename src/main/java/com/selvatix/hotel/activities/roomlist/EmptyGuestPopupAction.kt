/*
 * A single shared no-op () -> Unit callback; invoking it does nothing.
 */
package com.selvatix.hotel.activities.roomlist

object EmptyGuestPopupAction : (() -> Unit) {
    override fun invoke() {
    }
}
