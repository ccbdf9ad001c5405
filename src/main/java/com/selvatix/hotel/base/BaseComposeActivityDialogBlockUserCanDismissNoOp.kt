/*
 * Stateless singleton callback whose invocation does nothing, usable wherever a handler is
 * required.
 */
package com.selvatix.hotel.base

private object BaseComposeActivityDialogBlockUserCanDismissNoOp : () -> Unit {
    override fun invoke() {
    }
}
