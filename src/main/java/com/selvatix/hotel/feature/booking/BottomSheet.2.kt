package com.selvatix.hotel.feature.booking

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.selvatix.core.compose.ButtonLoadingGo2Joy
import com.selvatix.core.compose.Go2JoyBottomSheet
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.TextContentSmall
import com.selvatix.core.compose.TextContentSmallBold
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextContentSmallTertiary
import com.selvatix.core.compose.contentMediumSemiFontStyle
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.hotel.R
import com.selvatix.hotel.utils.extensions.formatNumber
import com.selvatix.hotel.utils.extensions.parsePriceToLong
import com.selvatix.hotel.utils.tracking.FirebaseUtils

@Composable
fun PointBottomSheet(
    modifier: Modifier,
    viewModel: BookingViewModel
) {
    val pointSelected by viewModel.pointSelected.collectAsStateWithLifecycle()
    val showPointBottomSheet by viewModel.showPointBottomSheet.collectAsStateWithLifecycle()
    val rewardReservationForm by viewModel.rewardReservationForm.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val pointTextField by viewModel.pointTextField.collectAsStateWithLifecycle()
    var isFocused by remember { mutableStateOf(false) }
    val focusRequester = remember { FocusRequester() }
    // Nothing is drawn when the form or its point data is null.
    rewardReservationForm?.point?.let { point ->
        var disableButton by remember {
            // Computed only at first composition from the current field text. After that it
            // changes only through onValueChange and "use all". An empty field, a value under
            // 50000 or a parse failure starts it disabled.
            mutableStateOf(
                try {
                    pointTextField.text.length <= 0 ||
                            pointTextField.text.parsePriceToLong(
                                context
                            ) < 50000L
                } catch (ex: Exception) {
                    FirebaseUtils.logCrashlytics(ex)
                    true
                }
            )
        }
        Go2JoyBottomSheet(
            modifier,
            showPointBottomSheet,
            title = stringResource(R.string.reservation_use_point),
            onDismissRequest = {
                if (pointSelected != null) {
                    // Dismissing without confirming puts the last confirmed amount back in the
                    // field and drops unconfirmed edits. If nothing has been confirmed yet, the
                    // field keeps its text.
                    val pointString = pointSelected!!.formatNumber()
                    viewModel.setPointTextField(
                        TextFieldValue(
                            pointString,
                            selection = TextRange(pointString.length)
                        )
                    )
                }
                viewModel.showPointBottomSheet(false)
            },
            onBackPressed = {},
            isFullScreen = false,
        ) {
            Column(
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Row(
                    modifier = Modifier.padding(top = 16.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The weight pushes the balance and its icon to the end of the row.
                    TextContentMediumSemiBold(
                        stringResource(R.string.active_t_05),
                        modifier = Modifier.weight(1f)
                    )
                    TextContentMediumSemiBold(
                        text = point.totalPoint.formatNumber(),
                    )
                    ImageResource(
                        id = R.drawable.ic_j_point,
                        modifier = Modifier.padding(start = 4.dp),
                    )
                }
                Line(Modifier.padding(vertical = 16.dp))
                // The same 50000 appears as the Joy Xu minimum and as the equivalent currency
                // amount.
                val minRate = 50000.formatNumber()
                TextContentSmallRegular(
                    stringResource(R.string.minimum_exchange) + " " +
                            minRate +
                            " Joy Xu (${stringResource(R.string.equivalent_to)} ${50000.formatNumber()}đ)"
                )
                Row(
                    modifier = Modifier
                        .padding(
                            top = 8.dp,
                            bottom = 48.dp
                        )
                        .border(
                            width = 1.dp,
                            color = if (isFocused) {
                                // A focused field uses the active colour for both border and
                                // background.
                                colorResource(R.color.secondary_input_active)
                            } else colorResource(R.color.border_on_input),
                            shape = RoundedCornerShape(8.dp)
                        )
                        .background(
                            color = if (!isFocused) {
                                colorResource(R.color.secondary_input_normal)
                            } else {
                                colorResource(R.color.secondary_input_active)
                            },
                            shape = RoundedCornerShape(8.dp)
                        )
                        .clip(RoundedCornerShape(8.dp))
                        .noRippleClickable {
                            // Tapping anywhere on the bordered row focuses the text field, not
                            // just the text itself.
                            focusRequester.requestFocus()
                        },
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // Keeps digits only, so grouping separators from a previous format are dropped
                    // before parsing. A value above the balance is replaced by the balance, and
                    // the field is rewritten formatted with the cursor at the end. For example,
                    // with a balance of 80000, typing 120000 shows 80000, and typing 30000 keeps
                    // 30000 but leaves the button disabled.
                    BasicTextField(
                        value = pointTextField,
                        onValueChange = { input ->
                            val numericString = input.text.filter { it.isDigit() }
                            val tempParse = try {
                                numericString.parsePriceToLong(context)
                            } catch (ex: Exception) {
                                FirebaseUtils.logCrashlytics(ex)
                                0L
                            }
                            val finalString =
                                if (tempParse > point.totalPoint!!) point.totalPoint.formatNumber() else numericString
                            tempParse.let { value ->
                                val count =
                                    if (value < 50000L || value > point.totalPoint) 3 else 0
                                // The count is 3 whenever the typed value is below 50000 or above
                                // the balance, and 0 otherwise. It uses the value before clamping,
                                // so a typed value above the balance still gives 3 after being
                                // clamped.
                                viewModel.setCountRetryPointError(count)
                            }
                            val finalValue = try {
                                // Parses again after clamping so the button state follows the text
                                // actually shown. If this parse fails, the value is 0 and the
                                // button is disabled.
                                finalString.parsePriceToLong(context)
                            } catch (ex: Exception) {
                                FirebaseUtils.logCrashlytics(ex)
                                0
                            }
                            val currentPoint = try {
                                finalValue >= 50000L
                            } catch (ex: Exception) {
                                FirebaseUtils.logCrashlytics(ex)
                                false
                            }
                            disableButton = finalValue <= 0 || !currentPoint
                            viewModel.setPointTextField(
                                input.copy(
                                    text = finalString.formatNumber(),
                                    selection = TextRange(finalString.formatNumber().count())
                                )
                            )
                        },
                        modifier = Modifier
                            .padding(horizontal = 16.dp, vertical = 10.dp)
                            .focusRequester(focusRequester)
                            .onFocusChanged { status ->
                                isFocused = status.isFocused
                            }
                            .weight(1f),
                        keyboardOptions = KeyboardOptions.Default.copy(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done,
                        ),
                        keyboardActions = KeyboardActions(
                            onDone = {
                                if (isFocused) {
                                    // Clears only the flag that drives the border and background
                                    // colours. The focus requester is not touched.
                                    isFocused = false
                                }
                            },
                        ),
                        textStyle = contentMediumSemiFontStyle(),
                        singleLine = true,
                        cursorBrush = SolidColor(
                            if (pointTextField.text.isNotEmpty()) {
                                // Hidden once there is text. The cursor is always placed at the
                                // end after each edit.
                                Color.Transparent
                            } else {
                                colorResource(R.color.color_primary)
                            }
                        ),
                        decorationBox = { innerTextField ->
                            Box {
                                innerTextField.invoke()
                                // The placeholder sits over the inner field in the same Box. It
                                // gets empty text when the field has content, so it stays in the
                                // layout but shows nothing.
                                TextContentSmallTertiary(
                                    text = if (pointTextField.text.isEmpty()) {
                                        stringResource(R.string.input_joy_xu)
                                    } else {
                                        ""
                                    },
                                    modifier = Modifier.padding(start = 2.dp),
                                )
                            }
                        }
                    )
                    Box(modifier = Modifier.noRippleClickable {
                        // "Use all" acts only when the field is empty or below the balance. It
                        // fills the whole balance, clears the retry count and enables the button.
                        if (!(pointTextField.text.isNotEmpty() && (try {
                                pointTextField.text.parsePriceToLong(
                                    context
                                ) >= point.totalPoint!!
                            } catch (ex: Exception) {
                                // An unparseable field counts as below the balance, so "use all"
                                // still replaces it.
                                FirebaseUtils.logCrashlytics(ex)
                                false
                            }))
                        ) {
                            val totalPoint = point.totalPoint!!.formatNumber()
                            viewModel.setCountRetryPointError(0)
                            disableButton = false
                            viewModel.setPointTextField(
                                TextFieldValue(
                                    totalPoint,
                                    selection = TextRange(totalPoint.count())
                                )
                            )
                        }
                    }) {
                        TextContentSmallBold(
                            text = stringResource(R.string.use_all),
                            modifier = Modifier
                                .padding(top = 8.dp, end = 12.dp, bottom = 8.dp)
                                .align(Alignment.Center),
                            color = if (pointTextField.text.isNotEmpty()
                                && pointTextField.text.parsePriceToLong(context) >= point.totalPoint
                            ) {
                                // Greyed when the field already holds the whole balance or more,
                                // matching the case where the click does nothing.
                                R.color.content_on_btndisable
                            } else {
                                R.color.color_primary
                            },
                        )
                    }
                }
                // Stores the parsed amount as the selected point. onDismissRequest later restores
                // the field from this value.
                ButtonLoadingGo2Joy(
                    stringResource(R.string.confirm),
                    onClick = {
                        viewModel.showPointBottomSheet(false)
                        viewModel.resetErrorPoint()
                        viewModel.setSelectedPoint(pointTextField.text.parsePriceToLong(context))
                    },
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 8.dp, end = 16.dp, bottom = 20.dp)
                        .align(Alignment.CenterHorizontally),
                    enabled = !disableButton,
                    isProcess = false,
                    iconSize = LocalConfiguration.current.screenWidthDp.dp,
                    icons = {
                        AnimatedVisibility(
                            visible = disableButton,
                        ) {
                            // Shown only while the confirm button is disabled, to state the 50000
                            // minimum.
                            val minPoint = 50000.formatNumber()
                            TextContentSmall(
                                text = "${
                                    stringResource(
                                        id = R.string.minimum_point
                                    ).plus(" ").plus(
                                        minPoint
                                    )
                                } ₫",
                                modifier = Modifier.padding(end = 16.dp),
                                color = R.color.content_on_btndisable
                            )
                        }
                    },
                )
                // The constant key runs this once when the content enters composition, so
                // recompositions do not steal focus back.
                LaunchedEffect(true) {
                    focusRequester.requestFocus()
                }
            }
        }
    }
}
