/*
 * Draws the required age input in a lazy list item: a styled label over a numeric text field.
 * Typed text goes through AgeValueChange into valueAge, which is read back here as the field's
 * value, so each edit recomposes the field. The Done action and focus changes go to AgeDoneAction
 * and AgeFocusChange, which ask the view model to validate; the error shown is read from errorAge.
 * The BooleanRef passed in is shared with each AgeFocusChange built here, so its first-blur state
 * survives recomposition.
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
import androidx.compose.ui.ExperimentalComposeUiApi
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

@OptIn(ExperimentalComposeUiApi::class)
internal class AgeFieldContent(
  private val valueAge: MutableState<String>,
  private val focusRequester: FocusRequester,
  private val errorAge: State<String>,
  private val viewModel: BookingViewModel,
  private val context: Context,
  private val localFocusManager: FocusManager,
  private val keyboardController: SoftwareKeyboardController?,
  private val hasFocusChangedAge: Ref.BooleanRef,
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
        append(stringResource(R.string.age))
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
    // The label uses the same 16dp side insets as the field below, so both line up; the field sits
    // 12dp under the label.
    Text(text, Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp))
    val textStyle = contentMediumSemiFontStyle()
    val placeholder = stringResource(R.string.enter_your_age)
    val modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp).fillMaxWidth()
    // A number keyboard with a Done key, which fits onlyNumber and the onDone handler passed
    // below.
    val keyboardOptions = KeyboardOptions.Default.copy(
      keyboardType = KeyboardType.Number,
      imeAction = ImeAction.Done,
    )
    val keyboardActions = KeyboardActionsStyle.Done
    // Reading both states during composition subscribes this composable to them, so a new age or a
    // new error message redraws the field.
    val value = valueAge.value
    val error = errorAge.value
    // Keyed on valueAge: the same handler instance is kept across recompositions and is rebuilt
    // only if a different state object is passed.
    val onValueChange = remember(valueAge) { AgeValueChange(valueAge) }
    // The Done and focus handlers below are created anew on each composition. Apart from the
    // shared BooleanRef they hold no state, so replacing them loses nothing.
    TextField(
      modifier = modifier,
      onValueChange = onValueChange,
      keyboardOptions = keyboardOptions,
      keyboardActions = keyboardActions,
      textStyle = textStyle,
      placeholder = placeholder,
      error = error,
      value = value,
      onlyNumber = true,
      focusRequester = focusRequester,
      onDone = AgeDoneAction(viewModel, context, localFocusManager, keyboardController, valueAge),
      onFocusChanged = AgeFocusChange(hasFocusChangedAge, viewModel, context, valueAge),
    )
  }
}
