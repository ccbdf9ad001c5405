package com.selvatix.hotel.feature.booking.checkout

import android.app.Activity
import android.content.Intent
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.selvatix.core.compose.ButtonLoadingGo2Joy
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.TextContentSmallRegular
import com.selvatix.core.compose.TextContentSmallSemiBold
import com.selvatix.core.compose.TextTitleMediumBold
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.hotel.R
import com.selvatix.hotel.activities.paymentway.PaymentMethod
import com.selvatix.hotel.activities.reservation.viewmodel.CalculateState
import com.selvatix.hotel.feature.booking.BookingViewModel
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.google.accompanist.placeholder.PlaceholderHighlight
import com.google.accompanist.placeholder.material.placeholder
import com.google.accompanist.placeholder.material.shimmer

// Payment method section of the checkout screen: chosen payment way, total amount and the book button.
@Composable
fun PaymentMethod(
    modifier: Modifier,
    viewModel: BookingViewModel,
    firstVisibleItemScrollOffset: Int,
    lastItemVisible: Int,
    calculateState: CalculateState?,
) {
    val context = LocalContext.current
    val isLoading = calculateState is CalculateState.Loading
    // The form is null unless the calculation succeeded, so while loading or after an error the
    // total renders as an empty string.
    val calculateForm = if (calculateState is CalculateState.Success) calculateState.calculateForm else null
    val lightShowToastMsg: State<Boolean?> = viewModel.showToastWarningBook.collectAsStateWithLifecycle()
    val paymentWay: State<PaymentMethod?> = viewModel.paymentWay.collectAsStateWithLifecycle()
    val showMessagePaymentMinMoney = viewModel.showMessagePaymentMinMoney.collectAsStateWithLifecycle()
    // Only a RESULT_OK result reaches the view model, so backing out of the picker keeps the
    // current payment way. The extras may be null when the result carries no data.
    val launcher = rememberLauncherForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            val data: Intent? = it.data
            viewModel.handleResultPaymentWay(data?.extras)
        }
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The value is a nullable Boolean; null and false both hide the warning.
        if (lightShowToastMsg.value == true) {
            ToastWarningBook(
                modifier = Modifier
                    .padding(bottom = 24.dp)
                    .align(Alignment.CenterHorizontally),
                viewModel,
            )

        }
        // Shadow above the section unless the list is scrolled onto it
        if (lastItemVisible != 5 || firstVisibleItemScrollOffset < 145)
            // The shadow is drawn unless both lastItemVisible equals 5 and the scroll offset has
            // reached 145.
            Box(
                modifier = Modifier
                    .height(16.dp)
                    .fillMaxWidth()
                    .background(
                        brush = Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color(0x0D000000),
                            )
                        )
                    )
            )
        Surface(
            color = Color.White,
        ) {
            val method = paymentWay.value
            // A null flag counts as hidden, the same as false.
            val isMessageVisible = showMessagePaymentMinMoney.value == true
            Column {
                Box(
                    modifier = Modifier
                        .noRippleClickable {
                            // The user event is set before the picker opens, and its result comes
                            // back through the launcher above.
                            val intent = Intent(context, PaymentWayActivity::class.java)
                            viewModel.userEvent.setValue(UserEvent.CLICK_PAYMENT_METHOD)
                            launcher.launch(intent)
                        }
                ) {
                    Row(
                        modifier = Modifier.padding(16.dp),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // While the minimum-amount message shows, every online method swaps to its
                        // "off" icon. Pay at hotel has no off variant, and a null or unlisted
                        // method falls back to the generic icon.
                        ImageResource(
                            resId = when (method) {
                                is PaymentMethod.AtHotel -> R.drawable.ic_payment_pay_at_hotel
                                is PaymentMethod.MoMo -> {
                                    if (isMessageVisible) R.drawable.ic_momo_off
                                    else R.drawable.ic_momo
                                }

                                is PaymentMethod.Credit -> {
                                    if (isMessageVisible) R.drawable.ic_credit_off
                                    else R.drawable.ic_credit_on
                                }

                                is PaymentMethod.Debit -> {
                                    if (isMessageVisible) R.drawable.ic_atm_off
                                    else R.drawable.ic_atm_on
                                }

                                is PaymentMethod.ZaLoPay -> {
                                    if (isMessageVisible) R.drawable.ic_zalo_pay_off
                                    else R.drawable.ic_zalo_pay
                                }

                                is PaymentMethod.Shoppe -> {
                                    if (isMessageVisible) R.drawable.ic_shopee_pay_off
                                    else R.drawable.ic_shopee_pay
                                }

                                else -> R.drawable.ic_payment
                            }
                        )

                        // The label greys out under the same flag as the icons, so text and icon
                        // always agree.
                        TextContentSmallSemiBold(
                            modifier = Modifier.padding(start = 4.dp),
                            text = stringResource(
                                when (method) {
                                    is PaymentMethod.AtHotel -> R.string.pay_at_hotel
                                    is PaymentMethod.Debit -> R.string.atm_card
                                    is PaymentMethod.Credit -> R.string.credit_card
                                    is PaymentMethod.MoMo -> R.string.momo_wallet
                                    is PaymentMethod.ZaLoPay -> R.string.zalo_pay_wallet
                                    is PaymentMethod.Shoppe -> R.string.shopee_pay_wallet
                                    else -> R.string.choose_payment_method
                                }
                            ),
                            resTextColor = if (isMessageVisible) R.color.content_text_sub else R.color.content_text_main
                        )

                        AnimatedVisibility(
                            visible = isMessageVisible,
                            modifier = Modifier.padding(start = 8.dp)
                        ) {
                            PopupMessage()
                        }

                        // This weighted spacer pushes the chevron to the far end of the row.
                        Box(modifier = Modifier.weight(1f))

                        ImageResource(resId = R.drawable.ic_system_next)
                    }
                }
                Line(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 8.dp)
                )
                Row(
                    modifier = Modifier.padding(start = 16.dp, end = 16.dp, bottom = 20.dp),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Column {
                        TextContentSmallRegular(
                            text = stringResource(R.string.total_payment),
                            resTextColor = R.color.content_text_sub_02
                        )

                        // The shimmer placeholder covers the total only while the calculation is
                        // loading.
                        TextTitleMediumBold(
                            text = calculateForm?.amountFromUser?.formatCurrencyWithUnit(context, true)
                                ?: "", modifier = modifier.placeholder(visible = isLoading, highlight = PlaceholderHighlight.shimmer()),
                        )
                    }
                    // This spacer keeps the total on the left and pushes the button to the right
                    // edge.
                    Box(modifier = Modifier.weight(1f))

                    val bookButtonText = stringResource(
                        when (method) {
                            // Null and pay-at-hotel share the plain book label. This pairing has
                            // to match the branch in onClick and the event mapping below, or the
                            // label and the action would disagree.
                            null, is PaymentMethod.AtHotel -> R.string.book
                            else -> R.string.reservation_payment_btn
                        }
                    )
                    ButtonLoadingGo2Joy(
                        text = bookButtonText,
                        onClick = {
                            if (paymentWay.value != null && paymentWay.value !is PaymentMethod.AtHotel) {
                                // onClick reads paymentWay.value at click time rather than the
                                // method captured during composition. Any chosen method other than
                                // pay at hotel goes through postPaymentMethod, while no selection
                                // or pay at hotel books directly.
                                viewModel.postPaymentMethod()
                            } else viewModel.bookHotel()
                            viewModel.userEvent.setValue(
                                when (paymentWay.value) {
                                    // The event is recorded after the action is started. Its
                                    // bundle carries the chosen method's string, or the "choose
                                    // payment method" text when nothing is selected.
                                    null, is PaymentMethod.AtHotel -> UserEvent.BOOK_RESERVATION
                                    else -> UserEvent.RESERVATION_PAYMENT_BTN
                                }
                                , bundleOf(
                                    com.selvatix.core.models.Constants.CHOOSE_PAYMENT_METHOD to context.getString(paymentWay.value?.resId ?: R.string.choose_payment_method)
                                )
                            )
                        },
                        isLoading = isLoading,
                        isFullWidth = true,
                        width = 128.dp,
                    ) {
                        Text(text = bookButtonText)
                    }
                }
            }
        }
    }
}
