package com.selvatix.hotel.feature.booking

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.ButtonGo2Joy
import com.selvatix.core.compose.Go2JoyBottomSheet
import com.selvatix.core.compose.KeyboardActionsStyle
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.TextContentMediumRegular
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.TextField
import com.selvatix.core.compose.contentMediumSemiFontStyle
import com.selvatix.core.compose.contentMediumSize
import com.selvatix.core.compose.contentSmallSize
import com.selvatix.core.compose.dpToSp
import com.selvatix.core.compose.openSansFamily
import com.selvatix.hotel.R

/*
 * Bottom sheet for editing the reservation's full name.
 * The phone number is shown read-only above the full name field and the save button.
 */

@Composable
fun EditUserInfoReservation(
    viewModel: BookingViewModel,
    isShow: Boolean,
    onDismissRequest: () -> Unit,
    fullName: String,
    confirmFullName: (String) -> Unit
) {

    // Remembered without a key, so this keeps the first fullName it saw. Later changes to the
    // fullName argument do not reset it while the sheet stays in composition.
    val textState = remember {
        mutableStateOf(fullName)
    }

    val focusRequester = FocusRequester()

    // Read-only phone number. collectAsStateWithLifecycle only collects while the lifecycle is at
    // least STARTED.
    val mobileState = viewModel.mobile.collectAsStateWithLifecycle()
    // Error text shown under the name field. Each submit path clears it before validating again.
    val fullNameError = viewModel.errorFullName.collectAsStateWithLifecycle()
    val context = LocalContext.current


    Go2JoyBottomSheet(
        modifier = Modifier.padding(top = 48.dp),
        isShow =isShow,
        title = stringResource(id = R.string.reservation_user_information),
        onDismissRequest = onDismissRequest
    ) {
        Column(
            modifier = Modifier
        ) {
            TextContentMediumRegular(
                text = stringResource(id = R.string.phone_number),
                modifier = Modifier
                    .padding(start = 16.dp, top = 16.dp)
            )

            Box(
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                    .fillMaxWidth()
                    .border(
                        width = 1.dp,
                        color = colorResource(id = R.color.border_on_input),
                        shape = RoundedCornerShape(8.dp)
                    )
                    .background(
                        color = colorResource(id = R.color.secondary_input_normal),
                        shape = RoundedCornerShape(8.dp)
                    ),
                contentAlignment = Alignment.TopStart
            ) {
                TextContentMediumSemiBold(
                    text = mobileState.value,
                    modifier = Modifier
                        .padding(horizontal = 16.dp, vertical = 10.dp),
                    color = R.color.content_text_sub
                )
            }

            // The label is followed by a primary-coloured asterisk that marks the full name as
            // required.
            Text(
                text = buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = colorResource(id = R.color.content_text_main),
                            fontSize = contentSmallSize.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = openSansFamily
                        )
                    ) {
                        append(stringResource(id = R.string.fullname))
                    }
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

            TextField(
                textStyle = contentMediumSemiFontStyle(),
                value = fullName,
                onValueChange = {
                    textState.value = it
                },
                modifier = Modifier
                    .padding(start = 16.dp, top = 12.dp, end = 16.dp)
                    .fillMaxWidth(),
                placeholder = stringResource(id = R.string.enter_your_fullname),
                error = fullNameError.value,
                focusRequester = focusRequester,
                keyboardOptions = KeyboardOptions.Default.copy(
                    imeAction = ImeAction.Done
                ),
                keyboardActions = KeyboardActionsStyle.Done,
                onDone = {
                        viewModel.clearFullNameError()
                        val fullName = textState.value.trim() // Loại bỏ khoảng trắng thừa
                        if (fullName.isEmpty()) {
                            // After trimming, input that is empty or only whitespace ends here.
                            viewModel.showFullNameEmptyError(context)
                        } else if (!fullName.split(" ").all { it.isNotBlank() }) {
                            // Leading and trailing spaces are already trimmed, so only a run of
                            // two or more inner spaces gets here. For example, "An  Binh" splits
                            // into ["An", "", "Binh"], and the empty piece fails isNotBlank. Tabs
                            // and other separators are not split on.
                            viewModel.showFullNameInvalidFormatError(context)
                        } else {
                            // The sheet is dismissed before the name is passed back.
                            onDismissRequest()
                            // Receives the trimmed value, never the raw field text.
                            confirmFullName(fullName)
                        }
                }
            )

            // Weighted spacer inside the Column that pushes the divider and Save button to the
            // bottom of the available height.
            Box(
                modifier = Modifier.weight(1f)
            )

            Line()

            // Runs the same validation as the keyboard Done action, so both submit paths accept
            // and reject the same input. Keep the two blocks in step when the rules change.
            ButtonGo2Joy(
                text = stringResource(id = R.string.save),
                enabled = true,
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 12.dp,
                        end = 16.dp,
                        bottom = 16.dp
                    )
                    .fillMaxWidth(),
                onClick = {
                        viewModel.clearFullNameError()
                        val fullName = textState.value.trim() // Loại bỏ khoảng trắng thừa
                        if (fullName.isEmpty()) {
                            // Reached when the trimmed input is empty.
                            viewModel.showFullNameEmptyError(context)
                        } else if (!fullName.split(" ").all { it.isNotBlank() }) {
                            // Reached when the name has two or more adjacent inner spaces, which
                            // produce an empty piece when split on " ".
                            viewModel.showFullNameInvalidFormatError(context)
                        } else {
                            // Dismissed first, as on the Done path.
                            onDismissRequest()
                            // Passes only the trimmed, validated name.
                            confirmFullName(fullName)
                        }
                }
            ) {
                Text(
                    text = stringResource(id = R.string.save),
                    modifier = Modifier,
                    color = colorResource(id = R.color.white),
                    fontSize = contentMediumSize.dpToSp(),
                    lineHeight = contentMediumSize.dpToSp(),
                    fontFamily = openSansFamily,
                    textAlign = TextAlign.Center,
                    fontWeight = FontWeight.SemiBold
                )
            }
        }
    }
}
