package com.selvatix.hotel.feature.booking.bookinginfo

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.contentSmallBoldStyle
import com.selvatix.core.compose.contentSmallRegularStyle
import com.selvatix.core.compose.customString
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.utils.extensions.getNamePaymentMethod
import com.selvatix.hotel.utils.extensions.convertFormatDateMobile

// Cancellation banner of the booking info screen, with its icon and the note about
// when the booking was cancelled and how it is refunded.
@Composable
private fun CancelBooking(context: Context, form: BookingForm) {
    Column(
        modifier = Modifier
            .padding(0.dp)
            .fillMaxWidth()
            .wrapContentHeight()
            .background(color = colorResource(id = R.color.color_bg_red))
            .padding(
                start = 16.dp,
                top = 16.dp,
                end = 25.dp,
                bottom = 16.dp
            )
        , verticalArrangement = Arrangement.Top
        , horizontalAlignment = Alignment.Start) {
        Row(modifier = Modifier, horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.CenterVertically) {
            // The weight makes the text column take all width left after the icon, so long reason
            // text wraps instead of pushing the icon off the row.
            Column(modifier = Modifier
                .weight(1f)
                .padding(end = 24.dp)
                , verticalArrangement = Arrangement.Top
                , horizontalAlignment = Alignment.Start) {
                TextContentMediumSemiBold(text = stringResource(id = R.string.cancelled), textColor = R.color.semantic_red
                )
                // Without a cancel time only the "cancelled" title is shown, with no reason line.
                if (form.cancelTime.isNotNullOrEmpty()) {
                    // The time is rendered as hour:minute, then day/month/year.
                    val time = form.cancelTime?.convertFormatDateMobile(
                        "HH:mm, dd/MM/yyyy"
                    ).toString()
                    // Each suffix carries its own leading space, and an empty string adds nothing,
                    // so the sentence never ends in a stray space.
                    val reasonCancel =
                        stringResource(id = R.string.canceled_reservation_at) + " " + time + when(
                            form.paymentProvider) {
                            // Provider 0 gets no refund or failure note, only the cancel time.
                            0 -> {
                                ""
                            }
                            else -> {
                                when(form.paymentStatus) {
                                    // Payment status 0 or 2 shows the payment-failure note
                                    // whatever the provider is.
                                    0, 2 -> " "+stringResource(id = R.string.due_to_payment_failure)
                                    else -> {
                                        when(form.paymentProvider) {
                                            // Providers 3, 50 and 60 share one refund message
                                            // naming the method, chosen in Vietnamese when the app
                                            // language is "vi".
                                            3, 50, 60 -> " "+stringResource(
                                                id = R.string.content_refund_walled_booking_detail,
                                                form.paymentProvider.getNamePaymentMethod(
                                                    context,
                                                    App.instance.language == "vi"
                                                )
                                            )
                                            // Provider 41 has its own credit refund message.
                                            41 -> {
                                                " "+stringResource(id = R.string.content_refund_credit_booking_detail)
                                            }
                                            // Provider 42 has its own ATM refund message.
                                            42 -> {
                                                " "+stringResource(id = R.string.content_refund_atm_booking_detail)
                                            }
                                            else -> {
                                                ""
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    val styleText = contentSmallRegularStyle(
                        colorResource(
                            id = R.color.content_text_sub_02
                        )
                    )
                    val styleTextBold = contentSmallBoldStyle(
                        colorResource(
                            id = R.color.content_text_sub_02
                        )
                    )
                    // The time is passed along with a regular and a bold style, so it can be
                    // styled apart from the rest of the sentence.
                    val text = reasonCancel.customString(time, styleText, styleTextBold)
                    Text(
                        text = text,
                        modifier = Modifier.padding(top = 4.dp)
                    )
                } }
            ImageResource(drawableResId = R.drawable.cancel_booking)
        }
    }
}
