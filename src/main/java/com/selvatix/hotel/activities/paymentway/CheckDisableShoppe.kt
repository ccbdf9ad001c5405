/*
 * Works out whether Shoppe payment must be disabled and stores why in its message. The support
 * reason comes first, and a too-small amount comes only when no message is set yet.
 */
package com.selvatix.hotel.activities.paymentway

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import com.selvatix.hotel.R

internal suspend fun PaymentWayViewModel.checkDisableShoppe(paymentWayForm: PaymentWayForm, context: Context) {
    // This reads as: Shoppe not in the active list, or payment way 2 with no special product.
    if (paymentWayForm.paymentActive.find { it == PaymentMethod.Shoppe.value } == null || paymentWayForm.paymentWay == 2 && paymentWayForm.isHasSpecialProduct.not()) {
        _msgDisableShoppe.value = AnnotatedString(
            text = (context.getString(R.string.sorry_the_current_booking_doesn_t_support_this_payment_method))
        )
    }
    val minMoney = getMinMoney()
    // Returns early when the user gave no amount, so the minimum check needs both amount and
    // minimum.
    val amount = paymentWayForm.amountFromUser ?: return
    if (minMoney == null || _msgDisableShoppe.value.isNullOrEmpty().not()) {
        return
    }
    // The comparison is strict, so an amount exactly at the minimum is accepted.
    if (amount < minMoney) {
        _msgDisableShoppe.value = getErrorMinMoney(
            context,
            minMoney
        )
    }
}
