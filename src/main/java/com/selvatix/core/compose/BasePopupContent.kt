/*
 * Lays out a centered popup body as a column with 16dp side padding, showing an image, the message
 * text and one primary button from top to bottom. The click lambda is wrapped in
 * BasePopupPrimaryClick inside remember keyed on primaryButton, so one wrapper instance is reused
 * across recompositions until the caller passes a different lambda.
 */
package com.selvatix.core.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

@Composable
fun BasePopupContent(
    @DrawableRes imgResource: Int,
    content: String,
    titlePrimaryButton: String,
    primaryButton: () -> Unit
) {
    // All vertical spacing comes from top paddings on the children: 24dp above the image, 16dp
    // above the text, and 24dp above and 16dp below the button.
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {

        ImageResource(
            resId = imgResource,
            modifier = Modifier.padding(top = 24.dp)
        )

        TextContentSmallRegular2(
            text = content,
            modifier = Modifier.padding(top = 16.dp),
            textAlign = TextAlign.Center
        )

        ButtonGo2Joy(
            text = titlePrimaryButton,
            onClick = remember(primaryButton) { BasePopupPrimaryClick(primaryButton) },
            modifier = Modifier.padding(top = 24.dp, bottom = 16.dp),
            enabled = true
        ) {
            BasePopupPrimaryButtonTitle(titlePrimaryButton)
        }

    }
}
