package com.selvatix.core.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

/**
 * White title text, laid out inside the primary button's row scope.
 */
@Composable
internal fun RowScope.BasePopupPrimaryButtonTitle(titlePrimaryButton: String) {
    TextContentMediumBold(text = titlePrimaryButton, colorId = R.color.white)
}
