package com.selvatix.hotel.feature.booking.checkout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.core.compose.TextContentMediumRegular
import com.selvatix.core.compose.TextTitleSmallBold
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.hotel.R
import com.selvatix.hotel.feature.booking.BookingViewModel

// User information block of the checkout screen; Agoda bookings also list email, names, age and gender.
@Composable
fun UserInfoReservation(viewModel: BookingViewModel) {
    val mobile by viewModel.mobile.collectAsStateWithLifecycle()
    val nickName by viewModel.nickName.collectAsStateWithLifecycle()
    val email by viewModel.email.collectAsStateWithLifecycle()
    val firstName by viewModel.firstName.collectAsStateWithLifecycle()
    val lastName by viewModel.lastName.collectAsStateWithLifecycle()
    val age by viewModel.age.collectAsStateWithLifecycle()
    val gender by viewModel.gender.collectAsStateWithLifecycle()

    val isSignedIn by viewModel.isSignInAlready().collectAsStateWithLifecycle()
    val bookingRequest by viewModel.userBookingRequestState.collectAsStateWithLifecycle()
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // An 8 dp band in the neutral color separates this block from the content above it.
        Box(
            modifier = Modifier
                .height(8.dp)
                .fillMaxWidth()
                .background(colorResource(R.color.neutral_03))
        )

        // Mode 2 bookings never ask the user to sign in.
        if (!isSignedIn && bookingRequest?.isAgoda() == false && bookingRequest?.mode != 2
        ) {
            // The prompt shows only once a booking request is loaded, since a null request makes
            // the isAgoda() check above false; with no request yet, no prompt appears.
            SignalSignIn(viewModel)
        }

        Row(
            modifier = Modifier.padding(start = 16.dp, top = 6.dp, end = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            // Weight 1f lets the title fill the row, pushing the optional change link to the end.
            TextTitleSmallBold(
                stringResource(R.string.bp_t17_01_user_information), Modifier.weight(1f)
            )

            // Comparing with true sends a null request to the non-Agoda branch, so while the
            // request is loading a signed-in user sees the regular edit link.
            if (bookingRequest?.isAgoda() == true) {
                Box(
                    Modifier.noRippleClickable {
                        // Agoda guest details can be edited whether or not the user is signed in,
                        // through their own popup rather than the regular profile editor.
                        viewModel.showPopupEditUserAgodaInfo(true)
                    },
                    contentAlignment = Alignment.TopStart
                ) {
                    TextContentMediumBold(
                        stringResource(R.string.reservation_change),
                        modifier = Modifier
                            .padding(vertical = 10.dp)
                            .align(Alignment.Center),
                        colorRes = R.color.color_primary
                    )
                }
            } else {
                // Outside Agoda there is nothing to edit until the user is signed in, so the link
                // is hidden.
                if (isSignedIn) {
                    Box(
                        Modifier.noRippleClickable {
                            viewModel.showPopupEditUserInfo(true)
                        },
                        contentAlignment = Alignment.TopStart
                    ) {
                        TextContentMediumBold(
                            stringResource(R.string.reservation_change),
                            modifier = Modifier
                                .padding(vertical = 10.dp)
                                .align(Alignment.Center),
                            colorRes = R.color.color_primary
                        )
                    }
                }
            }
        }
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 16.dp, end = 16.dp, bottom = 0.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start
        ) {
            TextContentMediumRegular(stringResource(R.string.phone_number))
            // The weighted spacer takes whatever width the label and the fixed 230 dp value leave,
            // which pushes the value against the end edge.
            Box(
                modifier = Modifier.weight(
                    1f
                ),
            )
            // Unlike the other values, the phone number has no maxLines limit, so a long number
            // wraps inside the 230 dp column instead of being cut off.
            TextContentMediumBold(
                mobile, Modifier.width(230.dp), textAlign = TextAlign.End
            )
        }

        // A null request also falls to the else branch here, showing the name row or just the
        // closing spacer instead of the Agoda fields.
        if (bookingRequest?.isAgoda() == true) {
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                TextContentMediumRegular(stringResource(R.string.email))
                Box(
                    modifier = Modifier.weight(
                        1f
                    ),
                )
                TextContentMediumBold(
                    if (email.isEmpty()) {
                        // An empty value shows the "required" placeholder in the secondary text
                        // color. The email, name, age and gender rows below follow the same rule.
                        stringResource(R.string.required)
                    } else email,
                    Modifier.width(230.dp),
                    colorRes = if (email.isEmpty()) R.color.content_text_sub else R.color.content_text_main,
                    textAlign = TextAlign.End, maxLines = 1
                )
            }
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                TextContentMediumRegular(stringResource(R.string.reservation_first_name))
                Box(
                    modifier = Modifier.weight(
                        1f
                    ),
                )

                TextContentMediumBold(
                    if (firstName.isEmpty()) {
                        stringResource(R.string.required)
                    } else firstName,
                    Modifier.width(230.dp),
                    colorRes = if (firstName.isEmpty()) R.color.content_text_sub else R.color.content_text_main,
                    textAlign = TextAlign.End, maxLines = 1
                )

            }
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                TextContentMediumRegular(stringResource(R.string.reservation_last_name))
                Box(
                    modifier = Modifier.weight(
                        1f
                    ),
                )
                TextContentMediumBold(
                    if (lastName.isEmpty()) {
                        stringResource(R.string.required)
                    } else lastName,
                    Modifier.width(230.dp),
                    colorRes = if (lastName.isEmpty()) R.color.content_text_sub else R.color.content_text_main,
                    textAlign = TextAlign.End, maxLines = 1
                )

            }
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 0.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                TextContentMediumRegular(stringResource(R.string.age))


                Box(
                    modifier = Modifier.weight(
                        1f
                    ),
                )
                TextContentMediumBold(
                    if (age.isEmpty()) {
                        stringResource(R.string.required)
                    } else age,
                    Modifier.width(230.dp),
                    colorRes = if (age.isEmpty()) R.color.content_text_sub else R.color.content_text_main,
                    textAlign = TextAlign.End, maxLines = 1
                )


            }
            // The 16 dp bottom padding on this last Agoda row closes the section. Line 241's row
            // and the spacer at line 262 do the same in the other branches.
            Row(
                modifier = Modifier.padding(
                    start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp
                ),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                TextContentMediumRegular(stringResource(R.string.gender))
                Box(
                    modifier = Modifier.weight(
                        1f
                    ),
                )

                // Gender 1 is male, 2 is female; anything else is not yet filled in.
                TextContentMediumBold(
                    when (gender) {
                        1 -> stringResource(R.string.male)
                        2 -> stringResource(R.string.female)
                        else -> stringResource(R.string.required)
                    },
                    Modifier.width(230.dp),
                    colorRes = when (gender) {
                        // These colors must stay in step with the labels above: only 1 and 2 count
                        // as filled in, and every other value keeps the placeholder color.
                        1 -> R.color.content_text_main
                        2 -> R.color.content_text_main
                        else -> R.color.content_text_sub
                    },
                    textAlign = TextAlign.End,
                    maxLines = 1
                )

            }
        } else {
            if (isSignedIn) {
                Row(
                    modifier = Modifier.padding(
                        start = 16.dp, top = 12.dp, end = 16.dp, bottom = 16.dp
                    ),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Start
                ) {
                    TextContentMediumRegular(stringResource(R.string.fullname))
                    Box(
                        modifier = Modifier.weight(
                            1f
                        ),
                    )
                    TextContentMediumBold(
                        nickName,
                        Modifier.width(230.dp),
                        textAlign = TextAlign.End,
                        maxLines = 1
                    )
                }
            } else {
                // Stands in for the bottom padding of the name row when it is hidden, so the
                // section ends with the same 16 dp gap.
                Box(modifier = Modifier.height(16.dp))
            }
        }
    }
}
