/*
 * Sets the ZaLoPay disable message when ZaLoPay is not offered for this booking or the amount
 * falls below the minimum. An earlier message suppresses the amount check.
 */
package com.selvatix.hotel.activities.paymentway

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import com.selvatix.hotel.R

internal suspend fun PaymentWayViewModel.checkDisableZaLoPay(paymentWayForm: PaymentWayForm, context: Context) {
    // Because && groups first, payment way 2 disables ZaLoPay only when the form has no special
    // product.
    if (paymentWayForm.paymentActive.find { it == PaymentMethod.ZaLoPay.value} == null || paymentWayForm.paymentWay == 2 && paymentWayForm.isHasSpecialProduct.not()) {
        _msgDisableZaLoPay.value = AnnotatedString(
            text = context.getString(R.string.sorry_the_current_booking_doesn_t_support_this_payment_method)
        )
    }
    val minMoney = getMinMoney()
    val amount = paymentWayForm.amountFromUser ?: return
    // Nothing resets this message, so text kept from a prior call also stops the minimum-amount
    // check.
    if (minMoney == null || _msgDisableZaLoPay.value.isNullOrEmpty().not()) {
        return
    }
    if (amount < minMoney) {
        _msgDisableZaLoPay.value = getErrorMinMoney(
            context,
            minMoney
        )
    }
}
