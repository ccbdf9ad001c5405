/*
 * A shared no-op callback; invoking it has no effect.
 */
package com.selvatix.hotel.feature.booking

internal object PopupMessagePriceChangeAction : () -> Unit {
    override fun invoke() {

    }
}
