/*
 * Function object that forwards each call to the wrapped close callback.
 */
package com.selvatix.core.compose

internal class BasePopupMessingCloseAction(private val close: () -> Unit) :
    () -> Unit {
    override fun invoke() {
        close.invoke()
    }
}
