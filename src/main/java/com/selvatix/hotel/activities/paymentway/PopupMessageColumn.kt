/*
 * Lays out a popup body with a centred message above a single full-width action button, padded
 * 16dp on each side. The AnnotatedString is shown as given, so any spans it carries are kept.
 * ButtonGo2Joy receives primaryButton as its action. Its label comes from PopupMessageButtonTitle,
 * which is fed the same title string. PopupMessageSurface places this column inside its rounded
 * white surface.
 */
package com.selvatix.hotel.activities.paymentway

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.selvatix.core.compose.ButtonGo2Joy
import com.selvatix.core.compose.dpToSp

class PopupMessageColumn(
    private val content: AnnotatedString,
    private val dirty: Int,
    private val titlePrimaryButton: String,
    private val primaryButton: () -> Unit
) {

    @Composable
    fun Content() {
        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.padding(horizontal = 16.dp, vertical = 0.dp)
        ) {
            Text(
                text = content,
                fontSize = dpToSp(14.dp),
                textAlign = TextAlign.Center,
                modifier = Modifier.padding(top = 24.dp)
            )
            // The column's own vertical padding is 0dp, so this 16dp bottom padding is the only
            // space below the button.
            ButtonGo2Joy(
                titlePrimaryButton,
                primaryButton,
                Modifier
                    .padding(top = 24.dp, bottom = 16.dp)
                    .fillMaxWidth(),
                enabled = true
            ) {
                // The value returned for the title is applied with the button content lambda's
                // receiver. This keeps the drawn label in step with the string passed to
                // ButtonGo2Joy.
                PopupMessageButtonTitle(titlePrimaryButton)(this)
            }
        }
    }
}
