/*
 * Shows the popup that confirms a placed reservation, reading the booking and the chosen payment
 * method from two Compose State holders so that it redraws when either value changes. The
 * booking's isAgoda flag switches the cover image, the badge, the title and the message between a
 * waiting variant and a success variant. One ConstraintLayout places every element. The cover, the
 * badge, the title, the message and an info card are chained from the top down, and the two
 * buttons are chained up from the bottom. The buttons return control to the ReservationActivity
 * that is passed in, which handles leaving the popup.
 */
package com.selvatix.hotel.activities.reservation

import com.selvatix.core.compose.TextContentMediumBold
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.selvatix.core.compose.ButtonGo2Joy
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.SecondButton
import com.selvatix.core.compose.TextContentSmallRegular2
import com.selvatix.core.compose.TextTitleMediumBold
import com.selvatix.core.compose.contentSmallSize
import com.selvatix.core.compose.dpToSp
import com.selvatix.core.compose.openSansFamily
import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.paymentway.PaymentMethod
import com.selvatix.hotel.models.form.datetime.toString
import com.selvatix.hotel.models.request.UserBookingRequest

/**
 * Each read of userBookingRequestDelegate.value during composition subscribes this composable to
 * that state. With a null booking, the text fields fall back to empty strings and every isAgoda
 * check picks the success variant. The date row, however, applies !! to the dates, so the booking
 * and its dates must be set before this composes.
 */
@Composable
internal fun PopupBookingSuccess(
    modifier: Modifier = Modifier,
    userBookingRequestDelegate: State<UserBookingRequest?>,
    paymentWayDelegate: State<PaymentMethod>,
    activity: ReservationActivity,
) {
    Surface(modifier = modifier) {
        ConstraintLayout(
            modifier = Modifier.fillMaxWidth(),
        ) {
            // The seven names exist only so that the later linkTo calls can refer to each other.
            // The order of the destructuring has no effect on where anything is placed.
            val (imgCover, imgAvatar, vInfo, lblTitle, lblHotelName, btnBackToHome, btnViewInfo) = createRefs()

            ImageResource(
                modifier = Modifier.constrainAs(imgCover) {
                    // The cover sits 34dp below the popup's top edge. Linking both its start and
                    // its end to the parent centres it horizontally.
                    top.linkTo(parent.top, 34.dp)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                },
                resId = if (userBookingRequestDelegate.value?.isAgoda == true) {
                    R.drawable.img_waiting_confirm
                } else {
                    R.drawable.img_booking_success
                },
            )

            // Both branches attach their badge to the same imgAvatar reference, so the title can
            // link to imgAvatar.bottom whichever variant is shown.
            if (userBookingRequestDelegate.value?.isAgoda == true) {
                // A 68dp corner radius on a 68dp box is more than half of the 34dp half-side.
                // RoundedCornerShape clamps it, which turns the box into a full circle.
                val borderShape = RoundedCornerShape(68.dp)
                Box(
                    modifier = Modifier
                        .size(68.dp)
                        .background(
                            colorResource(id = R.color.neutral_02),
                            shape = borderShape
                        )
                        .clip(borderShape)
                        .constrainAs(imgAvatar) {
                            // The top and the bottom are both linked to the cover's bottom edge,
                            // so the 68dp badge is centred on that edge. About 34dp overlaps the
                            // cover and 34dp hangs below it, and its right edge lines up with the
                            // cover's right edge.
                            top.linkTo(imgCover.bottom)
                            end.linkTo(imgCover.end)
                            bottom.linkTo(imgCover.bottom)
                        },
                ) {
                    ImageResource(
                        modifier = Modifier
                            .size(24.dp)
                            .align(Alignment.Center),
                        resId = R.drawable.ic_calendar_edit,
                        contentScale = ContentScale.FillBounds
                    )
                }
            } else {
                // In the success variant the badge is a single drawable at its own intrinsic size,
                // with the same three links as the waiting badge.
                ImageResource(
                    modifier = Modifier.constrainAs(imgAvatar) {
                        top.linkTo(imgCover.bottom)
                        end.linkTo(imgCover.end)
                        bottom.linkTo(imgCover.bottom)
                    },
                    resId = R.drawable.ic_checked_green,
                )
            }

            // The title spans the full width and is centred. Its 24dp top padding is measured from
            // the badge's bottom, so part of that gap is taken up by the half of the badge that
            // hangs below the cover.
            TextTitleMediumBold(
                modifier = Modifier
                    .padding(
                        top = 24.dp,
                    )
                    .fillMaxWidth()
                    .constrainAs(lblTitle) {
                        top.linkTo(imgAvatar.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                text = stringResource(
                    id = if (userBookingRequestDelegate.value?.isAgoda == true) {
                        R.string.title_waiting_room_popup
                    } else {
                        R.string.successful_booking
                    },
                ),
                textAlign = TextAlign.Center
            )
            // The 32dp side padding keeps the wrapped message away from the popup edges. The text
            // is centred both by TextAlign and by the start and end links to the parent.
            Text(
                modifier = Modifier
                    .padding(
                        start = 32.dp,
                        top = 4.dp,
                        end = 32.dp,
                    )
                    .constrainAs(lblHotelName) {
                        top.linkTo(lblTitle.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                text = if (userBookingRequestDelegate.value?.isAgoda == true) {
                    // The waiting variant shows one plain string with no spans. It therefore takes
                    // its styling from the default Text style, while lineHeight and textAlign
                    // still apply.
                    AnnotatedString(
                        stringResource(id = R.string.content_waiting_room_popup)
                    )
                } else {
                    // The two spans share colour, size and font family and differ only in weight.
                    // The lead sentence is regular and the hotel name is bold.
                    buildAnnotatedString {
                        withStyle(
                            SpanStyle(
                                color = colorResource(id = R.color.content_text_main),
                                fontSize = dpToSp(contentSmallSize),
                                fontWeight = FontWeight.Normal,
                                fontFamily = openSansFamily,
                            )
                        ) {
                            append(stringResource(id = R.string.content_popup_success))
                        }
                        withStyle(
                            SpanStyle(
                                color = colorResource(id = R.color.content_text_main),
                                fontSize = dpToSp(contentSmallSize),
                                fontWeight = FontWeight.Bold,
                                fontFamily = openSansFamily,
                            )
                        ) {
                            // The separating space sits inside the bold span. For example, a lead
                            // text L and a hotel name H render as "L H" with " H" bold. If
                            // hotelName is null, the result is L followed by a trailing space.
                            append(" ")
                            append(userBookingRequestDelegate.value?.hotelName ?: "")
                        }
                    }
                },
                textAlign = TextAlign.Center,
                lineHeight = dpToSp(22.dp),
            )

            // Padding is applied before clip and background, so the 32dp side inset and the 12dp
            // top gap lie outside the grey rounded card. Each row's own 12dp padding is applied
            // inside the card.
            Column(
                modifier = Modifier
                    .padding(
                        start = 32.dp,
                        top = 12.dp,
                        end = 32.dp,
                    )
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(
                        color = colorResource(id = R.color.neutral_03),
                        shape = RoundedCornerShape(10.dp)
                    )
                    .constrainAs(vInfo) {
                        top.linkTo(lblHotelName.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            ) {
                // The first row has 16dp top padding and the last has 16dp bottom padding, which
                // gives equal inner margins at the card's top and bottom. The middle row uses
                // 12dp.
                Row(
                    modifier = Modifier
                        .padding(
                            start = 12.dp,
                            top = 16.dp,
                            end = 12.dp,
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ImageResource(
                        resId = R.drawable.ic_g2j_room,
                    )
                    // maxLines = 1 keeps a long room type name from pushing the rows below it
                    // down.
                    TextContentSmallRegular2(
                        modifier = Modifier
                            .padding(start = 8.dp),
                        text = userBookingRequestDelegate.value?.roomTypeName ?: "",
                        maxLines = 1,
                    )
                }
                Row(
                    modifier = Modifier
                        .padding(
                            start = 12.dp,
                            top = 12.dp,
                            end = 12.dp,
                        ),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ImageResource(
                        resId = R.drawable.ic_calendar_reservation,
                    )
                    // A Hourly booking shows a single date, as "start - end, dd/MM/yyyy" built
                    // from the end date. Every other booking type shows both ends, as "startTime,
                    // startDate - endTime, endDate", each date in the same dd/MM/yyyy pattern.
                    TextContentSmallRegular2(
                        modifier = Modifier
                            .padding(start = 8.dp),
                        text = if (userBookingRequestDelegate.value?.bookingType == BookingType.Hourly) {
                            "${userBookingRequestDelegate.value?.startTimeHM.toString()} - ${userBookingRequestDelegate.value?.endTimeHM.toString()}, ${
                                userBookingRequestDelegate.value?.endDateDMY!!.toStringUI(
                                    "dd/MM/yyyy",
                                    true
                                )
                            }"
                        } else {
                            "${userBookingRequestDelegate.value?.startTimeHM.toString()}, ${
                                userBookingRequestDelegate.value?.startDateDMY!!.toStringUI(
                                    "dd/MM/yyyy",
                                    true
                                )
                            } - ${userBookingRequestDelegate.value?.endTimeHM.toString()}, ${
                                userBookingRequestDelegate.value?.endDateDMY!!.toStringUI(
                                    "dd/MM/yyyy",
                                    true
                                )
                            }"
                        },
                    )
                }
                // The closing 16dp bottom padding matches the 16dp top padding of the first row
                // inside the card.
                Row(
                    modifier = Modifier
                        .padding(
                            start = 12.dp,
                            top = 12.dp,
                            end = 12.dp,
                            bottom = 16.dp,
                        ),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The when statement matches on the PaymentMethod subtype with is checks. Any
                    // subtype not listed falls through to the generic payment icon, which is drawn
                    // at 16dp with FillBounds.
                    ImageResource(
                        modifier = Modifier.size(16.dp),
                        resId = when (paymentWayDelegate.value) {
                            is PaymentMethod.AtHotel -> R.drawable.ic_payment_pay_at_hotel
                            is PaymentMethod.MoMo -> R.drawable.ic_momo
                            is PaymentMethod.Credit -> R.drawable.ic_credit_on
                            is PaymentMethod.Debit -> R.drawable.ic_atm_on
                            is PaymentMethod.ZaLoPay -> R.drawable.ic_zalo_pay
                            is PaymentMethod.Shoppe -> R.drawable.ic_shopee_pay
                            else -> R.drawable.ic_payment
                        },
                        contentScale = ContentScale.FillBounds,
                    )
                    // The label makes only one distinction. AtHotel reads as pay at hotel, and
                    // every other method, including those that get the generic icon, reads as
                    // payment finished.
                    TextContentSmallRegular2(
                        modifier = Modifier.padding(start = 6.dp),
                        text = stringResource(
                            id = if (paymentWayDelegate.value is PaymentMethod.AtHotel) {
                                R.string.pay_at_hotel
                            } else {
                                R.string.payment_finished
                            },
                        ),
                    )
                }
            }
            // This is the lowest element in the popup. Its 32dp bottom padding is the gap to the
            // popup's bottom edge, and its click handler calls activity.gotoMain().
            SecondButton(
                text = stringResource(id = R.string.go_back_to_the_home_page),
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 32.dp,
                    )
                    .fillMaxWidth()
                    .constrainAs(btnBackToHome) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // The two buttons are anchored to the parent's bottom edge and are not
                        // linked to the info card: the caller gives the popup the sheet's full
                        // height, so they sit below the card.
                        bottom.linkTo(parent.bottom)
                    },
                onClick = { activity.gotoMain() },
                enabled = true,
            )
            // The click handler calls activity.gotoTabMyBooking(). The custom content draws the
            // label in white bold, followed by a 20dp icon with a 4dp gap.
            ButtonGo2Joy(
                modifier = Modifier
                    .padding(
                        start = 16.dp,
                        top = 0.dp,
                        end = 16.dp,
                        bottom = 12.dp,
                    )
                    .fillMaxWidth()
                    .constrainAs(btnViewInfo) {
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                        // Anchoring this button's bottom to the back button's top keeps the two
                        // stacked with a 12dp gap, even if the back button's height changes.
                        bottom.linkTo(btnBackToHome.top)
                    },
                text = stringResource(id = R.string.view_booking_information),
                onClick = { activity.gotoTabMyBooking() },
                enabled = true,
                content = {
                    TextContentMediumBold(text = stringResource(id = R.string.view_booking_information), color = R.color.white)
                    ImageResource(
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(20.dp),
                        resId = R.drawable.ic_received
                    )
                }
            )
        }
    }
}
