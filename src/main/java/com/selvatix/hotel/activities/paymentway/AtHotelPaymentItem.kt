/*
 * Renders the at-hotel option as a lazy list row through the activity's Payment composable,
 * reading each State's value inside invoke so that changes to the selection, promotion, tag or
 * disable message recompose the row.
 */
package com.selvatix.hotel.activities.paymentway

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.text.AnnotatedString

private class AtHotelPaymentItem(
    private val activity: PaymentWayActivity,
    private val paymentMethodSelected: State<PaymentMethod?>,
    private val promotion: State<String?>,
    private val tagPromotion: State<String?>,
    private val msgDisable: State<AnnotatedString?>,
) : @Composable (LazyItemScope) -> Unit {
    /**
     * Marks the row selected only when the shared selection equals AtHotel, and passes visibleLine
     * as false.
     */
    @Composable
    override fun invoke(
        item: LazyItemScope,
    ) = activity.Payment(
        paymentMethod = PaymentMethod.AtHotel,
        selected = paymentMethodSelected.value == PaymentMethod.AtHotel,
        promotion = promotion.value,
        tag = tagPromotion.value,
        msgDisable = msgDisable.value,
        visibleLine = false,
    )
}
