/*
 * Forwards each call to the optional lambda and does nothing when that lambda is null.
 */
package com.selvatix.core.compose

internal data class BasePopupMessingSecondClick(
    private val secondButton: (() -> Unit)?,
) : () -> Unit {
    override fun invoke() {
        secondButton?.invoke()
    }
}
