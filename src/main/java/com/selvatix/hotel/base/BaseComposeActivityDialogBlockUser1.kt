package com.selvatix.hotel.base

/**
 * Callback whose invocation has no effect and changes no state.
 */
private object BaseComposeActivityDialogBlockUser1 : () -> Unit {
    override fun invoke() {
    }
}
