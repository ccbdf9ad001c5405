/*
 * Provides a modal bottom sheet composable with no state of its own. The caller's isShow flag
 * drives both a full-screen backdrop and an animated sheet, so closing always goes through
 * onDismissRequest and the caller setting isShow to false. Inside the sheet, an optional header
 * row (close button, centered title, caller actions), an optional divider and the caller's content
 * are stacked in one column.
 */
package com.selvatix.core.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.VisibilityThreshold
import androidx.compose.animation.core.spring
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.selvatix.hotel.R

/**
 * Shows a dimmed backdrop and a bottom sheet while isShow is true. The sheet slides and fades;
 * the backdrop has no animation, so it vanishes at once while the sheet is still sliding out.
 */
@Composable
fun Go2JoyBottomSheet(
    modifier: Modifier = Modifier,
    isShow: Boolean = false,
    title: String = "",
    navigationRight: @Composable RowScope.() -> Unit = {},
    onDismissRequest: () -> Unit,
    hideError: (() -> Unit)? = null,
    isDismissRequest: Boolean = true,
    imagePadding: Boolean = true,
    navigationBar: Boolean = true,
    line: Boolean = true,
    content: @Composable ColumnScope.() -> Unit,
) {
    // Read here so the close button's click lambda can clear focus, making any focused text field
    // lose focus before the sheet is asked to close.
    val manager = LocalFocusManager.current
    if (isShow) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(id = R.color.color_opacity))
                .noRippleClickable {
                    // With isDismissRequest false, backdrop taps do nothing, so the sheet can
                    // close only from the header button, if shown, or from caller code.
                    if (isDismissRequest) {
                        onDismissRequest()
                    }
                }
        )
    }
    // The sheet starts half its own height below its resting place and springs up while fading in.
    // initialOffsetY receives the full height, so a 400 px sheet starts 200 px down.
    val enter = slideInVertically(
        animationSpec = spring(
            stiffness = Spring.StiffnessMediumLow,
            visibilityThreshold = IntOffset.VisibilityThreshold
        ),
        initialOffsetY = { it / 2 }
    ) + fadeIn()

    // Mirror of enter: the sheet slides down by half its height while fading out.
    val exit =
        slideOutVertically(
            animationSpec = spring(
                stiffness = Spring.StiffnessMediumLow,
                visibilityThreshold = IntOffset.VisibilityThreshold
            ),
            targetOffsetY = { it / 2 }) + fadeOut()
    // Unlike the backdrop, this stays composed after isShow turns false until the exit animation
    // ends. The caller's modifier applies here, not to the backdrop.
    AnimatedVisibility(
        visible = isShow,
        // Empty handler keeps taps on the sheet from reaching the backdrop
        modifier = modifier.noRippleClickable { },
        enter = enter,
        exit = exit
    ) {
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .background(
                    Color.White,
                    RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                )
        ) {
            // imagePadding only chooses whether imePadding is added, which lifts the content above
            // the on-screen keyboard. Navigation bar insets are padded in both cases.
            Column(
                modifier = if (imagePadding) Modifier
                    .background(
                        Color.White
                    )
                    .imePadding()
                    .navigationBarsPadding() else Modifier
                    .background(
                        Color.White
                    )
                    .navigationBarsPadding()
            ) {
                if (navigationBar) {
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The close button runs the optional hideError hook and clears focus
                        // before calling onDismissRequest, so the caller sees a cleared state when
                        // it hides the sheet.
                        Box(
                            modifier = Modifier
                                .clickable {
                                    hideError?.invoke()
                                    manager.clearFocus()
                                    onDismissRequest()
                                }
                                .clip(RoundedCornerShape(25.dp))
                        ) {
                            ImageResource(R.drawable.ic_system_close, modifier = Modifier.padding(16.dp))
                        }
                        // weight(1f) gives the title all the width left by the close icon and
                        // navigationRight, so the title is centered in that space, not across the
                        // full row.
                        TextTitleSmallBold(
                            text = title,
                            textAlign = TextAlign.Center,
                            modifier = Modifier.weight(1f)
                        )
                        navigationRight()
                    }
                }
                if (line) {
                    Line()
                }
                // Content follows the header and divider in the same column, so it gets the same
                // keyboard and navigation bar padding.
                content()
            }
        }

    }
}
