/*
 * Renders the price breakdown as a white Compose column. It starts with one explanatory sentence
 * whose wording depends on which discount and fee flags the booking or calculation form reports.
 * Below that come the room rate row, an optional discount or flash-sale row with a percentage, and
 * an optional surcharge row with a percentage. Amounts are read from bookingForm whenever it is
 * non-null and from calculateForm otherwise. Flash-sale mode is decided only from bookingForm and
 * userBookingRequest. No state is held, so every value is recomputed on each recomposition from
 * the parameters passed in.
 */
package com.selvatix.hotel.feature.booking

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.TextContentSmallBold
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.compose.TextContentXSmallSemiBold
import com.selvatix.core.compose.contentSmallSize
import com.selvatix.core.compose.dpToSp
import com.selvatix.core.compose.openSansFamily
import com.selvatix.core.helper.getPercent
import com.selvatix.hotel.R
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.models.form.CalculateForm
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit

// Price breakdown shown inside the price detail bottom sheet; mode 2 is a flash sale booking.
@Composable
internal fun ColumnScope.PriceDetailBottomSheetContent(
    bookingForm: BookingForm?,
    calculateForm: CalculateForm?,
    roomTypeName: String,
    context: Context,
    duration: String,
    userBookingRequest: UserBookingRequest?
) {
    // The white background sits on the outer column, so it also covers the 32dp bottom spacer and
    // the side padding added by the inner column.
    Column(
        Modifier.background(Color.White)
    ) {
        // Every row below shares this 16dp horizontal inset, so labels and amounts line up with
        // the explanatory sentence.
        Column(
            Modifier.padding(start = 16.dp, end = 16.dp)
        ) {
            // Builds one AnnotatedString so the sentence wraps as a single paragraph while only
            // the room type name is emphasised. stringResource and colorResource can be called
            // here because apply is inline and runs inside this composable's scope.
            val buildAnnotatedString: AnnotatedString = AnnotatedString.Builder()
                .apply {
                    // The branches are checked in priority order: combined discount and extra fee
                    // first, then discount only, then extra fee only, and finally the flash-sale
                    // wording. Each check uses == true, so a null form never matches, and a flag
                    // on either form is enough.
                    if (bookingForm?.haveDirectDiscountAndExtraFee() == true || calculateForm?.haveDirectDiscountAndExtraFee() == true) {
                        // pushStyle returns the index of this style on the builder's stack.
                        // pop(index) later closes it, and any style pushed after it, so text
                        // appended after a pop gets no span style from this builder.
                        val withStyle = pushStyle(
                            SpanStyle(
                                color = colorResource(id = R.color.content_text_main),
                                fontSize = dpToSp(contentSmallSize),
                                fontWeight = FontWeight.Normal,
                                fontFamily = openSansFamily
                            )
                        )
                        append(stringResource(id = R.string.your_total_payment_is_changed_because))
                            pop(withStyle)
                        // The separating space is appended outside any pushed span, so it takes
                        // the style passed to Text rather than one of these spans.
                        append(" ")
                        val withStyle2 = pushStyle(
                            SpanStyle(
                                color = colorResource(id = R.color.content_text_main),
                                fontSize = dpToSp(contentSmallSize),
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = openSansFamily
                            )
                        )
                        // Only the room type name is SemiBold; the phrases around it use the same
                        // colour and size at Normal weight.
                        append(roomTypeName)
                            pop(withStyle2)
                        append(" ")
                        val withStyle3 = pushStyle(
                            SpanStyle(
                                color = colorResource(id = R.color.content_text_main),
                                fontSize = dpToSp(contentSmallSize),
                                fontWeight = FontWeight.Normal,
                                fontFamily = openSansFamily
                            )
                        )
                        append(stringResource(id = R.string.is_applied_discount_and_surcharged_extra_fee_due_to_high_demand))
                            pop(withStyle3)
                    } else {
                        // This branch is reached only when neither form reports both a direct
                        // discount and an extra fee.
                        if (bookingForm?.haveDirectDiscount() == true || calculateForm?.haveDirectDiscount() == true) {
                            val withStyle = pushStyle(
                                SpanStyle(
                                    color = colorResource(id = R.color.content_text_main),
                                    fontSize = dpToSp(contentSmallSize),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = openSansFamily
                                )
                            )
                            append(stringResource(id = R.string.you_get_a_reduced_rate_because))
                                pop(withStyle)
                            append(" ")
                            val withStyle2 = pushStyle(
                                SpanStyle(
                                    color = colorResource(id = R.color.content_text_main),
                                    fontSize = dpToSp(contentSmallSize),
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = openSansFamily
                                )
                            )
                            append(roomTypeName)
                                pop(withStyle2)
                            append(" ")
                            val withStyle3 = pushStyle(
                                SpanStyle(
                                    color = colorResource(id = R.color.content_text_main),
                                    fontSize = dpToSp(contentSmallSize),
                                    fontWeight = FontWeight.Normal,
                                    fontFamily = openSansFamily
                                )
                            )
                            append(stringResource(id = R.string.is_having_a_discount))
                                pop(withStyle3)
                        } else {
                            // The extra-fee wording is the only branch that adds a coloured span,
                            // and it also has more pieces than the other branches.
                            if (bookingForm?.haveExtraFee() == true || calculateForm?.haveExtraFee() == true) {
                                val withStyle = pushStyle(
                                    SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontSize = dpToSp(contentSmallSize),
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = openSansFamily
                                    )
                                )
                                append(stringResource(id = R.string.demand_for))
                                    pop(withStyle)
                                append(" ")
                                val withStyle2 = pushStyle(
                                    SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontSize = dpToSp(contentSmallSize),
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = openSansFamily
                                    )
                                )
                                append(roomTypeName)
                                    pop(withStyle2)
                                append(" ")
                                // This phrase and the hotel-policy phrase further down are
                                // appended with no span pushed, so they render in the Text's own
                                // style rather than the small content style.
                                append(stringResource(id = R.string.is_increasing_room_rate_will_be))
                                append(" ")
                                // The surcharge description stands out in semantic red at SemiBold
                                // weight, which sets it apart from the plain content colour used
                                // elsewhere.
                                val withStyle3 = pushStyle(
                                    SpanStyle(
                                        color = colorResource(id = R.color.semantic_red),
                                        fontSize = dpToSp(contentSmallSize),
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = openSansFamily
                                    )
                                )
                                append(stringResource(id = R.string.surcharge_desc))
                                    pop(withStyle3)
                                append(" ")
                                append(stringResource(id = R.string.due_to_hotel_policy))
                            } else {
                                // This is the fallback branch. It is also taken when both forms
                                // are null or report none of the three flags, and it always shows
                                // the flash-sale sentence.
                                val withStyle = pushStyle(
                                    SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontSize = dpToSp(contentSmallSize),
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = openSansFamily
                                    )
                                )
                                append(stringResource(id = R.string.you_get_a_reduced_rate_because))
                                    pop(withStyle)
                                append(" ")
                                val withStyle2 = pushStyle(
                                    SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontSize = dpToSp(contentSmallSize),
                                        fontWeight = FontWeight.SemiBold,
                                        fontFamily = openSansFamily
                                    )
                                )
                                append(roomTypeName)
                                    pop(withStyle2)
                                append(" ")
                                val withStyle3 = pushStyle(
                                    SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontSize = dpToSp(contentSmallSize),
                                        fontWeight = FontWeight.Normal,
                                        fontFamily = openSansFamily
                                    )
                                )
                                append(stringResource(id = R.string.is_having_flash_sale))
                                    pop(withStyle3)
                            }
                        }
                    }
                }
                .toAnnotatedString()
            // The sentence is placed first, and a divider line with 12dp above and below separates
            // it from the amount rows.
            Text(text = buildAnnotatedString, modifier = Modifier.padding(top = 12.dp))
            Line(Modifier.padding(top = 12.dp, bottom = 12.dp))
            Row {
                // The room_rate_x string is filled in with the caller's duration text, and the
                // weighted label pushes the amount to the right edge.
                TextContentSmallSemiBold(
                    stringResource(id = R.string.room_rate_x, duration),
                    Modifier.weight(1f)
                )
                // The form is chosen by presence, not by value. If bookingForm exists but its
                // hotelFee is null, calculateForm is not consulted and the amount shows as an
                // empty string.
                val hotelFee =
                    if (bookingForm != null) {
                        bookingForm?.hotelFee
                    } else {
                        calculateForm?.hotelFee
                    }
                TextContentSmallBold(
                    hotelFee?.formatCurrencyWithUnit(context, true) ?: "",
                    Modifier.padding(start = 8.dp)
                )
            }
            // The discount block appears only when a form reports haveDiscountPrice. Its sign and
            // source depend on flash-sale mode.
            if (bookingForm?.haveDiscountPrice() == true || calculateForm?.haveDiscountPrice() == true) {
                val roomFee = if (bookingForm != null) {
                    bookingForm?.roomFee
                } else {
                    calculateForm?.roomFee
                }
                // The discount is stored as a negative number. In normal mode it is the direct
                // discount, or 0 if missing; for example, 50,000 becomes -50,000. In mode 2 it is
                // the gap between hotelFee and roomFee; for example, 500,000 and 400,000 give
                // -100,000. A null bookingForm or request makes its mode check null != 2, which
                // counts as not flash sale.
                val discount = -(
                    if (bookingForm?.mode != 2 &&
                        userBookingRequest?.mode != 2
                    ) {
                        (
                            if (bookingForm != null) {
                                bookingForm?.directDiscount
                            } else {
                                calculateForm?.directDiscount
                            }
                            ) ?: 0L
                    } else {
                        (
                            if (bookingForm != null) {
                                bookingForm?.hotelFee
                            } else {
                                calculateForm?.hotelFee
                            }
                            )?.minus(roomFee ?: 0L) ?: 0L
                    }
                    )
                // The label and the amount repeat the same mode condition as the discount
                // calculation, so all three stay consistent.
                Row(Modifier.padding(top = 8.dp)) {
                    TextContentSmallSemiBold(
                        if (bookingForm?.mode != 2 && userBookingRequest?.mode != 2) {
                            stringResource(id = R.string.bp_t23_discount)
                        } else {
                            stringResource(id = R.string.flash_sale_price)
                        },
                        Modifier.weight(1f)
                    )
                    // In normal mode the row shows the signed discount. In flash-sale mode it
                    // shows roomFee itself, which is the sale price, not the difference computed
                    // above.
                    val amount = if (bookingForm?.mode != 2 && userBookingRequest?.mode != 2) {
                        discount.formatCurrencyWithUnit(context, true)
                    } else {
                        (
                            if (bookingForm != null) {
                                bookingForm?.roomFee
                            } else {
                                calculateForm?.roomFee
                            }
                            ).formatCurrencyWithUnit(context, true)
                    }
                    TextContentSmallBold(amount, Modifier.padding(start = 8.dp))
                }
                // The empty weighted Box right-aligns the percentage beneath the amount in the row
                // above.
                Row {
                    Box(Modifier.weight(1f))
                    // The signed discount is passed to getPercent against hotelFee, which is again
                    // taken from bookingForm when present. Unlike the surcharge row, no sign
                    // prefix is added here. A null result leaves only the "%" character.
                    val percent = (discount.toDouble()).getPercent(if (bookingForm != null) bookingForm?.hotelFee?.toDouble() else calculateForm?.hotelFee?.toDouble()
                    )
                    TextContentXSmallSemiBold(
                        "" + (percent ?: "") + "%",
                        Modifier.padding(start = 8.dp),
                        R.color.content_text_sub
                    )
                }
            }
            // The surcharge rows are shown when either form has a positive highDemand. A null
            // highDemand counts as 0 for this check.
            if ((bookingForm?.highDemand ?: 0L) > 0L || (calculateForm?.highDemand ?: 0L) > 0L) {
                // This value falls back by null, not by presence as the amounts above do. If
                // bookingForm's highDemand is null and calculateForm's is 30,000, then 30,000 is
                // shown. If bookingForm's is 0 and calculateForm's is 30,000, the row still
                // appears, but with 0.
                val highDemand = bookingForm?.highDemand ?: calculateForm?.highDemand
                Row(Modifier.padding(top = 8.dp)) {
                    TextContentSmallSemiBold(
                        stringResource(id = R.string.surcharge),
                        Modifier.weight(1f)
                    )
                    // A "+" prefix marks the surcharge as an addition, in contrast with the
                    // negative discount above.
                    val surchargeAmount = "+" + highDemand?.formatCurrencyWithUnit(context, true)
                    TextContentSmallBold(
                        surchargeAmount,
                        Modifier.padding(start = 8.dp)
                    )
                }
                Row {
                    Box(Modifier.weight(1f))
                    // The surcharge percentage is taken against the same hotelFee base as the
                    // discount percentage, so both ratios refer to the room rate shown at the top.
                    val surchargePercent = highDemand?.toDouble().getPercent((if (bookingForm != null) bookingForm?.hotelFee?.toDouble() else calculateForm?.hotelFee?.toDouble())
                    )
                    TextContentXSmallSemiBold(
                        "+" + (surchargePercent ?: "") + "%",
                        Modifier.padding(start = 8.dp),
                        R.color.content_text_sub
                    )
                }
            }
            // The fixed 32dp spacer keeps the last row clear of the bottom edge of the sheet.
            Box(Modifier.height(32.dp))
        }
    }
}
