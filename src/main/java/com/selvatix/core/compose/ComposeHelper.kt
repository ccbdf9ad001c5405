/*
 * Adds click handling that shows no ripple or other indication. The interaction source is
 * remembered inside composed, so each modified element keeps its own source across recompositions.
 */
package com.selvatix.core.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    val interactionSource = remember { MutableInteractionSource() }
    this.clickable(interactionSource = interactionSource, indication = null) {
        onClick()
    }
}
