/*
 * Function object that forwards each call to the wrapped primary-button callback.
 */
package com.selvatix.core.compose

internal class BasePopupMessingPrimaryAction(private val primaryButton: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        primaryButton.invoke()
    }
}
