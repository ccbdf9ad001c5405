/*
 * Forwards each call to the wrapped primary lambda; data class equality compares that lambda.
 */
package com.selvatix.core.compose

internal data class BasePopupPrimaryClick(
    private val primaryButton: () -> Unit,
) : () -> Unit {
    override fun invoke() {
        primaryButton()
    }
}
