/*
 * Draws a button label as small semi-bold text in the white colour resource. Content extends
 * RowScope, so it is called inside a Row scope.
 */
package com.selvatix.hotel.activities.reservation

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.hotel.R

internal class PaymentMethodButtonLabel(
    private val titleButton: String
) {
    @Composable
    fun RowScope.Content() {
        TextContentSmallSemiBold(titleButton, color = R.color.white)
    }
}
