/*
 * Routes a tap on a payment option to the activity's view model, either as a method change or as a
 * disable message.
 */
package com.selvatix.hotel.activities.paymentway

import androidx.compose.ui.text.AnnotatedString

internal class PaymentClickAction(
    private val msgDisable: AnnotatedString?,
    private val activity: PaymentWayActivity,
    private val paymentMethod: PaymentMethod,
): () -> Unit {
    // A disabled method shows its reason instead of being selected.
    override fun invoke() {
        // isNullOrEmpty treats an empty AnnotatedString as enabled, so a message of "" still
        // changes the method.
        if (msgDisable.isNullOrEmpty())
            activity.viewModel.changePaymentMethod(paymentMethod)
        else
            activity.viewModel.setMessageDisable(msgDisable)
    }

}
