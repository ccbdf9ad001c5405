/*
 * Provides two single-line text inputs built on BasicTextField. TextFieldGo2Joy is a thin styled
 * wrapper that leaves its text and its changes to the caller. TextField keeps its own copy of the
 * text and a local focus flag. Every edit passes through a length limit and an optional number
 * filter before the caller's onValueChange sees it. The focus flag drives the border, the
 * background, the clear icon and the keyboard action handlers, while a separate error string
 * controls the red border and the message below.
 */
package com.selvatix.core.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.core.helper.getValidatedNumber
import com.selvatix.hotel.R

/**
 * Callers must hold value and feed the new text back through onValueChange; this function keeps no
 * state of its own.
 */
@Composable
fun TextFieldGo2Joy(
    modifier: Modifier = Modifier,
    value: String,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    fontWeight: FontWeight = FontWeight.Normal,
    fontSize: Dp = contentSmallSize
) {
    // The text colour comes from a colour resource, and the Dp font size is converted to sp with
    // dpToSp, so callers size text in Dp like the rest of the layout.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        textStyle = TextStyle.Default.copy(
            color = colorResource(id = R.color.content_text_main),
            fontSize = fontSize.dpToSp(),
            fontWeight = fontWeight
        ),
        enabled = false,
        modifier = modifier,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
    )
}

@Composable
fun TextField(
    modifier: Modifier = Modifier,
    onValueChange: (String) -> Unit,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActionsStyle = KeyboardActionsStyle.Default,
    textStyle: TextStyle,
    singleLine: Boolean = true,
    placeholder: String = "",
    error: String = "",
    value: String = "",
    isAlphaError: Boolean = true,
    onlyNumber: Boolean = false,
    focusRequester: FocusRequester,
    enableTextField: Boolean = true,
    minLines: Int = 1,
    maxLines: Int = 1,
    maximunLenght: Int? = null,
    marginDeleteIcon: PaddingValues = PaddingValues(end = 12.dp),
    alignmentDeleteIcon: Alignment.Vertical = Alignment.CenterVertically,
    onDone: (() -> Unit)? = null,
    onNext: (() -> Unit)? = null,
    onFocusChanged: ((Boolean) -> Unit)? = null,
) {
    // Seeded from value only on the first composition. Because remember has no key, a later
    // value does not reset the text; only typing and the clear icon change it.
    var textValue by remember {
        mutableStateOf(value)
    }

    // Mirrors the field's real focus through onFocusChanged, but the Done and Next handlers below
    // also clear it without moving focus.
    var isFocused by remember {
        mutableStateOf(false)
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        // A non-empty error outranks focus, so the border stays red even while the user is typing.
        val borderColor = when {
            error.isNotNullOrEmpty() -> colorResource(id = R.color.semantic_red)
            else -> {
                if (isFocused) colorResource(id = R.color.secondary_input_active)
                else colorResource(id = R.color.border_on_input)
            }
        }
        val shape = RoundedCornerShape(8.dp)
        // A click anywhere on the row, including its padding and the clear-icon area, requests
        // focus on the inner field. This only works because focusRequester is attached to the
        // BasicTextField modifier below.
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
            modifier = Modifier
                .border(
                    1.dp,
                    borderColor,
                    shape
                )
                .background(
                    color = if (isFocused) {
                        colorResource(id = R.color.secondary_input_active)
                    } else {
                        colorResource(id = R.color.secondary_input_normal)
                    },
                    shape
                )
                .clip(shape)
                .noRippleClickable {
                    focusRequester.requestFocus()
                }
        ) {
            BasicTextField(
                value = textValue,
                onValueChange = { value ->
                    if(maximunLenght != null) {
                        // An edit that would exceed the limit is dropped whole rather than
                        // truncated, so the field keeps its old text. For example, with a limit of
                        // 5 and the text "abcde", typing "f" gives "abcdef" of length 6, which is
                        // ignored. The length is checked on the raw input, before the number
                        // filter runs.
                        if(value.length <= maximunLenght) {
                            textValue = when {
                                onlyNumber -> value.getValidatedNumber()
                                else -> value
                            }
                            // The caller receives the filtered text, not the raw input, so both
                            // sides hold the same string.
                            onValueChange.invoke(textValue)
                        }
                    } else {
                        // This is the same filter-and-report path as the limited branch, applied
                        // to every edit.
                        textValue = when {
                            onlyNumber -> value.getValidatedNumber()
                            else -> value
                        }
                        onValueChange.invoke(textValue)
                    }
                },
                textStyle = textStyle,
                enabled = enableTextField,
                maxLines = maxLines,
                minLines = minLines,
                keyboardOptions = keyboardOptions,
                keyboardActions = when (keyboardActions) {
                    is KeyboardActionsStyle.Done -> KeyboardActions(
                        onDone = {
                            isFocused = false
                            onDone?.invoke()
                        }
                    )

                    is KeyboardActionsStyle.Next -> KeyboardActions(
                        onNext = {
                            isFocused = false
                            onNext?.invoke()
                        }
                    )

                    else -> KeyboardActions.Default
                },
                singleLine = singleLine,
                decorationBox = { innerTextField ->
                    Box(
                        Modifier.fillMaxWidth(),
                        contentAlignment = Alignment.TopStart
                    ) {
                        // The placeholder is drawn in the same Box beneath the inner field and
                        // shows only while the local text is empty. Clearing with the icon
                        // therefore brings it back.
                        if (textValue.isEmpty()) {
                            Text(
                                placeholder, style = textStyle.copy(
                                    colorResource(id = R.color.content_text_sub)
                                )
                            )
                        }
                        // The inner field must always be composed here, even when the placeholder
                        // shows, or the input would not appear at all.
                        innerTextField()
                    }
                },
                modifier = Modifier
                    .padding(horizontal = 16.dp, vertical = 10.dp)
                    .focusRequester(focusRequester)
                    .onFocusChanged {
                        // onFocusChanged fires before the local flag updates, so during the
                        // callback isFocused still holds the previous state.
                        onFocusChanged?.invoke(it.isFocused)
                        // Clearing or setting this flag recomposes the border, the background and
                        // the clear-icon condition below.
                        isFocused = it.isFocused
                    }
                    .weight(1f)
            )
            // The clear icon shows only while the field is focused and not empty. After Done or
            // Next resets the flag, it hides even though focus has not moved.
            if (textValue.isNotNullOrEmpty() && isFocused) {
                ImageResource(
                    resId = R.drawable.ic_close,
                    colorFilter = ColorFilter.tint(colorResource(id = R.color.content_icon_display)),
                    contentScale = ContentScale.Crop,
                    modifier = Modifier
                        .wrapContentSize()
                        .padding(marginDeleteIcon)
                        .noRippleClickable {
                            // The text is cleared locally, and the same empty string is then
                            // reported so the caller stays in step.
                            textValue = ""
                            onValueChange.invoke(textValue)
                        }
                        .align(alignmentDeleteIcon)
                )
            }
        }
        // With isAlphaError set, the message is always composed and only faded to invisible. Its
        // height stays reserved, so the layout does not shift when an error appears.
        if (isAlphaError) {
            TextContentSmallRegular(
                error,
                modifier = Modifier
                    .padding(top = 8.dp)
                    .alpha(
                        if (error.isNotNullOrEmpty()) 1f
                        else 0f
                    ),
                color = R.color.semantic_red,
            )
        } else {
            // Without isAlphaError, the message takes no space until an error exists. Content
            // below the field then moves down when one appears.
            if (error.isNotNullOrEmpty()) {
                TextContentSmallRegular(
                    error,
                    modifier = Modifier
                        .padding(top = 8.dp),
                    color = R.color.semantic_red,
                )
            }
        }
    }
}
