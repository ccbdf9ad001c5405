package com.selvatix.hotel.feature.booking

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.TextContentSmallBold
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.compose.TextContentXSmallSemiBold
import com.selvatix.core.compose.TextTitleSmallBold
import com.selvatix.core.compose.contentSmallSize
import com.selvatix.core.compose.dpToSp
import com.selvatix.core.compose.openSansFamily
import com.selvatix.core.helper.getPercent
import com.selvatix.hotel.R
import com.selvatix.hotel.repository.remote.v1.GetBookingDetailState
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit

@Composable
fun PriceDetailBottomSheet(
    viewModel: BookingViewModel,
    onDismissRequest: () -> Unit
) {
    // `collectAsStateWithLifecycle` stops collecting while the lifecycle is below STARTED, so the
    // sheet does not update in the background.
    val getBookingDetailState by viewModel.getBookingDetailState.collectAsStateWithLifecycle()

    val context = LocalContext.current
    // This is remembered before the `when` so the call order stays the same on every
    // recomposition. The sheet keeps its expansion state across recompositions of the booking
    // detail.
    val sheetState = rememberModalBottomSheetState()
    // Only the Success state shows the sheet. In every other state nothing is composed, so the
    // sheet disappears if the booking detail leaves Success while it is open.
    when (val state = getBookingDetailState) {
        is GetBookingDetailState.Success -> {
            val bookingForm = state.bookingForm
            // The window insets are set to zero, so the sheet itself adds no system-bar padding.
            // The spacer at the bottom of the content is the only bottom spacing.
            ModalBottomSheet(
                onDismissRequest = { onDismissRequest() },
                sheetState = sheetState,
                shape = RoundedCornerShape(topStart = 12.dp, topEnd = 12.dp),
                windowInsets = WindowInsets(0.dp, 0.dp, 0.dp, 0.dp)
            ) {
                Column(
                    modifier = Modifier.background(Color.White)
                ) {
                    Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                        // The circle clip comes before `clickable`, so the press ripple stays
                        // inside a circle. The 56dp size keeps the close target large even though
                        // the icon is smaller.
                        Box(
                            modifier = Modifier
                                .size(56.dp)
                                .clip(CircleShape)
                                .clickable(onClick = {
                                    onDismissRequest()
                                })
                                .clip(RoundedCornerShape(20.dp)), contentAlignment = Alignment.TopStart
                        ) {
                            ImageResource(
                                resId = R.drawable.ic_system_close, modifier = Modifier.align(
                                    Alignment.Center
                                )
                            )
                        }
                        // The title is centred across the full width of the outer Box, not in the
                        // space left beside the close button.
                        TextTitleSmallBold(
                            text = stringResource(id = R.string.room_rate_detail),
                            modifier = Modifier.align(Alignment.Center),
                            textColorId = R.color.gray_scale_08
                        )
                    }
                    Line()
                    Column(
                        modifier = Modifier.padding(start = 16.dp, end = 16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // `buildAnnotatedString` and `withStyle` are inline. That is why
                        // `stringResource` and `colorResource` can be called inside them during
                        // composition.
                        val message = buildAnnotatedString {
                            // The branches are tested in order. The combined
                            // discount-and-extra-fee message has to come first to win when more
                            // than one predicate holds.
                            if (bookingForm.haveDirectDiscountAndExtraFee()) {
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontFamily = openSansFamily,
                                        fontWeight = FontWeight.Normal,
                                        fontSize = contentSmallSize.dpToSp()
                                    )
                                ) {
                                    append(stringResource(id = R.string.your_total_payment_is_changed_because))
                                }
                                // The spaces are appended outside the styled spans so that each
                                // word break survives between segments with different weights.
                                append(" ")
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontFamily = openSansFamily,
                                        fontWeight = FontWeight.SemiBold,
                                        fontSize = contentSmallSize.dpToSp()
                                    )
                                ) {
                                    append(bookingForm.roomTypeName)
                                }
                                append(" ")
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontFamily = openSansFamily,
                                        fontWeight = FontWeight.Normal,
                                        fontSize = contentSmallSize.dpToSp()
                                    )
                                ) {
                                    append(stringResource(id = R.string.is_applied_discount_and_surcharged_extra_fee_due_to_high_demand))
                                }
                            } else if (bookingForm.haveDirectDiscount()) {
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontFamily = openSansFamily,
                                        fontWeight = FontWeight.Normal,
                                        fontSize = contentSmallSize.dpToSp()
                                    )
                                ) {
                                    append(stringResource(id = R.string.you_get_a_reduced_rate_because))
                                }
                                append(" ")
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontFamily = openSansFamily,
                                        fontWeight = FontWeight.SemiBold,
                                        fontSize = contentSmallSize.dpToSp()
                                    )
                                ) {
                                    append(bookingForm.roomTypeName)
                                }
                                append(" ")
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontFamily = openSansFamily,
                                        fontWeight = FontWeight.Normal,
                                        fontSize = contentSmallSize.dpToSp()
                                    )
                                ) {
                                    append(stringResource(id = R.string.is_having_a_discount))
                                }
                            } else if (bookingForm.haveExtraFee()) {
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontFamily = openSansFamily,
                                        fontWeight = FontWeight.Normal,
                                        fontSize = contentSmallSize.dpToSp()
                                    )
                                ) {
                                    append(stringResource(id = R.string.demand_for))
                                }
                                append(" ")
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontFamily = openSansFamily,
                                        fontWeight = FontWeight.SemiBold,
                                        fontSize = contentSmallSize.dpToSp()
                                    )
                                ) {
                                    append(bookingForm.roomTypeName)
                                }
                                append(" ")
                                append(stringResource(id = R.string.is_increasing_room_rate_will_be))
                                append(" ")
                                // The surcharge wording is the only segment drawn in
                                // `semantic_red`. Everything else in the message uses
                                // `content_text_main`.
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.semantic_red),
                                        fontFamily = openSansFamily,
                                        fontWeight = FontWeight.SemiBold,
                                        fontSize = contentSmallSize.dpToSp()
                                    )
                                ) {
                                    append(stringResource(id = R.string.surcharge_desc))
                                }
                                append(" ")
                                append(stringResource(id = R.string.due_to_hotel_policy))
                            } else {
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontFamily = openSansFamily,
                                        fontWeight = FontWeight.Normal,
                                        fontSize = contentSmallSize.dpToSp()
                                    )
                                ) {
                                    append(stringResource(id = R.string.you_get_a_reduced_rate_because))
                                }
                                append(" ")
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontFamily = openSansFamily,
                                        fontWeight = FontWeight.SemiBold,
                                        fontSize = contentSmallSize.dpToSp()
                                    )
                                ) {
                                    append(bookingForm.roomTypeName)
                                }
                                append(" ")
                                withStyle(
                                    style = SpanStyle(
                                        color = colorResource(id = R.color.content_text_main),
                                        fontFamily = openSansFamily,
                                        fontWeight = FontWeight.Normal,
                                        fontSize = contentSmallSize.dpToSp()
                                    )
                                ) {
                                    append(stringResource(id = R.string.is_having_flash_sale))
                                }
                            }
                        }
                        Text(text = message, modifier = Modifier.padding(top = 12.dp))
                        Line(modifier = Modifier.padding(vertical = 12.dp))
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // A null duration is passed to the format string as an empty string
                            // instead of skipping the row.
                            TextContentSmallSemiBold(
                                text = stringResource(
                                    id = R.string.room_rate_x,
                                    bookingForm.duration ?: ""
                                ),
                                modifier = Modifier.weight(1f)
                            )
                            // A null `hotelFee` shows an empty amount, but the row and its label
                            // are still drawn.
                            TextContentSmallBold(
                                text = bookingForm.hotelFee?.formatCurrencyWithUnit(context, showMinus = true) ?: "",
                                modifier = Modifier.padding(start = 8.dp)
                            )
                        }
                        if (bookingForm.haveOriginRoomPrice()) {
                            // The discount is negated so it prints as a deduction. For example, a
                            // discount of 50000 becomes -50000. The same signed value feeds the
                            // percentage below, so that percentage also comes out negative.
                            val discount = -bookingForm.discount
                            Row(
                                modifier = Modifier.padding(top = 8.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                TextContentSmallSemiBold(
                                    text = if (bookingForm.mode == 2) {
                                        stringResource(id = R.string.flash_sale_price)
                                    } else {
                                        stringResource(id = R.string.bp_t23_discount)
                                    },
                                    modifier = Modifier.weight(1f)
                                )
                                TextContentSmallBold(
                                    text = if (bookingForm.mode == 2) {
                                        bookingForm.roomFee?.formatCurrencyWithUnit(
                                            context, showMinus = true
                                        )
                                    } else {
                                        discount.formatCurrencyWithUnit(context, showMinus = true)
                                    },
                                    modifier = Modifier.padding(start = 8.dp)
                                )
                            }
                            // This second row holds only the percentage. The weighted Box pushes
                            // it to the end so it lines up under the amount above.
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Box(modifier = Modifier.weight(1f))
                                // The percentage is taken relative to `hotelFee`, and a null
                                // `hotelFee` is passed as 0.0. If `getPercent` returns null, only
                                // the "%" sign is shown.
                                TextContentXSmallSemiBold(
                                    text = "${
                                        discount.toDouble()
                                            .getPercent(bookingForm.hotelFee?.toDouble() ?: 0.0) ?: ""
                                    }%",
                                    modifier = Modifier.padding(start = 8.dp),
                                    textColorId = R.color.content_text_sub
                                )
                            }
                        }
                        // A null `highDemand` counts as 0. The surcharge rows appear only for a
                        // strictly positive amount.
                        if ((bookingForm.highDemand ?: 0L) > 0L) {
                            Row(
                                modifier = Modifier.padding(top = 8.dp),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                TextContentSmallSemiBold(
                                    text = stringResource(id = R.string.surcharge),
                                    modifier = Modifier.weight(1f)
                                )
                                // The "+" is added here by hand because the surcharge is positive
                                // and `showMinus` only marks negative amounts. The check above
                                // guarantees `highDemand` is positive when it is read.
                                TextContentSmallBold(
                                    text = "+${bookingForm.highDemand?.formatCurrencyWithUnit(context, showMinus = true)}",
                                    modifier = Modifier.padding(start = 8.dp)
                                )
                            }
                            Row(
                                modifier = Modifier,
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Box(modifier = Modifier.weight(1f))
                                // This mirrors the discount percentage row, using the same
                                // `hotelFee` base and a leading "+". If `getPercent` yields null,
                                // the text reads "+%".
                                TextContentXSmallSemiBold(
                                    text = "+${
                                        bookingForm.highDemand?.toDouble()?.getPercent(
                                            bookingForm.hotelFee?.toDouble() ?: 0.0
                                        ) ?: ""
                                    }%",
                                    modifier = Modifier.padding(start = 8.dp),
                                    textColorId = R.color.content_text_sub
                                )
                            }
                        }
                        // This trailing space keeps the last row off the bottom edge, since the
                        // zero window insets give no padding there.
                        Box(modifier = Modifier.height(32.dp))
                    }
                }
            }
        }

        else -> {}
    }
}
