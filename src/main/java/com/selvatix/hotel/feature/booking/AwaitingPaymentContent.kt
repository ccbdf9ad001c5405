/*
 * Builds the body of a waiting-for-payment screen inside a ConstraintLayout and lays out seven
 * elements in a vertical chain. The chain runs from a top image, to a round badge for the chosen
 * payment method, to a title, a message that names the hotel in bold, a subtitle, and a countdown
 * box, with a pay button at the bottom. All data comes from the constructor, which supplies the
 * payment method, the booking request, the duration in seconds and the view model. The composable
 * only reads these values, so showing a different duration or hotel needs a new instance. The
 * button sends its tap to the view model.
 */
package com.selvatix.hotel.feature.booking

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope

import com.selvatix.core.compose.ButtonGo2Joy
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.TextTitleMediumBold
import com.selvatix.core.compose.contentMediumSize
import com.selvatix.core.compose.dpToSp
import com.selvatix.core.compose.openSansFamily
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.reservation.AwaitingPaymentBottomConstraints
import com.selvatix.hotel.activities.reservation.AwaitingPaymentContentConstraints
import com.selvatix.hotel.activities.reservation.AwaitingPaymentImageConstraints
import com.selvatix.hotel.activities.reservation.AwaitingPaymentImageStatusConstraints
import com.selvatix.hotel.activities.reservation.AwaitingPaymentTitleConstraints
import com.selvatix.hotel.activities.reservation.AwaitingPaymentTopConstraints
import com.selvatix.hotel.activities.paymentway.PaymentMethod
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.convertSecondsToHMmSs

// Encapsulates all constraint logic for the awaiting-payment bottom sheet content.
internal class AwaitingPaymentContent(
    private val paymentWay: PaymentMethod?,
    private val userBookingRequest: UserBookingRequest?,
    private val timeDurationBooking: Long,
    private val viewModel: BookingViewModel,
) {
    /**
     * Declared as an extension of ConstraintLayoutScope, so it can only be called from inside a
     * ConstraintLayout's content lambda, where createRefs and constrainAs are available.
     */
    @Composable
    fun ConstraintLayoutScope.Content() {
        run {
            // Destructuring gives seven separate references, one per element. Each element except
            // the top image and the button is placed using a constraints object built from the
            // reference of the element above it.
            val (icon, box, subTitle, title, content, button, container) = createRefs()

            ImageResource(
                resId = R.drawable.img_waiting_payment,
                modifier = Modifier.constrainAs(icon, AwaitingPaymentTopConstraints())
            )
            // The 68.dp corner radius on a 68.dp box is at least half its side, so both the
            // background and the clip come out as a full circle.
            Box(
                modifier = Modifier
                    .size(68.dp)
                    .background(
                        color = colorResource(R.color.neutral_02),
                        shape = RoundedCornerShape(68.dp)
                    )
                    .clip(RoundedCornerShape(68.dp))
                    .constrainAs(box, remember(icon) { AwaitingPaymentImageConstraints(icon) }),
            ) {
                // A null payment method, or any subtype not listed here, falls through to the
                // generic payment icon.
                val iconResource = when (paymentWay) {
                    is PaymentMethod.Debit -> R.drawable.ic_atm_on
                    is PaymentMethod.Credit -> R.drawable.ic_credit_on
                    is PaymentMethod.MoMo -> R.drawable.ic_momo
                    is PaymentMethod.Shoppe -> R.drawable.ic_shopee_pay
                    is PaymentMethod.ZaLoPay -> R.drawable.ic_zalo_pay
                    else -> R.drawable.ic_payment
                }
                ImageResource(
                    resId = iconResource,
                    modifier = Modifier
                        .size(24.dp)
                        .align(Alignment.Center),
                    contentScale = ContentScale.FillBounds
                )
            }
            TextTitleMediumBold(
                text = stringResource(id = R.string.waiting_for_payment_reservation),
                modifier = Modifier
                    .padding(top = 24.dp, bottom = 0.dp, start = 0.dp, end = 0.dp)
                    .fillMaxWidth()
                    .constrainAs(title, remember(box) { AwaitingPaymentImageStatusConstraints(box) }),
                textAlign = TextAlign.Center
            )
            // A null booking request or a null hotel name becomes an empty string, so the
            // formatted text and the index search below always get a non-null value.
            val hotelName = userBookingRequest?.hotelName
                .orEmpty()
            val normal =
                stringResource(id = R.string.content_waiting_payment_popup, hotelName)
            // The hotel name is shown in bold between the normal-weight parts of the text.
            val indexStart = normal.indexOf(hotelName)
            // For example, with a start of 10 and the name "Sea View" of length 8, the end is 18,
            // so characters 10 to 17 are drawn in bold.
            val indexEnd = indexStart + hotelName.length
            // The three styled spans differ only in font weight; together they rebuild the
            // formatted string in order: the text before the name, the name itself, then the text
            // after it.
            val contentSpan = buildAnnotatedString {
                withStyle(
                    style = SpanStyle(
                        color = Color(0xFF333333),
                        fontSize = contentMediumSize.dpToSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = openSansFamily
                    )
                ) {
                    append(normal.substring(0, indexStart))
                }
                withStyle(
                    style = SpanStyle(
                        color = Color(0xFF333333),
                        fontSize = contentMediumSize.dpToSp(),
                        fontWeight = FontWeight.Bold,
                        fontFamily = openSansFamily
                    )
                ) {
                    append(normal.substring(indexStart, indexEnd))
                }
                withStyle(
                    style = SpanStyle(
                        color = Color(0xFF333333),
                        fontSize = contentMediumSize.dpToSp(),
                        fontWeight = FontWeight.Normal,
                        fontFamily = openSansFamily
                    )
                ) {
                    append(normal.substring(indexEnd))
                }
            }
            Text(
                text = contentSpan,
                modifier = Modifier
                    .padding(start = 32.dp, top = 4.dp, end = 32.dp)
                    .constrainAs(content, remember(title) { AwaitingPaymentTitleConstraints(title) }),
                textAlign = TextAlign.Center,
                lineHeight = 22.dp.dpToSp(),
            )
            TextContentMediumSemiBold(
                text = stringResource(R.string.popup_waiting_payment_we_are_holding_your_booking),
                modifier = Modifier
                    .padding(
                        start = 32.dp,
                        top = 24.dp,
                        bottom = 0.dp,
                        end = 32.dp,
                    )
                    .constrainAs(subTitle, remember(content) { AwaitingPaymentContentConstraints(content) })
            )
            Box(
                modifier = Modifier
                    .padding(top = 8.dp)
                    .clip(RoundedCornerShape(6.dp))
                    .background(
                        colorResource(R.color.neutral_03),
                        RoundedCornerShape(6.dp)
                    )
                    .constrainAs(container, remember(subTitle) { AwaitingPaymentTitleConstraints(subTitle) })
            ) {
                TextTitleMediumBold(
                    text = timeDurationBooking
                        .convertSecondsToHMmSs("%02d : %02d : %02d"),
                    modifier = Modifier
                        .padding(horizontal = 12.dp, vertical = 4.dp)
                        .animateContentSize()
                )
            }
            ButtonGo2Joy(
                modifier = Modifier
                    .padding(start = 16.dp, top = 0.dp, bottom = 32.dp, end = 16.dp)
                    .fillMaxWidth()
                    .constrainAs(button, AwaitingPaymentBottomConstraints()),
                text = stringResource(id = R.string.continue_to_pay),
                onClick = { viewModel.payAgain() },
                enabled = true
            )
        }
    }
}
