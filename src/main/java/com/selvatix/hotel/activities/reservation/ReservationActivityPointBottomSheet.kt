/*
 * Renders the body of a bottom sheet for redeeming points on a reservation. It shows the point
 * balance, a minimum-exchange note, an input row with a use-all shortcut, and a confirm button.
 * The field's text lives in pointTextField, which this code only reads; every edit goes through
 * activity.viewModel.setPointTextField and comes back as new state. Focus styling and the button's
 * enabled flag are MutableStates owned by the caller. Each edit and each use-all tap recomputes
 * disableButton, and confirm parses the text, dismisses the picker, then hands the amount to
 * applyPoint.
 */
package com.selvatix.hotel.activities.reservation

import androidx.compose.ui.text.TextRange
import android.widget.Toast
import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.ButtonLoadingGo2Joy
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.TextContentSmallBold
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.contentMediumSemiFontStyle
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.hotel.R
import com.selvatix.hotel.models.form.MyPointForm
import com.selvatix.hotel.utils.extensions.formatNumber
import com.selvatix.hotel.utils.extensions.parsePriceToLong

/**
 * Holds no state of its own. Every value it reads or writes is passed in, so the caller must keep
 * these State objects alive across recompositions for focus and enablement to persist.
 */
internal class ReservationActivityPointBottomSheet(
    private val focusRequester: FocusRequester,
    private val point: MyPointForm,
    private val focusState: MutableState<Boolean>,
    private val pointTextField: State<TextFieldValue>,
    private val context: Context,
    private val activity: ReservationActivity,
    private val disableButton: MutableState<Boolean>
) {
    @Composable
    fun invoke(scope: ColumnScope) {
        // Only the horizontal padding is set here; vertical spacing comes from the padding on each
        // child row.
        Column(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier
                    .padding(top = 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The weight lets the label take the remaining width, pushing the balance number
                // and its icon to the trailing edge.
                TextContentMediumSemiBold(
                    modifier = Modifier.weight(1f),
                    text = stringResource(R.string.active_t_05)
                )
                TextContentMediumSemiBold(
                    text = point.totalPoint.formatNumber()
                )
                ImageResource(
                    modifier = Modifier.padding(start = 4.dp),
                    resId = R.drawable.ic_j_point,
                )
            }
            Line(
                modifier = Modifier
                    .padding(vertical = 16.dp)
            )
            // The 50000 literal here also appears in the onValueChange check, the use-all guard
            // and the toast. Changing the minimum means editing every occurrence.
            TextContentSmallRegular(
                text = stringResource(R.string.minimum_exchange) +
                        " " + 50000.formatNumber() +
                        " Joy Xu (${stringResource(R.string.equivalent_to)} ${50000.formatNumber()}đ)"
            )
            // Border and background both switch on focusState, so the input row restyles whenever
            // that flag flips.
            val borderColor = if (focusState.value)
                colorResource(id = R.color.secondary_input_active)
            else colorResource(id = R.color.border_on_input)
            val backgroundColor =
                colorResource(id = if (!focusState.value) R.color.secondary_input_normal else R.color.secondary_input_active)
            // Tapping anywhere in the row, not only on the text, requests focus for the field
            // through the shared focusRequester.
            Row(
                modifier = Modifier
                    .padding(top = 8.dp, bottom = 48.dp)
                    .border(1.dp, borderColor, RoundedCornerShape(8.dp))
                    .background(backgroundColor, RoundedCornerShape(8.dp))
                    .clip(RoundedCornerShape(8.dp))
                    .noRippleClickable { focusRequester.requestFocus() },
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Each keystroke is first sent to the view model, then validated. For example,
                // with a balance of 120000, "30000" disables confirm (below 50000), "80000"
                // enables it, and "150000" disables it again (above the balance).
                BasicTextField(
                    value = pointTextField.value,
                    onValueChange = {
                        activity.viewModel.setPointTextField(it)
                        val value = it.text.parsePriceToLong(context)
                        disableButton.value = it.text.isEmpty() || value < 50000 || value > point.totalPoint
                    },
                    textStyle = contentMediumSemiFontStyle(),
                    singleLine = true,
                    keyboardOptions = KeyboardOptions.Default.copy(
                        keyboardType = KeyboardType.Number,
                        imeAction = ImeAction.Done
                    ),
                    keyboardActions = KeyboardActions(
                        onDone = {
                            focusState.value = false
                        }
                    ),
                    cursorBrush = SolidColor(
                        if (pointTextField.value.text.isNotEmpty()) Color.Transparent else colorResource(
                            id = R.color.color_primary
                        )
                    ),
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 10.dp)
                        .focusRequester(focusRequester)
                        .onFocusChanged {
                            // This sets the flag to true on every focus event; only the Done
                            // keyboard action sets it back to false.
                            focusState.value = true
                        }
                        .weight(1f)
                ) { innerTextField ->
                    Column {
                        // Shows the raw text reformatted by formatNumber above the editable field.
                        // Text that does not parse as a Long, including empty input, shows an
                        // empty label.
                        TextContentMediumSemiBold(
                            text = pointTextField.value.text.toLongOrNull()?.formatNumber().orEmpty(),
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally),
                            maxLines = 2,
                            overflow = TextOverflow.Ellipsis,
                        )
                        // The actual editable field is drawn below the formatted label inside the
                        // same column.
                        innerTextField()
                    }
                }
                Box(
                    modifier = Modifier
                        .noRippleClickable {
                            // If the balance is under the minimum, use-all cannot produce a valid
                            // amount. A toast shows the formatted minimum instead, and the field
                            // is left unchanged.
                            if (point.totalPoint < 50000) {
                                Toast.makeText(context, context.getString(R.string.prompt_min_exchange).format(50000.formatNumber()), Toast.LENGTH_SHORT).show()
                                return@noRippleClickable
                            }
                            // The full balance fills the field, formatted, with the cursor at its end.
                            val totalPoint = point.totalPoint.formatNumber()
                            // Placing the cursor at the end keeps further typing appended after
                            // the formatted balance.
                            activity.viewModel.setPointTextField(TextFieldValue(totalPoint, TextRange(totalPoint.length)))
                            // No upper-bound check is needed here because the filled value equals
                            // the balance. Only empty text or a parsed value under 50000 disables
                            // confirm.
                            disableButton.value =
                                pointTextField.value.text.isEmpty() || pointTextField.value.text.parsePriceToLong(
                                    context
                                ) < 50000
                        },
                    contentAlignment = Alignment.TopStart
                ) {
                    // The label is resolved during composition, since stringResource cannot be
                    // called from the click lambda.
                    val useAllText = stringResource(id = R.string.use_all)
                    var useAllColor = R.color.color_primary
                    // The use-all label turns grey once the parsed amount reaches or exceeds the
                    // balance, signalling there is nothing more to fill. Empty text keeps the
                    // primary colour.
                    if (pointTextField.value.text.isNotEmpty() && pointTextField.value.text.parsePriceToLong(context) >= point.totalPoint) {
                        useAllColor = R.color.content_on_btndisable
                    }
                    TextContentSmallBold(
                        modifier = Modifier
                            .padding(top = 8.dp, end = 12.dp, bottom = 8.dp)
                            .align(Alignment.Center),
                        text = useAllText,
                        color = useAllColor
                    )
                }
            }
            // Confirm has no validation of its own; it relies on enabled being tied to
            // disableButton. On click it parses the current text, closes the picker through the
            // activity, then passes the amount to applyPoint.
            ButtonLoadingGo2Joy(
                text = stringResource(id = R.string.confirm),
                onClick = {
                    val value = pointTextField.value.text.parsePriceToLong(context)
                    activity.dismissPointPicker()
                    activity.viewModel.applyPoint(value)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 20.dp)
                    .align(Alignment.CenterHorizontally),
                enabled = !disableButton.value,
                isLoading = false,
                width = LocalConfiguration.current.screenWidthDp.dp
            ) {
                // The label colour mirrors disableButton, so it greys out exactly when the button
                // is disabled.
                TextContentMediumSemiBold(
                    text = stringResource(id = R.string.confirm),
                    color = if (disableButton.value) R.color.content_on_btndisable else R.color.color_primary
                )
            }
            // The constant key makes this run once when the sheet enters composition, moving focus
            // into the field as soon as it appears.
            LaunchedEffect(true, block = {
                focusRequester.requestFocus()
            })
        }
    }

}
