/*
 * Draws the required first-name input in a lazy list item: a styled label over a plain text field.
 * Edits go to FirstNameValueChange with valueFirstName. The Next action goes to
 * FirstNameDoneAction and focus changes go to FirstNameFocusChangeAction, each built with the view
 * model, context and valueFirstName. The error shown is read from errorFirstName. The BooleanRef
 * passed in is shared with each focus handler built here, so its state outlives recomposition.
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

internal class FirstNameFieldContent(
    private val valueFirstName: MutableState<String>,
    private val firstName: String,
    private val focusRequester: FocusRequester,
    private val errorFirstName: State<String>,
    private val viewModel: BookingViewModel,
    private val context: Context,
    private val localFocusManager: FocusManager,
    private val hasFocusChangedFirstName: Ref.BooleanRef,
) {
  @Composable
  operator fun invoke(itemScope: LazyItemScope) {
    // Required-field label: the field name followed by a primary-coloured asterisk
    val text = buildAnnotatedString {
      withStyle(
        SpanStyle(
          color = colorResource(R.color.content_text_main),
          fontSize = dpToSp(contentSmallSize),
          fontWeight = FontWeight.Normal,
          fontFamily = openSansFamily,
        ),
      ) {
        append(stringResource(R.string.first_name))
      }
      append(" ")
      withStyle(
        SpanStyle(
          color = colorResource(R.color.color_primary),
          fontSize = dpToSp(contentMediumSize),
          fontWeight = FontWeight.Normal,
          fontFamily = openSansFamily,
        ),
      ) {
        append("*")
      }
    }
    // The same 16dp side insets as the field below keep the label and the input aligned.
    Text(text, Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))
    val textStyle = contentMediumSemiFontStyle()
    val placeholder = stringResource(R.string.enter_your_first_name)
    val modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp).fillMaxWidth()
    // The default keyboard type, so no numeric restriction, with a Next key that pairs with the
    // onNext handler passed below.
    val keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Next)
    val keyboardActions = KeyboardActionsStyle.Next
    // Reading errorFirstName here subscribes the composable, so a new message redraws the field.
    val error = errorFirstName.value
    // This handler is kept across recompositions and is rebuilt only when a different
    // valueFirstName state object arrives.
    val onValueChange = remember(valueFirstName) { FirstNameValueChange(valueFirstName) }
    // The displayed value is the plain firstName string, not valueFirstName, so typed text appears
    // only when this class is built again with the new name. Unlike the age field's onDone, onNext
    // receives no keyboard controller.
    TextField(
      modifier = modifier,
      onValueChange = onValueChange,
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      textStyle = textStyle,
      placeholder = placeholder,
      error = error,
      value = firstName,
      focusRequester = focusRequester,
      onNext = FirstNameDoneAction(viewModel, context, localFocusManager, valueFirstName),
      onFocusChanged = FirstNameFocusChangeAction(hasFocusChangedFirstName, viewModel, context, valueFirstName),
    )
  }
}
