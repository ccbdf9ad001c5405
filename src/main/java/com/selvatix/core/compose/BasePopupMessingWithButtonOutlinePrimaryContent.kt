/*
 * Composable row content for the outline popup's primary button that draws its title as medium
 * bold white text.
 */
package com.selvatix.core.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import com.selvatix.hotel.R

internal class BasePopupMessingWithButtonOutlinePrimaryContent(private val titlePrimaryButton: String) :
    @Composable
    ((RowScope) -> Unit) {
    @Composable
    override fun invoke(rowScope: RowScope) {
        // The white colour is passed as a resource id from the app's R class.
        TextContentMediumBold(
            text = titlePrimaryButton,
            color = R.color.white
        )
    }
}
