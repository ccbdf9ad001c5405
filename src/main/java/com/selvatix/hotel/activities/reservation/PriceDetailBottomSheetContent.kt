/*
 * Renders the room-rate breakdown shown inside a bottom sheet during a hotel reservation. The
 * class stores a dismiss callback, the price calculation, the booking request and a stay-length
 * label, and its one composable reads them on each composition. It draws a header with a close
 * button and title, then an explanatory paragraph picked by which price adjustments the
 * calculation reports. Below that come rows for the base rate, an optional discount or flash-sale
 * price and an optional high-demand surcharge, each adjustment followed by a percentage line. The
 * two State fields are read during composition, so changes to them cause recomposition, while the
 * ObjectRef holder is only read and not observed.
 */
package com.selvatix.hotel.activities.reservation

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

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
import com.selvatix.hotel.models.form.CalculateForm
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit

import kotlin.jvm.internal.Ref

/**
 * The constructor only stores its arguments, and all drawing happens in Content. calculateForm is
 * a plain mutable holder, so the screen shows whatever its element holds at the moment of
 * composition. A null element leaves the amount cell empty and hides every adjustment row.
 */
internal class PriceDetailBottomSheetContent constructor(
    private val onDismissRequest: () -> Unit,
    private val dirty: Int,
    private val calculateForm: Ref.ObjectRef<CalculateForm?>,
    private val userBookingRequest: State<UserBookingRequest?>,
    private val context: Context, private val duration: State<String>
) {
    /**
     * Declared as a ColumnScope extension, so callers must invoke it inside a Column content
     * lambda, such as a bottom sheet's content slot. It emits one white Column stacked after
     * whatever the caller already placed.
     */
    @Composable
    fun ColumnScope.Content() {
        Column(
            modifier = Modifier
                .background(Color.White),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The outer Box spans the full width, so the title aligned to Center is centred across
            // the whole sheet, while the close button sits at the top-start corner over the same
            // area.
            Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
                // The first clip keeps the click ripple inside a circle. The second clip comes
                // after clickable, so it applies to the icon content rather than the ripple.
                Box(
                    modifier = Modifier
                        .size(56.dp)
                        .clip(CircleShape)
                        .clickable(onClick = onDismissRequest)
                        .clip(RoundedCornerShape(20.dp)),
                    contentAlignment = Alignment.TopStart
                ) {
                    // The align modifier overrides the box's TopStart contentAlignment and centres
                    // the icon within the 56dp button.
                    ImageResource(
                        resId = R.drawable.ic_system_close,
                        modifier = Modifier.align(Alignment.Center)
                    )
                }

                // The color is passed as a resource id, not a Color value.
                TextTitleSmallBold(
                    stringResource(R.string.room_rate_detail),
                    modifier = Modifier.align(Alignment.Center),
                    color = R.color.gray_scale_08,
                )

            }
            // This divider sits outside the padded column below, so it runs edge to edge.
            Line()

            Column(
                modifier = Modifier.padding(
                    start = 16.dp,
                    end = 16.dp,
                ),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {

                // The paragraph is rebuilt on every composition. The branches are tested in order,
                // so a form reporting both a direct discount and an extra fee gets the combined
                // message even when haveDirectDiscount would also return true. A null element
                // fails every == true check and falls through to the last branch.
                val builder = AnnotatedString.Builder()
                // Each branch uses the same pattern: a normal-weight lead-in, the room type name
                // in semibold and a normal-weight tail, with single spaces appended between the
                // spans outside any style.
                if (calculateForm.element?.haveDirectDiscountAndExtraFee() == true) {
                    builder.withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.content_text_main),
                            fontSize = dpToSp(contentSmallSize),
                            fontFamily = openSansFamily,
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        append(stringResource(R.string.your_total_payment_is_changed_because))
                    }

                    builder.append(" ")

                    builder.withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.content_text_main),
                            fontSize = dpToSp(contentSmallSize),
                            fontFamily = openSansFamily,
                            fontWeight = FontWeight.SemiBold,
                        )
                    ) {
                        // A missing booking request or room type name appends an empty string, so
                        // the two surrounding spaces end up adjacent instead of the span being
                        // skipped.
                        append(userBookingRequest.value?.roomTypeName ?: "")
                    }
                    builder.append(" ")

                    builder.withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.content_text_main),
                            fontSize = dpToSp(contentSmallSize),
                            fontFamily = openSansFamily,
                            fontWeight = FontWeight.Normal,
                        )
                    ) {
                        append(stringResource(R.string.is_applied_discount_and_surcharged_extra_fee_due_to_high_demand))
                    }
                } else if (calculateForm.element?.haveDirectDiscount() == true) {
                    builder.withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.content_text_main),
                            fontSize = dpToSp(contentSmallSize),
                            fontFamily = openSansFamily,
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        append(stringResource(R.string.you_get_a_reduced_rate_because))
                    }

                    builder.append(" ")

                    builder.withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.content_text_main),
                            fontSize = dpToSp(contentSmallSize),
                            fontFamily = openSansFamily,
                            fontWeight = FontWeight.SemiBold,
                        )
                    ) {
                        append(userBookingRequest.value?.roomTypeName ?: "")
                    }
                    builder.append(" ")

                    builder.withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.content_text_main),
                            fontSize = dpToSp(contentSmallSize),
                            fontFamily = openSansFamily,
                            fontWeight = FontWeight.Normal,
                        )
                    ) {
                        append(stringResource(R.string.is_having_a_discount))
                    }
                } else if (calculateForm.element?.haveExtraFee() == true) {
                    builder.withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.content_text_main),
                            fontSize = dpToSp(contentSmallSize),
                            fontFamily = openSansFamily,
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        append(stringResource(R.string.demand_for))
                    }

                    builder.append(" ")

                    builder.withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.content_text_main),
                            fontSize = dpToSp(contentSmallSize),
                            fontFamily = openSansFamily,
                            fontWeight = FontWeight.SemiBold,
                        )
                    ) {
                        append(userBookingRequest.value?.roomTypeName ?: "")
                    }
                    builder.append(" ")

                    builder.append(stringResource(R.string.is_increasing_room_rate_will_be))
                    builder.append(" ")

                    builder.withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.semantic_red),
                            fontSize = dpToSp(contentSmallSize),
                            fontFamily = openSansFamily,
                            fontWeight = FontWeight.SemiBold,
                        )
                    ) {
                        append(stringResource(R.string.surcharge_desc))
                    }

                    builder.append(" ")

                    builder.append(stringResource(R.string.due_to_hotel_policy))

                } else {
                    builder.withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.content_text_main),
                            fontSize = dpToSp(contentSmallSize),
                            fontFamily = openSansFamily,
                            fontWeight = FontWeight.Normal
                        )
                    ) {
                        append(stringResource(R.string.you_get_a_reduced_rate_because))
                    }

                    builder.append(" ")

                    builder.withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.content_text_main),
                            fontSize = dpToSp(contentSmallSize),
                            fontFamily = openSansFamily,
                            fontWeight = FontWeight.SemiBold,
                        )
                    ) {
                        append(userBookingRequest.value?.roomTypeName ?: "")
                    }
                    builder.append(" ")

                    builder.withStyle(
                        style = SpanStyle(
                            color = colorResource(R.color.content_text_main),
                            fontSize = dpToSp(contentSmallSize),
                            fontFamily = openSansFamily,
                            fontWeight = FontWeight.Normal,
                        )
                    ) {
                        append(stringResource(R.string.is_having_flash_sale))
                    }
                }

                val string = builder.toAnnotatedString()

                Text(
                    text = string,
                    modifier = Modifier.padding(top = 12.dp)
                )

                // The vertical padding spaces the divider evenly between the paragraph and the
                // amount rows.
                Line(modifier = Modifier.padding(vertical = 12.dp))

                // In the base-rate row the weighted label takes all free width, which pushes the
                // amount to the end. The label is filled with duration's current value through the
                // room_rate_x format string.
                Row(
                    modifier = Modifier,
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    TextContentSmallSemiBold(
                        modifier = Modifier.weight(1f),
                        text = stringResource(
                            id = R.string.room_rate_x,
                            formatArgs = arrayOf(
                                duration.value
                            )
                        )
                    )
                    // Shows an empty string when no form is held. Inside let the element is read
                    // again through a safe call, so the ?: 0L fallback covers a null hotelFee or
                    // an element cleared between the two reads. Every amount in this sheet passes
                    // true as the second argument to formatCurrencyWithUnit.
                    TextContentSmallBold(
                        modifier = Modifier.padding(start = 8.dp),
                        text = calculateForm.element?.let {
                            (calculateForm.element?.hotelFee ?: 0L).formatCurrencyWithUnit(
                                context,
                                true
                            )
                        } ?: ""
                    )
                }
                // The lambda parameter shadows the class field, so inside this block calculateForm
                // means the non-null form, not the holder.
                calculateForm.element?.let { calculateForm ->
                    if (calculateForm.haveDiscountPrice()) {
                        // Mode 2 is a flash sale booking
                        val directDiscount =
                            if (userBookingRequest.value?.mode == 2)
                                -(calculateForm.hotelFee - calculateForm.roomFee)
                            else
                                calculateForm.directDiscount * -1

                        // directDiscount is negative in both modes. In mode 2 it is the gap
                        // between hotelFee and roomFee: hotelFee 1,000,000 and roomFee 800,000
                        // give -200,000. Otherwise the stored directDiscount is negated, so
                        // 150,000 gives -150,000.
                        Row(
                            modifier = Modifier.padding(top = 8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            // The label follows the same mode test as the amount beside it, so
                            // both switch together.
                            TextContentSmallSemiBold(
                                modifier = Modifier.weight(1f),
                                text = if (userBookingRequest.value?.mode == 2) stringResource(
                                    id = R.string.flash_sale_price
                                ) else stringResource(
                                    R.string.bp_t23_discount,
                                )
                            )
                            // In mode 2 this cell shows the final roomFee itself, not the
                            // reduction, and the computed difference is used only for the
                            // percentage line below. In the other modes the negated directDiscount
                            // is formatted.
                            TextContentSmallBold(
                                modifier = Modifier.padding(start = 8.dp),
                                text = if (userBookingRequest.value?.mode == 2)
                                    calculateForm.roomFee.formatCurrencyWithUnit(
                                        context,
                                        true
                                    )
                                else
                                    directDiscount.formatCurrencyWithUnit(
                                        context,
                                        true
                                    )
                            )
                        }
                        // An empty weighted Box acts as a spacer that right-aligns the percentage
                        // under the amount. The signed discount and hotelFee are passed to
                        // getPercent, for example -200,000 and 1,000,000 in the flash-sale case,
                        // and a null result leaves only the % sign.
                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Box(modifier = Modifier.weight(1f))
                            TextContentXSmallSemiBold(
                                modifier = Modifier.padding(start = 8.dp),
                                text = "${
                                    directDiscount.toDouble()
                                        .getPercent(calculateForm.hotelFee.toDouble()) ?: ""
                                }%",
                                color = R.color.content_text_sub
                            )
                        }
                    }

                    // The surcharge rows appear only when highDemand is strictly positive, so zero
                    // or negative amounts hide them. This check is separate from the discount
                    // block, so both sets of rows can show together.
                    if (calculateForm.highDemand > 0) {
                        Row(
                            modifier = Modifier.padding(top = 8.dp),
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            TextContentSmallSemiBold(
                                modifier = Modifier.weight(1f),
                                text = stringResource(R.string.surcharge)
                            )

                            // The plus sign is added here as text, while discount amounts carry
                            // their sign in the value itself.
                            TextContentSmallBold(
                                modifier = Modifier.padding(start = 8.dp),
                                text = "+${calculateForm.highDemand.formatCurrencyWithUnit(context, true)}"
                            )
                        }

                        Row(
                            modifier = Modifier,
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.Top
                        ) {
                            Box(modifier = Modifier.weight(1f))
                            // Uses the same right-aligned layout as the discount percentage, with
                            // highDemand measured against hotelFee through getPercent. A null
                            // result yields "+%".
                            TextContentXSmallSemiBold(
                                modifier = Modifier.padding(start = 8.dp),
                                text = "+${
                                    calculateForm.highDemand.toDouble()
                                        .getPercent(calculateForm.hotelFee.toDouble()) ?: ""
                                }%",
                                color = R.color.content_text_sub
                            )
                        }

                    }
                }
                // A fixed 32dp spacer keeps the last row clear of the sheet's bottom edge.
                Box(
                    modifier = Modifier
                        .height(32.dp)
                )
            }
        }
    }
}
