/*
 * Renders the body of the cancel-result sheet inside a ConstraintLayout, using the booking form,
 * payment method, hotel name and a Context given at construction. The single Content extension
 * picks one of three cases from bookingForm's paymentStatus and paymentProvider. It repeats the
 * same test separately for the logo, the circular icon and the message text, so these three stay
 * consistent only if all three conditions are edited together. Logo, icon, title and message are
 * stacked top to bottom by their links, while the go-home button is pinned to the parent's bottom
 * on its own.
 */
package com.selvatix.hotel.feature.booking

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.selvatix.core.compose.ButtonGo2Joy
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextTitleMediumBold
import com.selvatix.core.compose.contentMediumSize
import com.selvatix.core.compose.customString
import com.selvatix.core.compose.dpToSp
import com.selvatix.core.compose.openSansFamily
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.paymentway.PaymentMethod
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.utils.extensions.getNamePaymentMethod
import kotlin.jvm.internal.Ref

/**
 * Content of the ConstraintLayout in the cancel-result sheet: logo, status text and the go-home
 * button.
 */
class PopupCancelBookingConstraintContent(
    private val bookingForm: BookingForm?,
    private val context: Context,
    private val paymentMethod: PaymentMethod?,
    private val hotelName: String
) {

    /**
     * This is an extension on ConstraintLayoutScope, so it can only be called from within a
     * ConstraintLayout content block; each child below attaches itself to one of the references
     * created at the start.
     */
    @Composable
    fun ConstraintLayoutScope.Content() {
        run {
            // There is one reference per child; the top-to-bottom links below chain logo, action,
            // title and content, and goHome is placed separately.
            val (logo, action, title, content, goHome) = createRefs()

            // Logo
            ImageResource(
                resId = if (bookingForm?.paymentStatus != 0 && bookingForm?.paymentStatus != 2) {
                    // First case: the status is neither 0 nor 2. A null bookingForm also lands
                    // here, because null != 0 and null != 2 are both true.
                    R.drawable.img_cancel_booking_success
                } else if (bookingForm?.paymentProvider != 0) {
                    // Second case: the status is 0 or 2 and paymentProvider is not 0. Only this
                    // case shows a different logo.
                    R.drawable.img_cancel_booking
                } else {
                    // Third case: the status is 0 or 2 and the provider is 0. It shows the same
                    // image as the first case.
                    R.drawable.img_cancel_booking_success
                },
                modifier = Modifier
                    .constrainAs(logo) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
            )

            // Icon action top cancel
            Box(modifier = Modifier
                .size(68.dp)
                .background(colorResource(id = R.color.neutral_02), RoundedCornerShape(68.dp))
                .clip(RoundedCornerShape(68.dp))
                .constrainAs(action) {
                    // Places the 68dp circle directly under the logo; linking both start and end
                    // to the parent centres it horizontally.
                    top.linkTo(logo.bottom)
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                }) {

                // Uses the same three-way test as the logo, and only the middle case varies the
                // icon by payment method.
                ImageResource(
                    resId = if (bookingForm?.paymentStatus != 0 && bookingForm?.paymentStatus != 2) {
                        R.drawable.ic_calendar_remove
                    } else if (bookingForm?.paymentProvider != 0) {
                        // Icon by payment method code
                        when (paymentMethod?.value) {
                            // Matches on the raw value code. A null paymentMethod, or an unlisted
                            // code such as 7, falls through to ic_payment.
                            0 -> R.drawable.ic_payment_pay_at_hotel
                            3 -> R.drawable.ic_momo_cancel
                            41 -> R.drawable.ic_credit_cancel
                            42 -> R.drawable.ic_debit_cancel
                            60 -> R.drawable.ic_zalo_cancel
                            50 -> R.drawable.ic_shopeepay_cancel
                            else -> R.drawable.ic_payment
                        }
                    } else {
                        R.drawable.ic_calendar_remove
                    },
                    modifier = Modifier.align(Alignment.Center),
                    contentScale = ContentScale.FillBounds,
                )
            }

            // Title
            TextTitleMediumBold(
                stringResource(R.string.canceled_booking),
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth()
                    .constrainAs(title) {
                        // Only the top is linked, so horizontal placement depends on fillMaxWidth
                        // combined with centred text.
                        top.linkTo(action.bottom)
                    },
                textAlign = TextAlign.Center,
            )

            // Content
            val toString =
                if (bookingForm?.paymentStatus != 0 && bookingForm?.paymentStatus != 2) {
                    // First case: the message takes hotelName as its only format argument and is
                    // then passed to customString with a normal and a bold span style.
                    stringResource(
                        R.string.you_have_canceled_your_reservation_at,
                        hotelName).customString(
                        hotelName,
                        SpanStyle(
                            color = Color(0xFF333333),
                            fontFamily = openSansFamily,
                            fontWeight = FontWeight.Normal,
                            fontSize = dpToSp(contentMediumSize),
                        ),
                        SpanStyle(
                            color = Color(0xFF333333),
                            fontFamily = openSansFamily,
                            fontWeight = FontWeight.Bold,
                            fontSize = dpToSp(contentMediumSize),
                        ),
                    )
                } else if (bookingForm?.paymentProvider != 0) {
                    // The middle case adds the payment method name as a second format argument.
                    // getNamePaymentMethod is called on a nullable value, so a null paymentMethod
                    // still reaches it.
                    stringResource(
                        R.string.content_cancel_popup,
                        hotelName,
                        paymentMethod?.value.getNamePaymentMethod(context)).customString(
                        hotelName,
                        SpanStyle(
                            color = Color(0xFF333333),
                            fontFamily = openSansFamily,
                            fontWeight = FontWeight.Normal,
                            fontSize = dpToSp(contentMediumSize),
                        ),
                        SpanStyle(
                            color = Color(0xFF333333),
                            fontFamily = openSansFamily,
                            fontWeight = FontWeight.Bold,
                            fontSize = dpToSp(contentMediumSize),
                        ),
                    )
                } else {
                    // The third case repeats the first-case text exactly, just as the logo and
                    // icon reuse the first-case look.
                    stringResource(
                        R.string.you_have_canceled_your_reservation_at,
                        hotelName).customString(
                        hotelName,
                        SpanStyle(
                            color = Color(0xFF333333),
                            fontFamily = openSansFamily,
                            fontWeight = FontWeight.Normal,
                            fontSize = dpToSp(contentMediumSize),
                        ),
                        SpanStyle(
                            color = Color(0xFF333333),
                            fontFamily = openSansFamily,
                            fontWeight = FontWeight.Bold,
                            fontSize = dpToSp(contentMediumSize),
                        ),
                    )
                }

            // The 32dp side padding keeps the centred message narrower than the button, which uses
            // 16dp side padding.
            Text(
                text = toString,
                textAlign = TextAlign.Center,
                lineHeight = dpToSp(22.dp),
                modifier = Modifier.padding(start = 32.dp, top = 16.dp, end = 32.dp)
                    .constrainAs(content) {
                        // The message is linked below the title by its top only, keeping the
                        // vertical chain that starts at the logo.
                        top.linkTo(title.bottom)
                    }
            )

            // Button
            ButtonGo2Joy(
                text = stringResource(R.string.go_back_to_the_home_page),
                onClick = { context.onGoHome() },
                modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 32.dp).fillMaxWidth().constrainAs(goHome) {
                    // The button is anchored to the parent's bottom rather than to the message, so
                    // its position does not depend on how tall the text above becomes.
                    bottom.linkTo(parent.bottom)
                },
                enabled = true
            )

        }
    }
}
