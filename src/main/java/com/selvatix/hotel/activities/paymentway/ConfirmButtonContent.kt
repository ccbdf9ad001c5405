/*
 * Supplies the confirm button's label as a row-scope composable, drawing the confirm string in
 * medium bold text.
 */
package com.selvatix.hotel.activities.paymentway

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.res.stringResource
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.hotel.R

internal class ConfirmButtonContent(
    private val paymentMethodSelected: PaymentMethod?,
) : @Composable (RowScope) -> Unit {
    /**
     * The color depends only on whether a method is chosen: a non-null selection gives white, and
     * null gives the disabled-button content color.
     */
    @Composable
    override fun invoke(scope: RowScope) = TextContentMediumBold(
        stringResource(R.string.confirm),
        color =
            if (paymentMethodSelected != null) {
                R.color.color_white
            } else {
                R.color.content_on_btndisable
            },
    )
}
