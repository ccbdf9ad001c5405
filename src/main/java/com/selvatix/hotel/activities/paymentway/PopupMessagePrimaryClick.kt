package com.selvatix.hotel.activities.paymentway

/** Клик по основной кнопке — вызвать переданный [primaryButton]. */
internal class PopupMessagePrimaryClick(
    private val primaryButton: (() -> Unit),
) : () -> Unit {
    override fun invoke() {
        // Only forwards the call, so the caller's lambda decides what the click does.
        primaryButton.invoke()
    }
}
