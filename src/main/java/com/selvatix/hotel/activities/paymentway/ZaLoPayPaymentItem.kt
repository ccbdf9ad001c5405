/*
 * Renders the ZaLoPay option as a lazy list row through the activity's Payment composable, reading
 * each State's value during composition so that changes to the selection, promotion, tag or
 * disable message recompose it.
 */
package com.selvatix.hotel.activities.paymentway

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString

private class ZaLoPayPaymentItem(
    private val activity: PaymentWayActivity,
    private val paymentMethodSelected: State<PaymentMethod?>,
    private val promotion: State<String?>,
    private val tagPromotion: State<String?>,
    private val msgDisable: State<AnnotatedString?>,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * Selected only when the shared selection equals ZaLoPay; visibleLine is left to Payment's
     * default.
     */
    @Composable
    override fun invoke(
        item: LazyItemScope,
    ) = activity.Payment(
        paymentMethod = PaymentMethod.ZaLoPay,
        selected = paymentMethodSelected.value == PaymentMethod.ZaLoPay,
        promotion = promotion.value,
        tag = tagPromotion.value,
        msgDisable = msgDisable.value,
    )
}
