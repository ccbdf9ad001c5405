/*
 * Renders a full-height form in a bottom sheet where the phone number is shown read-only and the
 * user types a full name. The constructor captures the states and callbacks, and the invoke
 * operator draws the layout from them. Each edit is written into fullNameState. The keyboard Done
 * action and the Save button both pass that state's current text to confirmFullName, and the close
 * icon calls onDismissRequest. The error message comes from errorFullNameState, so whoever updates
 * that state controls what error the name field shows.
 */
package com.selvatix.hotel.activities.reservation

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.selvatix.core.compose.ButtonGo2Joy
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.KeyboardActionsStyle
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.TextContentMediumRegular
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.TextField
import com.selvatix.core.compose.TextTitleSmallBold
import com.selvatix.core.compose.contentMediumSemiFontStyle
import com.selvatix.core.compose.contentMediumSize
import com.selvatix.core.compose.contentSmallSize
import com.selvatix.core.compose.dpToSp
import com.selvatix.core.compose.openSansFamily
import com.selvatix.hotel.R

/**
 * The State fields are read inside invoke, so recomposition picks up their new values. Plain
 * values such as fullName keep whatever was passed when this instance was built.
 */
internal class ReservationActivityEditUserInfoReservation(
    private val fullNameState: MutableState<String>,
    private val fullName: String,
    private val focusRequester: FocusRequester,
    private val dirty: Int,
    private val onDismissRequest: () -> Unit,
    private val mobileState: State<String>,
    private val errorFullNameState: State<String>,
    private val activity: ReservationActivity,
    private val context: Context,
    private val confirmFullName: (fullname: String) -> Unit
) {
    @Composable
    operator fun invoke(bottomSheetScope: ColumnScope) {
        // The height is fixed to the screen height in dp, read from LocalConfiguration, so the
        // sheet fills the screen whatever its content. This bounded height is also what lets the
        // weight(1f) spacer further down push the Save button to the bottom.
        Column(
            modifier =
                Modifier.background(color = Color.White)
                    .height(LocalConfiguration.current.screenHeightDp.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // header
            Box(
                modifier = Modifier.fillMaxWidth(),
                contentAlignment = Alignment.TopStart
            ) {
                // The 56dp box is clipped to a circle before clickable, so the press ripple stays
                // inside the circle.
                Box(
                    modifier =
                        Modifier.size(56.dp)
                            .clip(CircleShape)
                            .clickable(onClick = onDismissRequest)
                            .clip(RoundedCornerShape(20.dp)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The close icon is centred inside the 56dp box, even though the box itself
                    // aligns its content to the top start.
                    ImageResource(
                        resId = R.drawable.ic_system_close,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }
                // The title is centred within the full-width header box, so it stays centred
                // across the sheet while the close button sits at the top start.
                TextTitleSmallBold(
                    text = stringResource(id = R.string.reservation_user_information),
                    modifier = Modifier.align(Alignment.Center),
                    color = R.color.gray_scale_08
                )
            }

            Line()
            TextContentMediumRegular(
                text = stringResource(id = R.string.phone_number),
                modifier = Modifier.padding(start = 16.dp, top = 16.dp)
            )

            // The phone number is plain text inside a bordered box styled like an input, so it
            // cannot be edited here. The border modifier comes before the background in the chain.
            Box(
                modifier =
                    Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp)
                        .fillMaxWidth()
                        .border(
                            1.dp,
                            colorResource(id = R.color.border_on_input),
                            RoundedCornerShape(8.dp)
                        )
                        .background(
                            color = colorResource(id = R.color.secondary_input_normal),
                            shape = RoundedCornerShape(8.dp)
                        ),
                contentAlignment = Alignment.TopStart
            ) {
                // Reading mobileState.value here means that a change to the number recomposes this
                // text.
                TextContentMediumSemiBold(
                    text = mobileState.value,
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 10.dp),
                    color = R.color.content_text_sub
                )
            }

            // The label is built from two styled spans joined by a space. The first is the name
            // label at the small content size, and the second is an asterisk in the primary colour
            // at the medium size, marking the field as required.
            Text(
                text =
                    buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = colorResource(id = R.color.content_text_main),
                                fontSize =
                                    dpToSp(dp = contentSmallSize.value.dp),
                                fontFamily = openSansFamily,
                                fontWeight = FontWeight.Normal
                            )
                        ) { append(stringResource(id = R.string.fullname)) }
                        append(" ")
                        withStyle(
                            SpanStyle(
                                color = colorResource(id = R.color.color_primary),
                                fontSize =
                                    dpToSp(dp = contentMediumSize.value.dp),
                                fontFamily = openSansFamily,
                                fontWeight = FontWeight.Normal
                            )
                        ) { append("*") }
                    },
                modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp)
            )

            // Typing updates fullNameState, and both confirm paths read from that state. The
            // displayed value comes from the fullName field, and the error text comes from
            // errorFullNameState.
            TextField(
                modifier =
                    Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp).fillMaxWidth(),
                onValueChange = { fullNameState.value = it },
                keyboardOptions = KeyboardOptions.Default.copy(imeAction = ImeAction.Done),
                keyboardActions = KeyboardActionsStyle.Done,
                textStyle = contentMediumSemiFontStyle(),
                placeholder = stringResource(id = R.string.enter_your_fullname),
                error = errorFullNameState.value,
                value = fullName,
                focusRequester = focusRequester,
                onDone = {
                    confirmFullName(fullNameState.value)
                },
            )

            // fills the remaining height so the save button sits at the bottom
            Box(
                modifier = Modifier.weight(1f)
            )
            // This divider separates the bottom action area from the form above it.
            Line()
            // Save does exactly what the Done key does. This class performs no validation itself,
            // so any check on an empty or invalid name, or any closing of the sheet, must happen
            // inside confirmFullName.
            ButtonGo2Joy(
                stringResource(id = R.string.save),
                onClick = {
                    confirmFullName(fullNameState.value)
                },
                Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp)
                    .fillMaxWidth()
            )
        }
    }

}
