/*
 * Draws the given primary-button title as medium bold text in the white colour resource. Its
 * RowScope parameter matches the shape of a button's row content lambda.
 */
package com.selvatix.hotel.activities.paymentway

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.hotel.R

/** Заголовок основной кнопки в универсальном диалоге сообщений. */
internal class PopupMessageButtonTitle(
    private val titlePrimaryButton: String,
) {
    @Composable
    operator fun invoke(buttonScope: RowScope) {
        TextContentMediumBold(
        text = titlePrimaryButton,
        color = R.color.white,
    )
    }
}
