/*
 * Forwards each call to the optional second-button callback and does nothing when it is null.
 */
package com.selvatix.core.compose

internal class BasePopupMessingSecondAction(private val secondButton: (() -> Unit)?) :
    () -> Unit {
    override fun invoke() {
        secondButton?.invoke()
    }
}
