/*
 * Renders the Shoppe option as a lazy list row through the activity's Payment composable, reading
 * each State's value during composition so that changes to the selection, promotion, tag or
 * disable message recompose it.
 */
package com.selvatix.hotel.activities.paymentway

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString

private class ShoppePaymentItem(
    private val activity: PaymentWayActivity,
    private val paymentMethodSelected: State<PaymentMethod?>,
    private val promotion: State<String?>,
    private val tagPromotion: State<String?>,
    private val msgDisable: State<AnnotatedString?>,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * Selected only when the shared selection equals Shoppe; this item passes visibleLine as true,
     * unlike the at-hotel item.
     */
    @Composable
    override fun invoke(
        item: LazyItemScope,
    ) = activity.Payment(
        paymentMethod = PaymentMethod.Shoppe,
        selected = paymentMethodSelected.value == PaymentMethod.Shoppe,
        promotion = promotion.value,
        tag = tagPromotion.value,
        msgDisable = msgDisable.value,
        visibleLine = true,
    )
}
