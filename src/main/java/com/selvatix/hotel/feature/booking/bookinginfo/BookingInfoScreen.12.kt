package com.selvatix.hotel.feature.booking.bookinginfo

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.TextContentMediumRegular
import com.selvatix.core.compose.TextContentMediumSemiBold
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextTitleSmallBold
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.hotel.R
import com.selvatix.hotel.feature.booking.BookingViewModel
import com.selvatix.hotel.models.form.BookingForm
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.extensions.getNamePaymentStatus

// Payment details section of the booking screen:
// the price breakdown rows, optional fees and discounts, and the total payable.
@Composable
private fun PaymentDetails(
    model: BookingViewModel,
    form: BookingForm,
) {
    val ctx = LocalContext.current
    // The context is read once here and passed to the status and currency helpers below. They take
    // a Context rather than reading it inside composition.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(8.dp)
            .background(colorResource(R.color.surface_02))
    )
    // The background is applied before the 16dp padding, so the white fill covers the padded
    // margin as well as the content.
    Column(
        modifier = Modifier
            .padding(0.dp)
            .wrapContentHeight()
            .background(Color.White)
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        TextTitleSmallBold(stringResource(R.string.payment_detail))
        Row(
            modifier = Modifier.padding(top = 20.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextContentMediumRegular(text = stringResource(R.string.status))

            // This weighted empty Box takes the leftover width and pushes everything after it to
            // the right edge. The same pattern is repeated in every row below.
            Box(modifier = Modifier.weight(1f))

            // The status label depends on both paymentStatus and paymentProvider, so the same
            // status can read differently per provider.
            TextContentMediumSemiBold(form.paymentStatus.getNamePaymentStatus(ctx, form.paymentProvider))

            // Icon of the payment provider
            when(form.paymentProvider){
                0 -> {
                    ImageResource(
                        modifier = Modifier
                            .padding(
                                start = 8.dp
                            )
                            .size(24.dp),
                        res = R.drawable.ic_payment_pay_at_hotel,
                        contentScale = ContentScale.Inside
                    )
                }
                3 -> {
                    ImageResource(
                        modifier = Modifier
                            .padding(
                                start = 8.dp
                            )
                            .size(24.dp),
                        res = R.drawable.ic_momo,
                        contentScale = ContentScale.Inside
                    )
                }
                50 -> {
                    ImageResource(
                        modifier = Modifier
                            .padding(
                                start = 8.dp
                            )
                            .size(24.dp),
                        res = R.drawable.ic_shopee_pay,
                        contentScale = ContentScale.Inside
                    )
                }
                60 -> {
                    ImageResource(
                        modifier = Modifier
                            .padding(
                                start = 8.dp
                            )
                            .size(24.dp),
                        res = R.drawable.ic_zalo_pay,
                        contentScale = ContentScale.Inside
                    )
                }
                41 -> {
                    ImageResource(
                        modifier = Modifier
                            .padding(
                                start = 8.dp
                            )
                            .size(24.dp),
                        res = R.drawable.ic_credit_on,
                        contentScale = ContentScale.Inside
                    )
                }
                42 -> {
                    ImageResource(
                        modifier = Modifier
                            .padding(
                                start = 8.dp
                            )
                            .size(24.dp),
                        res = R.drawable.ic_atm_on,
                        contentScale = ContentScale.Inside
                    )
                }
                else ->{

                }
            }
        }

        Line(modifier = Modifier.padding(top = 16.dp))

        Row(
            modifier = Modifier.padding(top = 16.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextContentMediumRegular(stringResource(R.string.us12_room_rate))
            // The info icon animates in and out as showInfoPrice() changes. Tapping it only asks
            // the view model to show the price detail popup; this composable holds no popup state.
            AnimatedVisibility(form.showInfoPrice()) {
                ImageResource(
                    modifier = Modifier
                        .padding(
                            start = 8.dp
                        )
                        .size(14.dp)
                        .noRippleClickable {
                            model.showPriceDetailPopup(true)
                        },
                    res = R.drawable.ic_booking_price_info,
                    colorFilter = ColorFilter.tint(
                        colorResource(id = R.color.color_primary)
                    )
                )
            }
            Box(modifier = Modifier.weight(1f))
            // When an original price exists, it is shown struck through before the current
            // roomFee. With no original price, only roomFee appears.
            AnimatedVisibility(form.haveOriginRoomPrice()) {
                TextContentSmallRegular(
                    text = form.originRoomFee.formatCurrencyWithUnit(ctx, true),
                    modifier = Modifier
                        .padding(end = 8.dp),
                    color = R.color.content_text_sub_02,
                    tvDecoration = TextDecoration.LineThrough
                )
            }
            TextContentMediumRegular(form.roomFee.formatCurrencyWithUnit(ctx, true), modifier = Modifier)
        }

        // Each optional line is shown only for a strictly positive value. A tax of 0 hides the row
        // entirely rather than showing "+ 0".
        if(form.tax > 0){
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextContentMediumRegular(stringResource(R.string.tax))
                Box(modifier = Modifier.weight(1f))

                // Added charges are prefixed "+ " with a space. Deductions below use "-" with no
                // space.
                TextContentMediumRegular("+ ${form.tax.formatCurrencyWithUnit(ctx, true)}")
            }
        }

        if(form.fee > 0){
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextContentMediumRegular(stringResource(R.string.fee))
                Box(modifier = Modifier.weight(1f))

                TextContentMediumRegular("+ ${form.fee.formatCurrencyWithUnit(ctx, true)}")
            }
        }

        if(form.specialProductFee > 0){
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextContentMediumRegular(stringResource(R.string.add_on_product))
                // The add-on row always carries the info icon, which opens the product list popup.
                ImageResource(
                    modifier = Modifier
                        .padding(
                            start = 8.dp
                        )
                        .size(14.dp)
                        .noRippleClickable { model.showPopupProductList(true) },
                    res = R.drawable.ic_booking_price_info,
                    colorFilter = ColorFilter.tint(
                        colorResource(id = R.color.color_primary)
                    )
                )
                Box(modifier = Modifier.weight(1f))

                TextContentMediumRegular("+ ${form.specialProductFee.formatCurrencyWithUnit(ctx, true)}")
            }
        }

        // The visibility check is useStampOrDirectDiscount() > 0, but the amount printed is
        // form.discountCoupon. Both must be kept in step when either changes.
        if(form.useStampOrDirectDiscount() > 0){
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextContentMediumRegular(stringResource(R.string.coupon))
                ImageResource(
                    modifier = Modifier
                        .padding(
                            start = 8.dp
                        )
                        .size(14.dp)
                        .noRippleClickable { model.showDiscountPopup(true) },
                    res = R.drawable.ic_booking_price_info,
                    colorFilter = ColorFilter.tint(
                        colorResource(id = R.color.color_primary)
                    )
                )
                Box(modifier = Modifier.weight(1f))

                TextContentMediumRegular("-${form.discountCoupon.formatCurrencyWithUnit(ctx, true)}")
            }
        }

        // Redeemed points are shown as a currency deduction, using the same formatter as the money
        // rows.
        if(form.pointRedeem > 0){
            Row(
                modifier = Modifier.padding(top = 8.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                TextContentMediumRegular(stringResource(R.string.reservation_point))
                Box(modifier = Modifier.weight(1f))

                TextContentMediumRegular("-${form.pointRedeem.formatCurrencyWithUnit(ctx, true)}")
            }
        }

        Line(modifier = Modifier.padding(top = 12.dp))

        Row(
            modifier = Modifier.padding(top = 8.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            TextTitleSmallBold(stringResource(R.string.total_payment))
            Box(modifier = Modifier.weight(1f))

            // The total is read from form.amountFromUser and is not summed from the rows above.
            // Hiding, adding or changing a row here does not change this figure. For example, a
            // roomFee of 500 with a tax of 50 still shows whatever amountFromUser holds.
            TextTitleSmallBold("${form.amountFromUser.formatCurrencyWithUnit(ctx, true)}")
        }
    }
}
