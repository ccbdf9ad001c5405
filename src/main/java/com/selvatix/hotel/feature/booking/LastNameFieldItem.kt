/*
 * Renders the last-name entry in a lazy list as a label with an asterisk, followed by a text field
 * bound to shared state. Typing goes through LastNameValueChange into valueLastName, and the error
 * text comes from errorLastName. The keyboard action and blur callbacks send validation to
 * BookingViewModel. The caller holds the hasFocusChangedLastName flag and passes it to
 * LastNameFocusChangeAction, which sets it on the first blur and checks it on every later one.
 */
package com.selvatix.hotel.feature.booking

import android.content.Context
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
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
 * Implemented as a composable function type, so one instance can be handed to a lazy list directly
 * as item content.
 */
internal class LastNameFieldItem(
    private val valueLastName: MutableState<String>,
    private val focusRequester: FocusRequester,
    private val errorLastName: State<String>,
    private val viewModel: BookingViewModel,
    private val context: Context,
    private val localFocusManager: FocusManager,
    private val hasFocusChangedLastName: Ref.BooleanRef,
) : @Composable (LazyItemScope) -> Unit {
    @Composable
    override fun invoke(itemScope: LazyItemScope) {
        run {
            Text(
                text = buildAnnotatedString {
                    // The label uses the small content size and main text color. The asterisk
                    // after the space uses the medium size and primary color, which sets it apart
                    // from the label.
                    withStyle(
                        SpanStyle(
                            color = colorResource(id = R.color.content_text_main),
                            fontSize = contentSmallSize.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = openSansFamily
                        )
                    ) { append(stringResource(id = com.selvatix.hotel.R.string.last_name)) }
                    append(" ")
                    withStyle(
                        SpanStyle(
                            color = colorResource(id = R.color.color_primary),
                            fontSize = contentMediumSize.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = openSansFamily
                        )
                    ) {
                        append("*")
                    }
                },
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 16.dp,
                        end = 16.dp
                    )
            )
            val fontStyle = contentMediumSemiFontStyle()
            val lastNamePlaceholder = stringResource(id = R.string.enter_your_last_name)
            // The 12 dp top padding places the field under the label, which has 16 dp top padding.
            // Both share 16 dp side margins, and the field fills the available width.
            val modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 12.dp,
                    end = 16.dp
                )
                .fillMaxWidth()
            // The IME key is set to Next, which matches the downward focus move that
            // LastNameDoneAction makes after a valid entry.
            val keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next)
            val keyboardActions = KeyboardActionsStyle.Next
            // Reading both states here subscribes this item to them, so an edit or a new
            // validation error recomposes it.
            val value = valueLastName.value
            val error = errorLastName.value
            // Keying remember on valueLastName keeps one change handler per state holder across
            // recompositions. The done and focus handlers are rebuilt on each recomposition but
            // capture the same references.
            TextField(
                value = value,
                onValueChange = remember(valueLastName) { LastNameValueChange(valueLastName) },
                modifier = modifier,
                focusRequester = focusRequester,
                placeholder = lastNamePlaceholder,
                textStyle = fontStyle,
                error = error,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                onDone = LastNameDoneAction(
                    viewModel,
                    context,
                    localFocusManager,
                    valueLastName
                ),
                onFocusChanged = LastNameFocusChangeAction(
                    hasFocusChangedLastName,
                    viewModel,
                    context,
                    valueLastName
                )
            )
        }
    }

}
