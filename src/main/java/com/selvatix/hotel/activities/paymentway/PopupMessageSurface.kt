/*
 * Wraps PopupMessageColumn in a white Surface with 16dp rounded corners, passing all four
 * constructor values through unchanged.
 */
package com.selvatix.hotel.activities.paymentway

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp

class PopupMessageSurface(
    private val content: AnnotatedString,
    private val dirty: Int,
    private val titlePrimaryButton: String,
    private val primaryButton: () -> Unit
) {

    @Composable
    fun Content() {
        Surface(
            shape = RoundedCornerShape(16.dp),
            color = Color.White
        ) {
            // A new column object is built on each call. It holds only its parameters, so no state
            // is lost between recompositions.
            PopupMessageColumn(
                content,
                dirty,
                titlePrimaryButton,
                primaryButton
            ).Content()
        }
    }
}
