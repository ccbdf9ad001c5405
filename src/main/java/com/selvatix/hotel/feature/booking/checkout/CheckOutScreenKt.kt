/*
 * Renders the payment breakdown for a booking from a nullable CalculateState and the
 * BookingViewModel's userBookingRequestState flow. A Success state supplies calculateForm, whose
 * amounts fill the rows, while a Loading state covers amounts with a shimmer placeholder and
 * "Loading" text. Tax and fee rows appear only when their amounts are positive. The add-on, coupon
 * and points rows also appear when the user's request has products, a redeem value or mileage
 * points, even before a calculation result exists. Both info icons call
 * viewModel.showPopupProductList(true).
 */
package com.selvatix.hotel.feature.booking.checkout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.core.compose.TextContentMediumRegular
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextTitleSmallBold
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.reservation.viewmodel.CalculateState
import com.selvatix.hotel.feature.booking.BookingViewModel
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

// Price breakdown of a reservation: room rate, fees, discounts, points and the total payment.
@Composable
fun PriceReservation(viewModel: BookingViewModel, calculateState: CalculateState?) {
    val context = LocalContext.current
    // The safe cast yields null for a null state, for Loading, and for any state other than
    // Success. Every row below reads this nullable form rather than the state itself.
    val calculateForm = (calculateState as? CalculateState.Success)?.calculateForm
    // Drives both the shimmer placeholder and the "Loading" text. It is true only for Loading, so
    // a null state shows blank amounts without shimmer.
    val isLoading = calculateState is CalculateState.Loading

    // Collected with collectAsStateWithLifecycle, so updates arrive only while the lifecycle is at
    // least STARTED. Its productList, redeemValue and mileagePoint decide whether the add-on,
    // coupon and points rows appear.
    val userBookingRequest by viewModel.userBookingRequestState.collectAsStateWithLifecycle()

    Column {
        // Thin 8dp band in neutral_03 that separates this panel from the content above it.
        Box(
            Modifier
                .height(8.dp)
                .fillMaxWidth()
                .background(colorResource(R.color.neutral_03))
        )

        TextContentMediumBold(
            text = stringResource(R.string.payment_detail),
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 16.dp)
        )

        Line(modifier = Modifier.padding(horizontal = 16.dp, vertical = 16.dp))
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),

            verticalAlignment = Alignment.CenterVertically
        ) {
            TextContentMediumRegular(
                text = stringResource(R.string.us12_room_rate)
            )

            // Room rate info
            AnimatedVisibility(
                visible = calculateForm != null && calculateForm.showInfoPrice()
            ) {
                // Shown only when a form exists and its showInfoPrice returns true. A tap makes
                // the same showPopupProductList(true) call as the add-on row's icon.
                ImageResource(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .noRippleClickable {
                            viewModel.showPopupProductList(true)
                        },
                    resId = R.drawable.ic_booking_price_info,
                    colorFilter = ColorFilter.tint(
                        colorResource(id = R.color.color_primary)
                    )
                )
            }
            // The weighted empty Box takes the remaining width and pushes the amounts to the right
            // edge. Every row below uses the same pattern.
            Box(
                modifier = Modifier.weight(1f)
            )

            // Origin Price
            AnimatedVisibility(
                visible = calculateForm != null && calculateForm.haveOriginRoomPrice()
            ) {
                // Struck-through original room fee, shown only when haveOriginRoomPrice is true.
                // The let with an "" fallback keeps the text non-null while the visibility
                // animates out after the form becomes null.
                TextContentSmallRegular(
                    text = calculateForm?.let {
                        it.originRoomFee.formatCurrencyWithUnit(context, true)
                    } ?: "",
                    textDecoration = TextDecoration.LineThrough,
                    color = R.color.content_text_sub_02,
                    modifier = Modifier.padding(end = 8.dp)
                )
            }

            // Room rate
            TextContentMediumRegular(
                text = calculateForm?.let {
                    // With a Success form this is the formatted roomFee. With Loading and no form
                    // it is "Loading" under the shimmer, and with a null state it is an empty
                    // string.
                    it.roomFee.formatCurrencyWithUnit(context, true)
                } ?: if (isLoading) "Loading" else "",
                modifier = Modifier
                    .placeholder(
                        isLoading,
                        highlight = PlaceholderHighlight.shimmer()
                    )
            )
        }
        // The row needs a Success form and a tax above zero. Because calculateForm is non-null
        // only for Success, isLoading is false inside this row.
        if (calculateForm != null && calculateForm.tax > 0L) {
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextContentMediumRegular(
                    text = stringResource(R.string.tax)
                )
                Box(
                    modifier = Modifier.weight(1f)
                )
                // Prefixed with "+ " to mark an amount added to the room rate, e.g. tax 1500 shows
                // as "+ " followed by the formatted 1500.
                TextContentMediumRegular(
                    text = "+ " + calculateForm.tax.formatCurrencyWithUnit(context, true),
                    modifier = Modifier
                        .placeholder(
                            isLoading,
                            highlight = PlaceholderHighlight.shimmer()
                        )
                )
            }
        }
        // Same rule as the tax row: the row needs a Success form and a fee above zero.
        if (calculateForm != null && calculateForm.fee > 0L) {
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextContentMediumRegular(
                    text = stringResource(R.string.fee)
                )
                Box(
                    modifier = Modifier.weight(1f)
                )
                TextContentMediumRegular(
                    text = "+ " + calculateForm.fee.formatCurrencyWithUnit(context, true),
                    modifier = Modifier
                        .placeholder(
                            isLoading,
                            highlight = PlaceholderHighlight.shimmer()
                        )
                )
            }
        }

        // Special product fee
        if ((calculateForm?.specialProductFee ?: 0L) > 0 || !userBookingRequest?.productList.isNullOrEmpty()) {
            // The row appears when the form reports a positive specialProductFee or the user's
            // request has any products. With products but no form yet, the amount reads just "+ ".
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextContentMediumRegular(
                    text = stringResource(R.string.add_on_product)
                )
                // Unlike the room-rate icon, this icon has no visibility condition. It is present
                // whenever the row is.
                ImageResource(
                    modifier = Modifier
                        .padding(start = 8.dp)
                        .noRippleClickable {
                            viewModel.showPopupProductList(true)
                        },
                    resId = R.drawable.ic_booking_price_info,
                    colorFilter = ColorFilter.tint(
                        colorResource(id = R.color.color_primary)
                    )
                )
                Box(
                    modifier = Modifier.weight(1f)
                )
                TextContentMediumRegular(
                    text = "+ ${calculateForm?.let { it.specialProductFee.formatCurrencyWithUnit(context, true) } ?: ""}",
                    modifier = Modifier
                        .placeholder(
                            isLoading,
                            highlight = PlaceholderHighlight.shimmer()
                        )
                )
            }
        }

        // Discount
        val redeemValue = userBookingRequest?.redeemValue ?: 0L
        // The coupon row appears when useStampOrDirectDiscount is positive or the request's
        // redeemValue is positive. With a missing form, the discount counts as 0.
        if ((calculateForm?.useStampOrDirectDiscount() ?: 0L) > 0 || redeemValue > 0) {
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextContentMediumRegular(
                    text = stringResource(id = R.string.coupon)
                )
                Box(
                    modifier = Modifier.weight(1f)
                )
                // The discount is negated by subtracting it from 0L, e.g. 5000 becomes -5000
                // before formatting. If only redeemValue triggered the row and no form exists, the
                // formatted value is 0.
                TextContentMediumRegular(
                    text = if (isLoading) "Loading" else (
                        0L - (calculateForm?.useStampOrDirectDiscount() ?: 0L)
                    ).formatCurrencyWithUnit(
                        context,
                        true
                    ),
                    modifier = Modifier
                        .placeholder(
                            isLoading,
                            highlight = PlaceholderHighlight.shimmer()
                        )
                )
            }
        }

        // Redeem Points
        val userReserve = userBookingRequest?.mileagePoint ?: 0L
        // The points row appears when the form's pointRedeem is positive or the request holds
        // mileagePoint above zero. Missing values count as 0.
        if ((calculateForm?.pointRedeem ?: 0L) >0 || userReserve >0) {
            Row(
                modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                TextContentMediumRegular(
                    text = stringResource(id = R.string.points),
                )
                Box(
                    modifier = Modifier.weight(1f)
                )
                // Same negation as the coupon row, e.g. pointRedeem 1200 is formatted as -1200.
                // During Loading the text is "Loading".
                TextContentMediumRegular(
                    text = if (isLoading) "Loading" else (
                        0L - (calculateForm?.pointRedeem ?: 0L)
                    ).formatCurrencyWithUnit(
                        context,
                        true
                    ),
                    modifier = Modifier
                        .placeholder(
                            isLoading,
                            highlight = PlaceholderHighlight.shimmer()
                        )
                )
            }
        }

        // The divider separates the itemised rows from the total. The 12dp top and bottom padding
        // sets it apart from the row spacing above.
        Line(modifier = Modifier.padding(start = 16.dp, top = 12.dp, end = 16.dp, bottom = 12.dp))
        Row(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 16.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextTitleSmallBold(
                text = stringResource(id = R.string.total_payment),
            )
            Box(
                modifier = Modifier.weight(1f)
            )
            // The total falls back to "Loading" both while loading and whenever the form is null,
            // so this text is never blank. The shimmer shows only in the Loading state.
            TextTitleSmallBold(
                text = if (isLoading) "Loading" else calculateForm?.let {
                    // The total is the form's amountFromUser, formatted as it is. The rows above
                    // are not summed here, so the total depends only on that field.
                    it.amountFromUser.formatCurrencyWithUnit(context, true)
                } ?: "Loading",
                modifier = Modifier
                    .placeholder(
                        visible = isLoading,
                        highlight = PlaceholderHighlight.shimmer()
                    ),
                textAlign = TextAlign.End
            )
        }
    }
}
