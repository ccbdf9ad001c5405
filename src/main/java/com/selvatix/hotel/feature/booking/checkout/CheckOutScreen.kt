package com.selvatix.hotel.feature.booking.checkout

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.NavigationBar
import com.selvatix.core.compose.contentSmallBoldStyle
import com.selvatix.core.compose.contentSmallSemiBoldStyle
import com.selvatix.core.compose.customString
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.paymentway.PaymentMethod
import com.selvatix.hotel.feature.booking.BookingViewModel

@Composable
fun CheckOutScreen(
    viewModel: BookingViewModel,
    onFinish: () -> Unit
) {
    val lazyListState = rememberLazyListState()
    // These flows are collected only while the lifecycle is at least STARTED.
    val calculateState by viewModel.calculateState.collectAsStateWithLifecycle()
    val showMessagePaymentMinMoney by viewModel.showMessagePaymentMinMoney.collectAsStateWithLifecycle()
    val paymentWay by viewModel.paymentWay.collectAsStateWithLifecycle()
    // true once the list has been scrolled away from its top
    val showScroll by remember {
        // Wrapping the check in derivedStateOf means readers recompose only when the boolean
        // flips, not on every scrolled pixel.
        derivedStateOf {
            lazyListState.firstVisibleItemIndex > 0 || lazyListState.firstVisibleItemScrollOffset > 0
        }
    }
    // This value changes on every scroll frame, so the panel that reads it recomposes while the
    // list moves.
    val firstVisibleItemScrollOffset by remember {
        derivedStateOf {
            lazyListState.firstVisibleItemScrollOffset
        }
    }
    // index of the last item currently on screen
    val visibleIndex by remember {
        derivedStateOf {
            // Falls back to 0 before the first layout, when no items are visible yet.
            lazyListState.layoutInfo.visibleItemsInfo.lastOrNull()?.index ?: 0
        }
    }

    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        NavigationBar(
            title = stringResource(R.string.confirmation_and_payment),
            elevation = 0.dp,
            onBackClick = { onFinish() }
        )

        // The divider appears only after the list has moved off its top.
        AnimatedVisibility(showScroll) {
            CheckOutHeaderDivider()
        }
        // Weight 1 gives the Box all height left under the navigation bar and divider.
        Box(
            modifier = Modifier.weight(1f),
            contentAlignment = Alignment.TopStart
        ) {
            LazyColumn(
                state = lazyListState
            ) {
                item { CheckOutItem1(viewModel) }
                item { CheckOutItem2(viewModel) }
                item { CheckOutItem3(viewModel, onFinish) }
                item { CheckOutItem4(viewModel, calculateState) }
                item { CheckOutItem5(viewModel) }
                item { CheckOutBottomSpacer() }
            }
            // Declared after the LazyColumn, so the warning overlays the top of the list instead
            // of pushing it down.
            if (showMessagePaymentMinMoney) {
                Row(
                    modifier = Modifier
                        .padding(16.dp)
                        .background(
                            Color(0xfffff5c0),
                            RoundedCornerShape(6.dp)
                        )
                        .clip(RoundedCornerShape(6.dp)),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    ImageResource(
                        id = R.drawable.ic_warning,
                        modifier = Modifier.padding(start = 8.dp)
                    )
                    val type = when(paymentWay){
                        PaymentMethod.ZaLoPay -> stringResource(id = R.string.zalo_pay_wallet)
                        PaymentMethod.MoMo -> stringResource(id = R.string.momo_wallet)
                        PaymentMethod.Shoppe -> stringResource(id = R.string.shopee_pay_wallet)
                        PaymentMethod.Credit -> stringResource(id = R.string.promo_us03_credit_card)
                        PaymentMethod.Debit -> stringResource(id = R.string.promo_us03_debit_card)
                        else -> ""
                    }
                    // The wallet name is passed both into the formatted text and again on its own,
                    // together with two styles for customString.
                    Text(
                        text = customString(
                            fullText = stringResource(
                                id = R.string.the_total_payment_amount_hasn_t_reached_the_minimum_payment_of_payment_please_choose_to_pay_at_the_hotel,
                                type
                            ),
                            type,
                            contentSmallSemiBoldStyle(),
                            contentSmallBoldStyle()
                        ),
                        modifier = Modifier.padding(start = 10.dp, top = 8.dp, end = 8.dp, bottom = 8.dp)
                    )
                }
            }
            // Drawn last in the Box, so it sits over the bottom of the list; it receives the
            // scroll offset and last visible index to follow scrolling.
            PaymentMethod(
                modifier = Modifier.align(Alignment.BottomCenter),
                viewModel = viewModel,
                firstVisibleItemScrollOffset,
                visibleIndex,
                calculateState
            )
        }
    }

}
