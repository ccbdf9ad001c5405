/*
 * Draws the first-name label and a text field inside a lazy list item, styled like the other
 * required fields with an asterisk in the primary color. Edits go to valueFirstName through
 * FirstNameValueChange. The Next key runs FirstNameDoneAction and focus changes run
 * FirstNameFocusChange, and both get the same activity, context and valueFirstName state. Errors
 * are read from errorFirstName through ReservationActivity.readFirstNameError. The shown text is
 * the separate firstName string, so it changes only when the caller builds the item with a new
 * value.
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

// MARK: - First Name Item
internal class FirstNameFieldItem(
    private val valueFirstName: MutableState<String>,
    private val firstName: String,
    private val focusRequester: FocusRequester,
    private val errorFirstName: State<String>,
    private val activity: ReservationActivity,
    private val context: Context,
    private val localFocusManager: FocusManager,
    private val hasFocusChangedFirstName: Ref.BooleanRef,
) {
    @Composable
    fun LazyItemScope.Content() {
        Text(
            text = buildAnnotatedString {
                withStyle(
                    SpanStyle(
                        color = colorResource(id = R.color.content_text_main),
                        fontSize = contentSmallSize.dpToSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = openSansFamily,
                    )
                ) {
                    append(stringResource(id = R.string.first_name))
                }

                append(" ")

                withStyle(
                    SpanStyle(
                        color = colorResource(id = R.color.color_primary),
                        fontSize = contentMediumSize.dpToSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = openSansFamily,
                    )
                ) {
                    append("*")
                }
            },
            modifier = Modifier.padding(top = 16.dp, start = 16.dp, end = 16.dp)
        )

        // The padding matches the label's side insets, with 12 on top, as in the age field.
        TextField(
            modifier = Modifier
                .padding(top = 12.dp, start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            onValueChange = remember(valueFirstName) { FirstNameValueChange(valueFirstName) },
            keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next),
            keyboardActions = KeyboardActionsStyle.Next,
            textStyle = contentMediumSemiFontStyle(),
            placeholder = stringResource(id = R.string.enter_your_first_name),
            error = ReservationActivity.readFirstNameError(errorFirstName),
            value = firstName,
            onNext = FirstNameDoneAction(activity, context, localFocusManager, valueFirstName),
            focusRequester = focusRequester,
            onFocusChanged = FirstNameFocusChange(hasFocusChangedFirstName, activity, context, valueFirstName),
        )
    }
}
