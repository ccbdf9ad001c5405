/*
 * Builds the body of the "coupon cannot be applied" dialog. It shows one centred paragraph, with
 * the coupon subtitle from the form state in bold primary colour between two regular-weight
 * strings, and below it a row with Cancel and Agree buttons. Because paymentWayForm.value is read
 * during composition, the text follows later form updates. Both button handlers are built from the
 * activity, and the Agree handler calls applyPayment(true) on the activity's view model.
 */
package com.selvatix.hotel.activities.paymentway

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp

import com.selvatix.core.compose.ButtonGo2Joy
import com.selvatix.core.compose.SecondButton
import com.selvatix.core.compose.contentSmallSize
import com.selvatix.core.compose.dpToSp
import com.selvatix.core.compose.openSansFamily
import com.selvatix.hotel.R

/** Тело диалога «купон нельзя применить». */
internal class PopupCouponCannotApplyCouponContent(
    private val paymentWayForm: State<PaymentWayForm?>,
    private val activity: PaymentWayActivity,
) {
    @Composable
    operator fun invoke() {
        // The 16 dp horizontal padding keeps the text and buttons off the card edges, and the
        // column centres the paragraph horizontally.
        Column(
        modifier =
            Modifier.padding(
            horizontal = 16.dp,
        ),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // All three spans share the same font size and family and differ only in colour and
        // weight, so the sentence reads as one run of text with the coupon name emphasised.
        Text(
            text =
                buildAnnotatedString {
                    withStyle(
                        SpanStyle(
                            color = colorResource(R.color.content_text_main),
                            fontSize = contentSmallSize.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = openSansFamily,
                        ),
                    ) {
                        append(
                            stringResource(R.string.you_won_t_be_able_to_use_the_coupon),
                        )
                    }
                    withStyle(
                        SpanStyle(
                            color = colorResource(R.color.color_primary),
                            fontSize = contentSmallSize.dpToSp(),
                            fontWeight = FontWeight.Bold,
                            fontFamily = openSansFamily,
                        ),
                    ) {
                        // The spaces are appended inside the bold span because the neighbouring
                        // string resources are otherwise joined with no separator.
                        append(" ")
                        // If the form or its subTitleCoupon is null, the elvis fallback appends
                        // nothing, so only the two spaces separate the regular-weight parts.
                        append(paymentWayForm.value?.subTitleCoupon ?: "")
                        append(" ")
                    }
                    withStyle(
                        SpanStyle(
                            color = colorResource(R.color.content_text_main),
                            fontSize = contentSmallSize.dpToSp(),
                            fontWeight = FontWeight.Normal,
                            fontFamily = openSansFamily,
                        ),
                    ) {
                        append(
                            stringResource(
                                R.string.if_you_use_this_payment_method_do_you_want_to_continue,
                            ),
                        )
                    }
                },
            modifier =
                Modifier.padding(
                    top = 16.dp,
                ),
            textAlign = TextAlign.Center,
        )

        // The 24 dp top padding separates the buttons from the text, and the 16 dp bottom padding
        // is the last spacing inside the card.
        Row(
            modifier =
                Modifier.padding(
                    top = 24.dp,
                    bottom = 16.dp,
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // remember(activity) keeps one action instance across recompositions and builds a new
            // one only when the activity argument changes. Both buttons use fillMaxWidth with
            // weight 1f, so they split the row width left after the spacer equally. For example,
            // in a 300 dp row each button gets (300 − 8) / 2 = 146 dp.
            SecondButton(
                text =
                    stringResource(
                        R.string.cancel,
                    ),
                onClick = remember(activity) { ShowCannotApplyCouponPopupAction(activity) },
                modifier =
                    Modifier.fillMaxWidth().weight(
                        1f,
                    ),
                enabled = true,
            )

            // This fixed 8 dp gap has no weight, so its width is taken out before the two buttons
            // share the rest.
            Box(modifier = Modifier.width(8.dp))

            // Tapping Agree runs PopupCouponAgreeAction, which calls
            // activity.viewModel.applyPayment with true.
            ButtonGo2Joy(
                text =
                    stringResource(
                        R.string.btn_agree,
                    ),
                onClick = remember(activity) { PopupCouponAgreeAction(activity) },
                modifier =
                    Modifier.fillMaxWidth().weight(
                        1f,
                    ),
                enabled = true,
                content = agreeButtonLabel,
            )
        }
    }
    }
}
