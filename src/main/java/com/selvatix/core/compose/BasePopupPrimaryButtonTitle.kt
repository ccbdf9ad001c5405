/*
 * Draws the primary button's label as medium bold text in the white colour resource; as a RowScope
 * extension, it can only be called inside a row scope.
 */
package com.selvatix.core.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.selvatix.hotel.R

@Composable
internal fun RowScope.BasePopupPrimaryButtonTitle(titlePrimaryButton: String) {
    TextContentMediumBold(text = titlePrimaryButton, color = R.color.white)
}
