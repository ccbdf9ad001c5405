/*
 * Fills the MoMo disable message when the booking does not support MoMo or the entered amount is
 * under the minimum. The support notice wins over the amount error.
 */
package com.selvatix.hotel.activities.paymentway

import android.content.Context
import androidx.compose.ui.text.AnnotatedString
import com.selvatix.hotel.R

internal suspend fun PaymentWayViewModel.checkDisableMoMo(paymentWayForm: PaymentWayForm, context: Context) {
    // The && part is evaluated first, so a special product only matters when payment way is 2.
    if (paymentWayForm.paymentActive.find { it == PaymentMethod.MoMo.value} == null || paymentWayForm.paymentWay == 2 && paymentWayForm.isHasSpecialProduct.not()) {
        _msgDisableMoMo.value = AnnotatedString(
            text = context.getString(R.string.sorry_the_current_booking_doesn_t_support_this_payment_method)
        )
    }
    val minMoney = getMinMoney()
    val amount = paymentWayForm.amountFromUser ?: return
    // A missing minimum, or a message already present, even from a previous run, ends the check
    // without comparing amounts.
    if (minMoney == null || _msgDisableMoMo.value.isNullOrEmpty().not()) {
        return
    }
    if (amount < minMoney) {
        _msgDisableMoMo.value = getErrorMinMoney(
            context,
            minMoney
        )
    }
}
