/*
 * Renders the awaiting-payment screen as an extension on a ConstraintLayout scope. It reads the
 * chosen payment method, the booking request and the remaining booking duration from three Compose
 * State holders passed to the class. Because those states are read during composition, the icon,
 * the hotel name and the countdown are redrawn whenever their values change. Each element is
 * placed by its own constraints object, and most of these receive another element's ref, so every
 * ref is created before any constrainAs call uses it.
 */
package com.selvatix.hotel.activities.reservation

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
import com.selvatix.hotel.activities.paymentway.PaymentMethod
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.convertSecondsToHMmSs

/**
 * Content block of the awaiting-payment constraint layout. Seven references are laid out: header
 * image, circular payment icon, title, message with the hotel name in bold, subtitle, countdown
 * chip and the continue button. Each constraint takes the reference of the element placed
 * above it, so the elements form a chain from top to bottom.
 */
class AwaitingPaymentConstraintLayoutContent(
    private val activity: ReservationActivity,
    private val paymentWay: State<PaymentMethod?>,
    private val userBookingRequest: State<UserBookingRequest?>,
    private val timeDurationBooking: State<Long?>
) {
    /**
     * Must run inside a ConstraintLayout content lambda, because createRefs and constrainAs exist
     * only on ConstraintLayoutScope.
     */
    @Composable
    fun ConstraintLayoutScope.Content() {
        // The seven refs are distinct handles, and their order here only binds names, so it has no
        // effect on the layout.
        val (image, icon, subtitle, title, message, button, countdown) = createRefs()
        // The header image is constrained without any reference, and its ref then anchors the
        // circular icon.
        ImageResource(R.drawable.img_waiting_payment, Modifier.constrainAs(image, AwaitingPaymentTopConstraints()))
        // Corner radius 68dp on a 68dp box: the background and clip form a full circle.
        Box(
            Modifier
                .size(68.dp)
                .background(colorResource(R.color.neutral_02), RoundedCornerShape(68.dp))
                .clip(RoundedCornerShape(68.dp))
                .constrainAs(icon, remember(image) { AwaitingPaymentImageConstraints(image) })
        ) {
            // Picks the drawable by payment method subtype, and any other subtype or a null result
            // falls through to the generic payment icon. The icon is drawn at 24dp, centred in the
            // 68dp circle.
            ImageResource(
                when (ReservationActivity.awaitingPaymentMethod(paymentWay)) {
                    is PaymentMethod.MoMo -> R.drawable.ic_momo
                    is PaymentMethod.Credit -> R.drawable.ic_credit_on
                    is PaymentMethod.Debit -> R.drawable.ic_atm_on
                    is PaymentMethod.ZaLoPay -> R.drawable.ic_zalo_pay
                    is PaymentMethod.Shoppe -> R.drawable.ic_shopee_pay
                    else -> R.drawable.ic_payment
                },
                Modifier
                    .size(24.dp)
                    .align(Alignment.Center),
                contentScale = ContentScale.FillBounds
            )
        }
        // remember(icon) keeps one constraints object across recompositions and builds a new one
        // only when the icon ref changes. The other remembered constraints below follow the same
        // rule.
        TextTitleMediumBold(
            stringResource(R.string.waiting_for_payment_reservation),
            Modifier
                .padding(top = 24.dp)
                .fillMaxWidth()
                .constrainAs(title, remember(icon) { AwaitingPaymentImageStatusConstraints(icon) }),
            TextAlign.Center
        )
        // The hotel name is bold inside the message; the text around it is regular.
        val hotelName = ReservationActivity.awaitingPaymentRequest(userBookingRequest)?.hotelName ?: ""
        val content = stringResource(R.string.content_waiting_payment_popup, hotelName)
        // If the name is not found, indexOf returns -1, and coerceAtLeast keeps start at 0 so
        // substring never receives a negative index.
        val start = content.indexOf(hotelName).coerceAtLeast(0)
        // For example, content "Stay at Lotus awaits" with hotelName "Lotus" gives start 8 and end
        // 13, so characters 8 to 12 are bold.
        val end = start + hotelName.length
        // One base style is shared, and the three segments below differ only in font weight.
        val style = SpanStyle(color = Color(0xFF333333), fontSize = contentMediumSize.dpToSp(), fontFamily = openSansFamily)
        Text(
            buildAnnotatedString {
                // The segments [0, start), [start, end) and [end, length) cover content exactly
                // once, so no text is lost or duplicated.
                withStyle(style.copy(fontWeight = FontWeight.Normal)) { append(content.substring(0, start)) }
                withStyle(style.copy(fontWeight = FontWeight.Bold)) { append(content.substring(start, end)) }
                withStyle(style.copy(fontWeight = FontWeight.Normal)) { append(content.substring(end)) }
            },
            Modifier
                .padding(start = 32.dp, top = 4.dp, end = 32.dp)
                .constrainAs(message, remember(title) { AwaitingPaymentTitleConstraints(title) }),
            textAlign = TextAlign.Center,
            lineHeight = 22.dp.dpToSp()
        )
        // The subtitle is positioned against the message ref, 24dp below it.
        TextContentMediumSemiBold(
            stringResource(R.string.popup_waiting_payment_we_are_holding_your_booking),
            Modifier
                .padding(top = 24.dp)
                .constrainAs(subtitle, remember(message) { AwaitingPaymentContentConstraints(message) })
        )
        // The countdown chip is clipped and filled with the same 6dp shape, so the background and
        // its content share rounded corners. It reuses the title constraints class against the
        // subtitle ref.
        Box(
            Modifier
                .padding(top = 8.dp)
                .clip(RoundedCornerShape(6.dp))
                .background(colorResource(R.color.neutral_03), RoundedCornerShape(6.dp))
                .constrainAs(countdown, remember(subtitle) { AwaitingPaymentTitleConstraints(subtitle) })
        ) {
            // The pattern has three zero-padded two-digit fields, and animateContentSize smooths
            // any change in the chip's size when the shown text's width changes.
            TextTitleMediumBold(
                ReservationActivity.awaitingPaymentDuration(timeDurationBooking).convertSecondsToHMmSs("%02d : %02d : %02d"),
                Modifier
                    .padding(horizontal = 12.dp, vertical = 4.dp)
                    .animateContentSize()
            )
        }
        // The action is remembered per activity instance, so it is rebuilt only if the activity
        // changes. The bottom constraints take no reference.
        ButtonGo2Joy(
            stringResource(R.string.continue_to_pay),
            remember(activity) { AwaitingPaymentPayAgainAction(activity) },
            Modifier
                .padding(start = 16.dp, end = 16.dp, bottom = 32.dp)
                .fillMaxWidth()
                .constrainAs(button, AwaitingPaymentBottomConstraints())
        )
    }
}
