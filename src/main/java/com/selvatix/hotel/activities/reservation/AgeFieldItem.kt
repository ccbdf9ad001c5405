/*
 * Draws the age label and a number-only text field inside a lazy list item. Every handler is built
 * on the same valueAge state: typing goes through AgeChangeHandler into it, and the field shows it
 * back through ReservationActivity.readAge. Pressing Done runs AgeDoneAction and losing focus runs
 * AgeFocusChangeHandler, and both call activity.viewModel.validateAge. The error text comes from
 * errorAge through readAgeError. hasFocusChangedAge is a mutable box that the focus handler reads
 * and sets, so its flag lasts as long as the caller keeps the same Ref.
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
import androidx.compose.ui.platform.SoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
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

internal class AgeFieldItem(
    private val valueAge: MutableState<String>,
    private val focusRequester: FocusRequester,
    private val errorAge: State<String>,
    private val activity: ReservationActivity,
    private val context: Context,
    private val localFocusManager: FocusManager,
    private val keyboardController: SoftwareKeyboardController?,
    private val hasFocusChangedAge: Ref.BooleanRef,
) {
    /**
     * Declared as a LazyItemScope extension, so it can only be called from inside a lazy list
     * item.
     */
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
                    append(stringResource(id = R.string.age))
                }

                // An unstyled space keeps the label and the asterisk apart. It sits outside both
                // spans, so it takes the Text defaults.
                append(" ")

                // The asterisk gets the primary color at the medium size, which sets it apart from
                // the small main-text label.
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

        // The top padding of 12 follows the label's 16 with the same side insets, so the label and
        // the field line up.
        TextField(
            modifier = Modifier
                .padding(top = 12.dp, start = 16.dp, end = 16.dp)
                .fillMaxWidth(),
            onValueChange = remember(valueAge) { AgeChangeHandler(valueAge) },
            keyboardOptions = KeyboardOptions.Default.copy(
                keyboardType = KeyboardType.Number,
                imeAction = ImeAction.Done
            ),
            keyboardActions = KeyboardActionsStyle.Done,
            textStyle = contentMediumSemiFontStyle(),
            placeholder = stringResource(id = R.string.enter_your_age),
            error = ReservationActivity.readAgeError(errorAge),
            value = ReservationActivity.readAge(valueAge),
            onlyNumber = true,
            focusRequester = focusRequester,
            onDone = AgeDoneAction(
                activity,
                context,
                localFocusManager,
                keyboardController,
                valueAge,
            ),
            onFocusChanged = AgeFocusChangeHandler(hasFocusChangedAge, activity, context, valueAge),
        )
    }
}
