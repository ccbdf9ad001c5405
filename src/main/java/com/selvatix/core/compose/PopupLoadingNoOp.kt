/*
 * Private singleton function value; calling it has no effect at all.
 */
package com.selvatix.core.compose

private object PopupLoadingNoOp : () -> Unit {
    override fun invoke() = Unit
}
