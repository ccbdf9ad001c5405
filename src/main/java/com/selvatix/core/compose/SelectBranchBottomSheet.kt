/*
 * Renders a bottom sheet where the user types a new branch name and submits it, under a line
 * showing the current branch and above a "remember" checkbox. Only the typed text and the error
 * text are held here; branch, checkbox state, keyboard state and visibility come from the caller,
 * and every change goes back through callbacks. The keyboard Done action and the button both pass
 * the typed text to changeBranch, and the button is enabled only while that text is non-empty.
 * Bottom spacing depends on the system navigation mode and, on older Android versions, on whether
 * the keyboard is open.
 */
package com.selvatix.core.compose

import android.os.Build
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.R

@Composable
fun SelectBranchBottomSheet(
    modifier: Modifier,
    branch: String,
    hidePopupRedeem: () -> Unit,
    changeBranch: (String) -> Unit,
    remember: Boolean,
    keyboardOpen: Boolean,
    onRememberChange: (Boolean) -> Unit,
    visible: Boolean
) {
    val code: MutableState<String> = remember { mutableStateOf("") }
    // Is cleared when the field becomes empty and is shown under the field.
    val error = remember { mutableStateOf("") }
    val context = LocalContext.current
    val resources = context.resources
    // System navigation mode: 0 means three-button navigation
    val identifier = resources.getIdentifier("config_navBarInteractionMode", "integer", "android")
    // getIdentifier returns 0 when the resource is missing, so the mode stays 0 and the button
    // gets the three-button bottom padding.
    var modeNavigation = 0
    if (identifier > 0) {
        modeNavigation = resources.getInteger(identifier)
    }

    val focusRequester = FocusRequester()

    Go2JoyBottomSheet(
        modifier = modifier,
        title = "Chọn Nhánh",
        onDismissRequest = hidePopupRedeem,
        isShow = visible,
    ) {
        // The 32dp matches the 16dp start and end padding around the button, so a 360dp-wide
        // screen gives a 328dp button width.
        val maxWidth = LocalConfiguration.current.screenWidthDp.dp - 32.dp
        TextContentMediumRegular(
            "Branch hiện tại $branch",
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            )
        )
        TextContentMediumBold(
            "Nhập branch mà bạn muốn đổi",
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp
            )
        )
        // Each edit replaces the stored text, and a non-empty error stays until the field is
        // emptied. onDone passes the raw text to changeBranch with no trimming or other check.
        TextField(
            onValueChange = {
                code.value = it
                if (code.value.isEmpty()) {
                    error.value = ""
                }
            },
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
            keyboardActions = KeyboardActionsStyle.Done,
            textStyle = contentMediumSemiFontStyle(),
            error = error.value,
            placeholder = "Nhập branch tại đây",
            modifier = Modifier
                .fillMaxWidth()
                .padding(start = 16.dp, top = 8.dp, end = 16.dp),
            onDone = {
                changeBranch(code.value)
            },
            focusRequester = focusRequester
        )

        // The row click and the checkbox click both report the negation of the remember parameter.
        // The sheet keeps no checked state of its own, so the tick changes only when the caller
        // passes the new value back.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .padding(horizontal = 16.dp)
                .noRippleClickable {
                    onRememberChange(!remember)
                }
        ) {
            CheckBox(
                checked = remember,
                onClick = {
                    onRememberChange(!remember)
                },
                status = CheckBoxStatus.Active,
                modifier = Modifier
                    .size(size = 24.dp)
                    .align(Alignment.CenterVertically)
            )
            TextContentMediumRegular(
                "Ghi nhớ branch",
                modifier = Modifier
                    .padding(start = 4.dp)
            )
        }
        // Bottom padding is 48dp when modeNavigation is 0 and 20dp for any other mode.
        ButtonGo2Joy(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    start = 16.dp,
                    top = 40.dp,
                    end = 16.dp,
                    bottom = if (modeNavigation == 0) 48.dp else 20.dp
                )
                .align(alignment = Alignment.CenterHorizontally),
            text = "Thay đổi",
            width = maxWidth,
            onClick = {
                changeBranch(code.value)
            },
            enabled = code.value.isNotNullOrEmpty()
        ) {
            // The label colour follows the same non-empty test as enabled, so it turns white only
            // when the button can be pressed.
            TextContentMediumBold(
                color = if (code.value.isNotNullOrEmpty())
                    R.color.white
                else R.color.content_on_btndisable,
                text = "Thay đổi",
            )
        }
        // Below API 30 (Android 11), a fixed 300dp spacer under the button makes the sheet taller
        // while the keyboard is open. From API 30 up, no spacer is added.
        if (keyboardOpen && Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
            Box(modifier = Modifier.height(300.dp))
        }

        // The constant key runs this effect once, when the sheet content enters the composition,
        // and moves focus into the text field.
        LaunchedEffect(true) {
            focusRequester.requestFocus()
        }
    }

}
