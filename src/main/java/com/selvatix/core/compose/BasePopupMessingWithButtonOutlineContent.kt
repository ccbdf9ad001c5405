/*
 * Lays out a popup body as one centred column: an optional bold title, the annotated message, a
 * full-width primary button and, when a second-button title is given, an outline button under it.
 * The message colour and the primary button's bottom padding depend on which optional parts are
 * present, so the column ends 16dp below whichever button comes last.
 */
package com.selvatix.core.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.selvatix.hotel.R

/**
 * The body of [BasePopupMessingWithButtonOutline]: laid out as [BasePopupMessingContent], with the
 * second button drawn as an outline button.
 */
@Composable
fun BasePopupMessingWithButtonOutlineContent(
    title: String? = null,
    content: AnnotatedString,
    titleSecondButton: String? = null,
    titlePrimaryButton: String,
    primaryButton: () -> Unit,
    secondButton: (() -> Unit)? = null,
) {
    Column(
        modifier = Modifier.padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // 16dp gap above the first element, matching the 16dp left under the last button.
        Box(modifier = Modifier.height(16.dp))
        // The title and the 4dp gap under it are emitted only when a title is given; otherwise the
        // message sits directly under the top gap.
        title?.let {
            TextContentMediumBold(text = it, textAlign = TextAlign.Center)
            Box(modifier = Modifier.height(4.dp))
        }
        // Under a title the message takes the sub colour; without one it is the main text and
        // takes the main colour. Its size goes through dpToSp like the rest of the app's text.
        Text(
            text = content,
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = if (title != null) colorResource(R.color.content_text_sub) else colorResource(R.color.content_text_main),
                fontFamily = openSansFamily,
                fontSize = dpToSp(14.dp)
            )
        )
        // The bottom padding is 0dp when a second button follows, since that button brings its own
        // 10dp top gap, and 16dp when the primary button is last. Example: titleSecondButton =
        // "Cancel" gives the primary button, 0dp, 10dp, the outline button, then 16dp.
        ButtonGo2Joy(
            text = titlePrimaryButton,
            onClick = BasePopupMessingWithButtonOutlinePrimaryAction(primaryButton),
            modifier = Modifier
                .padding(top = 24.dp, bottom = if (!titleSecondButton.isNullOrEmpty()) 0.dp else 16.dp)
                .fillMaxWidth(),
            content = { BasePopupMessingWithButtonOutlinePrimaryContent(titlePrimaryButton)(this) }
        )
        // Any non-null title shows the outline button, and secondButton is handed on as given,
        // even when null.
        titleSecondButton?.let {
            OutLinedButtonGo2Joy(
                text = it,
                modifier = Modifier.padding(top = 10.dp, bottom = 16.dp),
                onClick = BasePopupMessingWithButtonOutlineSecondAction(secondButton)
            )
        }
    }
}
