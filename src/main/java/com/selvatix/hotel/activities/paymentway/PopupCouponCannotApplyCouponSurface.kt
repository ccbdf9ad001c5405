/*
 * Wraps the "coupon cannot be applied" dialog body in a white card with 16 dp rounded corners. It
 * passes the form state and the activity unchanged to PopupCouponCannotApplyCouponContent.
 */
package com.selvatix.hotel.activities.paymentway

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/** Карточка диалога «купон нельзя применить». */
internal class PopupCouponCannotApplyCouponSurface(
    private val paymentWayForm: State<PaymentWayForm?>,
    private val activity: PaymentWayActivity,
) {
    @Composable
    operator fun invoke() {
        Surface(
        shape =
            RoundedCornerShape(
                16.dp,
            ),
        color = Color.White,
    ) {
        // A new content object is created on each recomposition. It only holds the two references,
        // and its invoke draws the UI.
        PopupCouponCannotApplyCouponContent(paymentWayForm, activity).invoke()
    }
    }
}
