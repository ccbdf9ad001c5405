/*
 * Draws the email label and input as one lazy-list item and wires the input to three small
 * handlers. Text changes go into valueEmail through EmailChangeHandler. The keyboard action runs
 * EmailDoneAction, which validates the email and moves focus down. Losing focus runs
 * EmailFocusLostHandler, which validates on every blur after the first. The flag for that first
 * blur lives in hasFocusChangedEmail and is shared by reference with the handler. Error text is
 * read from errorEmail, so a new error from validation redraws the field.
 */
package com.selvatix.hotel.activities.reservation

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
 * Typed as a composable taking LazyItemScope so an instance can be passed straight as item
 * content; the scope itself is not used.
 */
internal class EmailFieldItem(
    private val valueEmail: MutableState<String>,
    private val email: String,
    private val focusRequester: FocusRequester,
    private val errorEmail: State<String>,
    private val activity: ReservationActivity,
    private val context: Context,
    private val localFocusManager: FocusManager,
    private val hasFocusChangedEmail: Ref.BooleanRef,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(
        itemScope: LazyItemScope,
    ) {
        // The asterisk after the label is drawn in the primary color and at the medium size, which
        // is larger than the small-size label text.
        Text(
            text =
                buildAnnotatedString {
                    withStyle(
                        style =
                            SpanStyle(
                                color = colorResource(R.color.content_text_main),
                                fontSize = contentSmallSize.dpToSp(),
                                fontWeight = FontWeight.Normal,
                                fontFamily = openSansFamily
                            )
                    ) {
                        append(stringResource(R.string.email))
                    }
                    // The space sits outside both styled spans, so it takes the text's default
                    // style.
                    append(" ")

                    withStyle(
                        style =
                            SpanStyle(
                                color = colorResource(R.color.color_primary),
                                fontSize = contentMediumSize.dpToSp(),
                                fontWeight = FontWeight.Normal,
                                fontFamily = openSansFamily
                            )
                    ) {
                        append("*")
                    }
                },
            modifier =
                Modifier.padding(
                    start = 16.dp,
                    top = 16.dp,
                    end = 16.dp
                )
        )

        // Computed once per composition and passed in as the input's text style.
        val titleHint = contentMediumSemiFontStyle()
        // The shown value is the constructor's email, not valueEmail itself; edits land in
        // valueEmail and are displayed only when a new email is supplied.
        TextField(
            Modifier
                .padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp
                ).fillMaxWidth(),
            onValueChange =
                remember(valueEmail) {
                    // Keyed on valueEmail, so the same handler instance is kept across
                    // recompositions until a different state object is passed in.
                    EmailChangeHandler(valueEmail)
                },
            keyboardOptions =
                KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Next
                ),
            keyboardActions = KeyboardActionsStyle.Next,
            textStyle = titleHint,
            placeholder = stringResource(R.string.enter_your_email),
            error = errorEmail.value,
            value = email,
            focusRequester = focusRequester,
            onDone = EmailDoneAction(activity, context, localFocusManager, valueEmail),
            onFocusChanged =
                EmailFocusLostHandler(
                    hasFocusChangedEmail,
                    activity,
                    context,
                    valueEmail
                )
        )
    }
}
