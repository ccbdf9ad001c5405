/*
 * Draws a voucher-redeem bottom sheet over a dimmed full-screen scrim and passes the typed code to
 * exchangeVoucherCode when the user submits it. The typed text lives in local remembered state.
 * The error text, loading flag and keyboard state come from the caller, which also handles hiding
 * through hidePopupRedeem and clearing the error through hideError. The sheet slides and fades in
 * and out with AnimatedVisibility. Each time its content enters composition it asks for focus on
 * the text field.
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
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.R

@Composable
fun RedeemCodeBottomSheet(
    modifier: Modifier,
    hidePopupRedeem: () -> Unit,
    hideError: () -> Unit,
    exchangeVoucherCode: (String) -> Unit,
    errorRedeemCode: String,
    loadingRedeemCode: Boolean,
    keyboardOpened: Boolean,
    visible: Boolean=false
) {
    val focusManager = LocalFocusManager.current
    // Held in remember, so the text survives recomposition. Nothing here resets it when the sheet
    // hides, so a reopened sheet shows the last entry while this composable stays composed.
    var code by remember {
        mutableStateOf("")
    }
    // Shared by the TextField and the LaunchedEffect at the end, which uses it to focus the field.
    val focusRequester = FocusRequester()
    val resources = LocalContext.current.resources

    // System navigation bar interaction mode, used to pick the bottom padding of the button
    val modeGlobalId = resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
    // getIdentifier returns 0 when the resource is missing, so the mode then stays 0 and the
    // keyboard-dependent padding below applies.
    var modeNavigation = 0
    if (modeGlobalId > 0) {
        modeNavigation = resources.getInteger(modeGlobalId)
    }
    // The scrim is not animated, so it appears and disappears at once while the sheet itself
    // slides. Tapping it only calls hidePopupRedeem and does not clear the error or focus.
    if (visible) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .background(colorResource(id = R.color.color_opacity))
                .noRippleClickable {
                    hidePopupRedeem.invoke()
                }
        )
    }
    AnimatedVisibility(
        modifier = modifier.noRippleClickable {
        },
        visible = visible,
        enter = slideInVertically(spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold), {
            // The offset is half the sheet's own height, so a 400px sheet starts 200px below its
            // resting place. The exit animation mirrors this.
            it / 2
        }) + fadeIn(),
        exit = slideOutVertically(spring(stiffness = Spring.StiffnessMediumLow, visibilityThreshold = IntOffset.VisibilityThreshold), {
            it / 2
        }) + fadeOut(),
    ) {
        // Clips and paints with the same top-rounded shape, so the white sheet and its content
        // both show 12dp top corners.
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .wrapContentWidth()
                .clip(RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp))
                .background(
                    Color.White,
                    shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp)
                )
        ) {
            // imePadding and navigationBarsPadding keep the field and button above the keyboard
            // and the system navigation bar.
            Column(
                modifier = Modifier
                    .background(Color.White)
                    .imePadding()
                    .navigationBarsPadding(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically,horizontalArrangement = Arrangement.Start) {
                    // The close button clears the error, drops focus so the keyboard closes, and
                    // then hides the sheet, in that order.
                    Box(
                        modifier = Modifier
                            .clickable {
                                hideError.invoke()
                                focusManager.clearFocus()
                                hidePopupRedeem.invoke()
                            }
                            .clip(RoundedCornerShape(25.dp))
                    ) {
                        ImageResource(
                            resId = R.drawable.ic_system_close,
                            modifier = Modifier.padding(16.dp)
                        )
                    }

                    TextTitleSmallBold(
                        text = stringResource(id = R.string.redeem),
                        modifier = Modifier.weight(1f),
                        textAlign = TextAlign.Center
                    )
                    // An invisible copy of the close icon with the same 16dp padding balances the
                    // close button, so the weighted title is centred across the full row.
                    Box(
                        modifier = Modifier
                            .padding(16.dp)
                            .alpha(0f)
                    ) {
                        ImageResource(
                            resId = R.drawable.ic_system_close
                        )
                    }
                }
                Line()
                TextContentMediumBold(
                    text = stringResource(id = R.string.promo_us04_enter_code_and_enjoy_coupon),
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
                )
                // Emptying the field clears any shown error, while other edits leave it in place.
                // Keyboard Done sends the raw text without the enabled check that the button
                // applies.
                TextField(
                    onValueChange = { text ->
                        code = text
                        if (code.isEmpty()){
                            hideError.invoke()
                        }
                    },
                    placeholder = stringResource(id = R.string.promo_us04_enter_voucher_code_here),
                    error = errorRedeemCode,
                    onDone = {
                        exchangeVoucherCode(code)
                    },
                    keyboardActions = KeyboardActionsStyle.Done,
                    focusRequester = focusRequester,
                    keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                    textStyle = contentMediumSemiFontStyle(),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = 8.dp, start = 16.dp, end = 16.dp)
                )
                // Screen width minus the 16dp start and end padding; a 360dp screen gives a 328dp
                // button.
                val screenWidth = LocalConfiguration.current.screenWidthDp
                val buttonWidth = screenWidth.dp - 32.dp
                // Gives 16dp only when the mode is 0 and the keyboard is open, and 20dp in every
                // other case.
                val padding = if (modeNavigation == 0) {
                    if (keyboardOpened) 16.dp else 20.dp
                } else {
                    20.dp
                }

                // Enabled only while the trimmed text passes isNotNullOrEmpty and is under 33
                // characters, so 32 characters is accepted and 33 is not. onClick sends the
                // untrimmed text.
                ButtonLoadingGo2Joy(
                    text = stringResource(R.string.promo_us04_redeem),
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, end = 16.dp, top = 8.dp, bottom = padding)
                        .align(Alignment.CenterHorizontally),
                    onClick = {
                        exchangeVoucherCode(code)
                    },
                    enabled = code.trim().isNotNullOrEmpty() && code.trim().length < 33,
                    isLoading =  loadingRedeemCode,
                    width = buttonWidth
                ) {
                    // Repeats the button's enabled condition, so the label colour switches to the
                    // disabled colour together with the button.
                    TextContentMediumBold(
                        text = stringResource(R.string.promo_us04_redeem),
                        color = if (code.trim().isNotNullOrEmpty() && code.trim().length < 33)  R.color.white else  R.color.content_on_btndisable,
                    )
                }
            }
            // The constant key runs this once each time the sheet content enters composition.
            // AnimatedVisibility removes the content after it exits, so every reopening requests
            // focus again.
            LaunchedEffect(key1 = true){
                focusRequester.requestFocus()
            }
        }
    }

}
