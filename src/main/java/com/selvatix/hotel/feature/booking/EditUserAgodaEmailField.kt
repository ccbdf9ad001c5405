/*
 * Renders the required email label and input as one lazy-list item. Typed text goes into
 * valueEmailState, while the field shows the email string passed in and the error text read from
 * errorEmailState. Validation runs through the view model in two places: on the Next key, which
 * moves focus down only on success, and on focus loss, once the shared hasFocusChangedEmail flag
 * has been set by an earlier loss.
 */
package com.selvatix.hotel.feature.booking

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.KeyboardActionsStyle
import com.selvatix.core.compose.TextField
import com.selvatix.core.compose.contentMediumSemiFontStyle
import com.selvatix.core.compose.contentMediumSize
import com.selvatix.core.compose.contentSmallSize
import com.selvatix.core.compose.dpToSp
import com.selvatix.core.compose.openSansFamily
import com.selvatix.hotel.R
import kotlin.jvm.internal.Ref

/**
 * hasFocusChangedEmail is a mutable box shared with the caller, so a write made in the focus
 * callback is seen by every later callback that holds the same instance.
 */
internal class EditUserAgodaEmailField(
    private val valueEmailState: MutableState<String>,
    private val email: String,
    private val focusRequester: FocusRequester,
    private val errorEmailState: State<String>,
    private val viewModel: BookingViewModel,
    private val context: Context,
    private val localFocusManager: FocusManager,
    private val hasFocusChangedEmail: Ref.BooleanRef,
) {
    @Composable
    fun LazyItemScope.invoke() {
        // The label is built from two spans: the localized email text in small main-colour type,
        // then a space and an asterisk in medium primary-colour type.
        val annotatedStringLabel = buildAnnotatedString {
            withStyle(
                style = SpanStyle(
                    color = colorResource(id = R.color.content_text_main),
                    fontSize = contentSmallSize.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = openSansFamily
                )
            ) {
                append(stringResource(id = R.string.email))
            }
            append(" ")
            withStyle(
                style = SpanStyle(
                    color = colorResource(id = R.color.color_primary),
                    fontSize = contentMediumSize.dpToSp(),
                    fontWeight = FontWeight.Normal,
                    fontFamily = openSansFamily
                )
            ) {
                append("*")
            }
        }

        Text(
            text = annotatedStringLabel,
            modifier = Modifier.padding(
                start = 16.dp,
                top = 16.dp,
                end = 16.dp,
            )
        )

        val emailDescriptionStyle = contentMediumSemiFontStyle()
        val enterYourEmailText = stringResource(id = R.string.enter_your_email)
        // onValueChange is remembered with valueEmailState as its key, so the same lambda is
        // reused across recompositions unless a different state object is passed in.
        TextField(
            modifier = Modifier
                .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                .fillMaxWidth(),
            onValueChange = remember(valueEmailState) { { valueEmailState.value = it } },
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActionsStyle.Next,
            textStyle = emailDescriptionStyle,
            placeholder = enterYourEmailText,
            error = errorEmailState.value,
            value = email,
            focusRequester = focusRequester,
            onNext = {
                if (viewModel.validateEmail(context, valueEmailState.value)) {
                    // Focus moves on only when validateEmail returns true. On false it stays on
                    // this field.
                    localFocusManager.moveFocus(FocusDirection.Down)
                }
            },
            onFocusChanged = { hasFocus ->
                if (!hasFocus) {
                    // The first focus loss only arms the flag; later losses validate the email
                    if (!hasFocusChangedEmail.element) {
                        hasFocusChangedEmail.element = true
                    } else {
                        // The result is ignored here. Only onNext uses it to decide whether to
                        // move focus.
                        viewModel.validateEmail(context, valueEmailState.value)
                    }
                }
            },
        )
    }
}
