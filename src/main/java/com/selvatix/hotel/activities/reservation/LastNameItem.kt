/*
 * Renders the last-name row of a lazy list as a styled label followed by a text field. The field
 * reads and writes the shared last-name MutableState and shows errorLastNameState as its error
 * text. The Next key and loss of focus both call activity.viewModel.validateLastname with the
 * current text. Only the Next key uses the result, moving focus down when it is true. The caller
 * passes in hasFocusChangedLastName, a Ref.BooleanRef that holds whether the field has already
 * lost focus once.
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
 * Holds the states and focus objects supplied by the caller. hasFocusChangedLastName is a mutable
 * reference, so a flag set by one focus callback is seen by the later ones.
 */
class LastNameItem(
    private val valueLastNameState: MutableState<String>,
    private val focusRequester: FocusRequester,
    private val errorLastNameState: State<String>,
    private val activity: ReservationActivity,
    private val context: Context,
    private val localFocusManager: FocusManager,
    private val hasFocusChangedLastName: Ref.BooleanRef,
) {
    @Composable
    fun Content(item: LazyItemScope) {
        with(item) {
            Text(
                text = buildAnnotatedString {
                    // The label text uses contentSmallSize and the main text colour.
                    withStyle(
                        SpanStyle(
                            color = colorResource(id = R.color.content_text_main),
                            fontFamily = openSansFamily,
                            fontWeight = FontWeight.Normal,
                            fontSize = contentSmallSize.dpToSp()
                        )
                    ) {
                        append(stringResource(id = R.string.last_name))
                    }
                    // This space is appended outside both withStyle blocks, so it takes the Text's
                    // default style rather than either span's style.
                    append(" ")
                    withStyle(
                        SpanStyle(
                            fontFamily = openSansFamily,
                            fontWeight = FontWeight.Normal,
                            fontSize = contentMediumSize.dpToSp(),
                            color = colorResource(id = R.color.color_primary)
                        )
                    ) {
                        // The asterisk uses the primary colour and the larger contentMediumSize,
                        // which sets it apart from the smaller label text before it.
                        append("*")
                    }
                }, modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
            )
            // onValueChange is remembered with valueLastNameState as its key. The same
            // LastNameValueChange instance is reused across recompositions until a different state
            // object is passed in.
            TextField(
                value = valueLastNameState.value,
                onValueChange = remember(valueLastNameState) { LastNameValueChange(valueLastNameState) },
                focusRequester = focusRequester,
                onNext = {
                    if (activity.viewModel.validateLastname(
                            context, valueLastNameState.value
                        )
                    ) {
                        // Focus moves only when validateLastname returns true. With invalid input,
                        // pressing Next leaves the cursor in this field.
                        localFocusManager.moveFocus(FocusDirection.Down)
                    }
                },
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
                keyboardActions = KeyboardActionsStyle.Next,
                error = errorLastNameState.value,
                textStyle = contentMediumSemiFontStyle(),
                placeholder = stringResource(id = R.string.enter_your_last_name),
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                    .fillMaxWidth(),
                onFocusChanged = { hasFocus: Boolean ->
                    // The first loss of focus only sets the flag; later ones validate the input
                    if (!hasFocus) {
                        // Nothing in this class resets the flag. After the first blur has switched
                        // it from false to true, every later blur runs validation.
                        if (!hasFocusChangedLastName.element) hasFocusChangedLastName.element =
                            true
                        else {
                            // The Boolean result is discarded here. Unlike onNext, a blur never
                            // moves focus.
                            activity.viewModel.validateLastname(
                                context,
                                valueLastNameState.value
                            )
                        }
                    }
                },
            )
        }
    }
}
