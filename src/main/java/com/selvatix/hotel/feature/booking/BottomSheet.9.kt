package com.selvatix.hotel.feature.booking

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.BottomSheetScaffold
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetValue
import androidx.compose.material3.rememberBottomSheetScaffoldState
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.ButtonGo2Joy
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.TextTitleSmallBold
import com.selvatix.hotel.R

/**
 * Bottom sheet for editing the guest's email, name, age and gender. The fields start from the
 * passed values and are edited in local copies until Save or close.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun EditUserAgodaInfoReservation(
    viewModel: BookingViewModel,
    isShow: Boolean,
    onDismissRequest: () -> Unit,
    email: String,
    firstName: String,
    lastName: String,
    age: String,
    gender: Int,
) {
    // Only the first of the created refs is destructured and used.
    val (focusRequester) = FocusRequester.createRefs()

    val keyboardController = LocalSoftwareKeyboardController.current
    val localFocusManager = LocalFocusManager.current

    // The sheet opens expanded, and with skipHiddenState it cannot be hidden. Any move to
    // PartiallyExpanded is rejected, so dragging cannot collapse it. The close button is the only
    // way out.
    val bottomSheetScaffoldState = rememberBottomSheetScaffoldState(
        bottomSheetState = rememberStandardBottomSheetState(
            initialValue = SheetValue.Expanded,
            confirmValueChange = { it != SheetValue.PartiallyExpanded },
            skipHiddenState = true
        )
    )

    // These are plain locals, not remembered state. They are false again on every recomposition
    // and are passed by value.
    var hasFocusChangedEmail = false
    var hasFocusChangedFirstName = false
    var hasFocusChangedLastName = false
    var hasFocusChangedAge = false

    val mobile by viewModel.mobile.collectAsStateWithLifecycle()
    val errorEmail by viewModel.errorEmail.collectAsStateWithLifecycle()
    val errorFirstName by viewModel.errorFirstName.collectAsStateWithLifecycle()
    val errorLastName by viewModel.errorLastName.collectAsStateWithLifecycle()
    val errorAge by viewModel.errorAge.collectAsStateWithLifecycle()

    // The remembered copies sit outside the isShow check, so they outlive hiding the sheet. They
    // are not keyed on the parameters, so later changes to email, firstName and the rest do not
    // reach them.
    var valueGender by remember { mutableIntStateOf(gender) }
    var valueEmail by remember { mutableStateOf(email) }
    var valueFirstName by remember { mutableStateOf(firstName) }
    var valueLastName by remember { mutableStateOf(lastName) }
    var valueAge by remember { mutableStateOf(age) }

    val context = LocalContext.current

    // While hidden, nothing is drawn, but the edited values and the errors held in viewModel
    // persist.
    if (isShow) {
        BottomSheetScaffold(
            sheetContent = {
                Column(
                    modifier = Modifier
                        .background(color = Color.White)
                        .height(LocalConfiguration.current.screenHeightDp.dp)
                ) {
                    Box(modifier = Modifier.fillMaxWidth()) {
                        // This is a 56dp circular touch target. The first clip sits before
                        // clickable, so the ripple is circular.
                        Box(
                            modifier = Modifier
                                .size(56.dp)
                                .clip(CircleShape)
                                .clickable {
                                    // Closing discards the edits and clears the validation errors
                                    viewModel.setErrorEmail("")
                                    viewModel.setErrorFirstName("")
                                    viewModel.setErrorLastName("")
                                    viewModel.setErrorAge("")
                                    // The copies are restored from the parameters so that
                                    // reopening shows the original values. Without this, the
                                    // abandoned edits would reappear because the remembered state
                                    // survives hiding.
                                    valueEmail = email
                                    valueFirstName = firstName
                                    valueLastName = lastName
                                    valueAge = age
                                    valueGender = gender
                                    // The dismiss callback runs last, after the errors and values
                                    // are reset.
                                    onDismissRequest.invoke()
                                }
                                .clip(RoundedCornerShape(20.dp))
                        ) {
                            ImageResource(
                                modifier = Modifier.align(alignment = Alignment.Center),
                                imageResource = R.drawable.ic_system_close
                            )
                        }
                        TextTitleSmallBold(
                            modifier = Modifier.align(alignment = Alignment.Center),
                            text = stringResource(id = R.string.reservation_user_information),
                            textColor = R.color.gray_scale_08
                        )
                    }
                    Line()
                    // The column is a full screen height tall. weight(1f) gives the list only the
                    // space left between the header and the Save button, so the button stays on
                    // screen.
                    Box(
                        modifier = Modifier
                            .weight(1f)
                            .fillMaxSize()
                    ) {

                        LazyColumn(modifier = Modifier.fillMaxSize()) {
                            editUserAgodaItems(
                                mobile = mobile,
                                valueEmail = valueEmail,
                                valueFirstName = valueFirstName,
                                valueLastName = valueLastName,
                                valueAge = valueAge,
                                valueGender = valueGender,
                                viewModel = viewModel,
                                email = email,
                                firstName = firstName,
                                errorEmail = errorEmail,
                                errorFirstName = errorFirstName,
                                errorLastName = errorLastName,
                                errorAge = errorAge,
                                keyboardController = keyboardController,
                                localFocusManager = localFocusManager,
                                focusRequester = focusRequester,
                                hasFocusChangedEmail = hasFocusChangedEmail,
                                hasFocusChangedFirstName = hasFocusChangedFirstName,
                                hasFocusChangedLastName = hasFocusChangedLastName,
                                hasFocusChangedAge = hasFocusChangedAge,
                                context = context
                            )
                        }
                    }
                    Line()
                    // Save always sends the edited copies, never the original parameters. The
                    // button is always enabled. This click does not call onDismissRequest itself.
                    ButtonGo2Joy(
                        text = stringResource(id = R.string.save),
                        modifier = Modifier
                            .padding(top = 12.dp, start = 16.dp, end = 16.dp, bottom = 20.dp)
                            .fillMaxWidth(),
                        onClick = {
                            saveAction(
                                viewModel = viewModel,
                                context = context,
                                valueEmail = valueEmail,
                                valueFirstName = valueFirstName,
                                valueLastName = valueLastName,
                                valueAge = valueAge,
                                valueGender = valueGender
                            )
                        },
                        enabled = true
                    ) {
                    }
                }
            },
            scaffoldState = bottomSheetScaffoldState,
            sheetContainerColor = Color.White,
            sheetDragHandle = null,
        ) {
        }
    }
}
