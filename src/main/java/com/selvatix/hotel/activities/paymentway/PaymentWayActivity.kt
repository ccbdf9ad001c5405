/*
 * Shows a Compose screen where the user picks a payment method and returns the confirmed choice to
 * the screen that launched it. addControls hands the launching Intent to the view model.
 * ActivityContent then collects the view model's flows: per-method promotion text, tag text and
 * disable message, plus the current selection, the confirmation data, the disable message to show
 * and the coupon popup flag. Each Payment row sends a tap either to setMessageDisable or to
 * changePaymentMethod. The confirm button calls confirmPayment, and once dataConfirmPayment turns
 * non-null the activity sets it as its result and finishes.
 */
package com.selvatix.hotel.activities.paymentway

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.selvatix.core.compose.TextContentMediumBold
import com.selvatix.hotel.R
import android.content.Intent
import android.os.Bundle
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.selvatix.core.compose.ButtonGo2Joy
import com.selvatix.core.compose.ImageResource
import com.selvatix.core.compose.Line
import com.selvatix.core.compose.NavigationBar
import com.selvatix.core.compose.TextContentMediumRegular
import com.selvatix.core.compose.TextContentXSmallSemiBold
import com.selvatix.core.compose.dpToSp
import com.selvatix.core.compose.noRippleClickable
import com.selvatix.core.helper.isNotNullOrEmpty
import dagger.hilt.android.AndroidEntryPoint

// Content of the agree button (passed to ButtonGo2Joy)
val agreeButtonLabel: @Composable RowScope.() -> Unit = {
    TextContentMediumBold(
        text = stringResource(id = R.string.btn_agree),
        color = R.color.white
    )
}

/**
 * AndroidEntryPoint lets Hilt inject this activity. The viewModel used throughout comes from the
 * generic base class.
 */
@AndroidEntryPoint
class PaymentWayActivity : Hilt_PaymentWayActivity<PaymentWayViewModel>() {
    @Composable
    override fun ActivityContent() {
        // Every flow is collected with collectAsStateWithLifecycle, so collection pauses while the
        // activity is below STARTED and each new value recomposes this function.
        val paymentWay by viewModel.paymentWay.collectAsStateWithLifecycle()
        val promotionAtHotel by viewModel.promotionAtHotel.collectAsStateWithLifecycle()
        val tagPromotionAtHotel by viewModel.tagPromotionHotel.collectAsStateWithLifecycle()
        val promotionDebit by viewModel.promotionDebit.collectAsStateWithLifecycle()
        val tagPromotionDebit by viewModel.tagPromotionDebit.collectAsStateWithLifecycle()
        val promotionCredit by viewModel.promotionCredit.collectAsStateWithLifecycle()
        val tagPromotionCredit by viewModel.tagPromotionCredit.collectAsStateWithLifecycle()
        val promotionMoMo by viewModel.promotionMoMo.collectAsStateWithLifecycle()
        val tagPromotionMoMo by viewModel.tagPromotionMoMo.collectAsStateWithLifecycle()
        val promotionZaLoPay by viewModel.promotionZaLoPay.collectAsStateWithLifecycle()
        val tagPromotionZaLoPay by viewModel.tagPromotionZaLoPay.collectAsStateWithLifecycle()
        val promotionShoppe by viewModel.promotionShoppe.collectAsStateWithLifecycle()
        val tagPromotionShoppe by viewModel.tagPromotionShoppe.collectAsStateWithLifecycle()
        val msgDisableAtHotel by viewModel.msgDisableAtHotel.collectAsStateWithLifecycle()
        val msgDisableDebit by viewModel.msgDisableDebit.collectAsStateWithLifecycle()
        val msgDisableCredit by viewModel.msgDisableCredit.collectAsStateWithLifecycle()
        val msgDisableMoMo by viewModel.msgDisableMoMo.collectAsStateWithLifecycle()
        val msgDisableZaLoPay by viewModel.msgDisableZaLoPay.collectAsStateWithLifecycle()
        val msgDisableShoppe by viewModel.msgDisableShoppe.collectAsStateWithLifecycle()

        // A null selection means nothing is chosen yet, which keeps the confirm button disabled.
        val paymentMethodSelected by viewModel.paymentMethodSelected.collectAsStateWithLifecycle()
        val dataConfirmPayment by viewModel.dataConfirmPayment.collectAsStateWithLifecycle()
        val messageDisable by viewModel.messageDisable.collectAsStateWithLifecycle()
        val showPopupCannotApplyCoupon by viewModel.showPopupCannotApplyCoupon.collectAsStateWithLifecycle()

        // These calls run inside composition, so they repeat on every recomposition while
        // paymentWay is non-null, not just once. They fill the per-method disable and promotion
        // flows read above.
        paymentWay?.let {
            viewModel.disablePayment(LocalContext.current, it)
            viewModel.promotionPayment(LocalContext.current, it)
        }

        // The result extra is keyed by PaymentWayForm's class name, so the caller must read it
        // with that same key. finish() runs as soon as a recomposition sees non-null confirmation
        // data.
        dataConfirmPayment?.let {
            setResult(RESULT_OK, Intent().putExtra(PaymentWayForm::class.java.name, it))
            finish()
        }

        Column {
            NavigationBar(
                title = getString(R.string.payment_method), elevation = 0.dp)
            Line()
            // weight(1f) gives the list all leftover height, which keeps the divider and confirm
            // button pinned at the bottom even when the rows are short.
            LazyColumn(Modifier.weight(1f)) {

                // Rows appear in this fixed order (MoMo, ZaLoPay, Shoppe, Credit, Debit, AtHotel),
                // which is unrelated to each method's integer value. visibleLine keeps its
                // default, so even the last row draws a divider.
                item {
                    Payment(
                        PaymentMethod.MoMo,
                        paymentMethodSelected is PaymentMethod.MoMo,
                        promotionMoMo,
                        tagPromotionMoMo,
                        msgDisableMoMo
                    )
                }

                item {
                    Payment(
                        PaymentMethod.ZaLoPay,
                        paymentMethodSelected is PaymentMethod.ZaLoPay,
                        promotionZaLoPay,
                        tagPromotionZaLoPay,
                        msgDisableZaLoPay
                    )
                }

                item {
                    Payment(
                        PaymentMethod.Shoppe,
                        paymentMethodSelected is PaymentMethod.Shoppe,
                        promotionShoppe,
                        tagPromotionShoppe,
                        msgDisableShoppe
                    )
                }

                item {
                    Payment(
                        PaymentMethod.Credit,
                        paymentMethodSelected is PaymentMethod.Credit,
                        promotionCredit,
                        tagPromotionCredit,
                        msgDisableCredit
                    )
                }

                item {
                    Payment(
                        PaymentMethod.Debit,
                        paymentMethodSelected is PaymentMethod.Debit,
                        promotionDebit,
                        tagPromotionDebit,
                        msgDisableDebit
                    )
                }

                item {
                    Payment(
                        PaymentMethod.AtHotel,
                        paymentMethodSelected is PaymentMethod.AtHotel,
                        promotionAtHotel,
                        tagPromotionAtHotel,
                        msgDisableAtHotel
                    )
                }
            }


            Line()


            // Enabled only after a method is selected. A disabled row can never become the
            // selection, because tapping it opens its message instead.
            ButtonGo2Joy(
                text = stringResource(R.string.confirm),
                onClick = { viewModel.confirmPayment() },
                Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                enabled = paymentMethodSelected != null
            ) {
                // ConfirmButtonContent returns row content for the chosen method, and that content
                // is invoked here with the button's RowScope as receiver.
                ConfirmButtonContent(paymentMethodSelected)(this)
            }

            PopupCouponCannotApplyCoupon(showPopupCannotApplyCoupon)

            // The dialog is visible exactly while messageDisable is non-null. The empty
            // AnnotatedString only fills the non-null parameter and is never shown. Dismissing the
            // dialog or pressing its button both clear the message.
            PopupMessage(
                showDialog = messageDisable != null,
                content = messageDisable ?: AnnotatedString(""),
                titlePrimaryButton = getString(R.string.agree),
                onDismissRequest = { viewModel.setMessageDisable(null) },
                primaryButton = { viewModel.setMessageDisable(null) }
            )
        }
    }

    /**
     * Renders one selectable method row. A non-null msgDisable marks the row disabled, which swaps
     * in the off icon, the sub text colour and the disabled check mark, and turns a tap into
     * showing that message. The promotion tint and the AtHotel note test for empty text instead.
     * For example, msgDisable = AnnotatedString("") gives the off icon and disabled check, yet the
     * promotion stays in the primary colour and the attention note still shows.
     */
    @Composable
    fun Payment(
        paymentMethod: PaymentMethod,
        selected: Boolean = false,
        promotion: String? = null,
        tag: String? = null,
        msgDisable: AnnotatedString? = null,
        visibleLine: Boolean = true
    ) {
        // The when is exhaustive over the sealed class. Each branch picks the off icon variant
        // when a disable message exists and uses the same label resource as PaymentMethod.resId.
        val (icon, label) = when (paymentMethod) {
            is PaymentMethod.AtHotel -> (if (msgDisable != null) R.drawable.ic_payment_pay_at_hotel_off else R.drawable.ic_payment_pay_at_hotel) to R.string.pay_at_hotel
            is PaymentMethod.Credit -> (if (msgDisable != null) R.drawable.ic_credit_off else R.drawable.ic_credit_on) to R.string.credit_card
            is PaymentMethod.Debit -> (if (msgDisable != null) R.drawable.ic_atm_off else R.drawable.ic_atm_on) to R.string.atm_card
            is PaymentMethod.MoMo -> (if (msgDisable != null) R.drawable.ic_momo_off else R.drawable.ic_momo) to R.string.momo_wallet
            is PaymentMethod.ZaLoPay -> (if (msgDisable != null) R.drawable.ic_zalo_pay_off else R.drawable.ic_zalo_pay) to R.string.zalo_pay_wallet
            is PaymentMethod.Shoppe -> (if (msgDisable != null) R.drawable.ic_shopee_pay_off else R.drawable.ic_shopee_pay) to R.string.shopee_pay_wallet
        }

        // The whole row, including the promotion, note and tag, is one click target with no
        // ripple.
        Column(modifier = Modifier
            .padding(horizontal = 16.dp)
            .noRippleClickable {
                // A disabled method shows its reason instead of being selected
                if (msgDisable != null) viewModel.setMessageDisable(msgDisable)
                else viewModel.changePaymentMethod(paymentMethod)
            }) {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Box(
                    modifier = Modifier
                        .padding(end = 8.dp)
                        .size(32.dp),
                    contentAlignment = Alignment.TopStart
                ) {
                    ImageResource(
                        resId = icon,
                        modifier = Modifier.align(alignment = Alignment.Center)
                    )
                }

                TextContentMediumRegular(
                    text = stringResource(label),
                    modifier = Modifier.padding(vertical = 12.dp),
                    color = if (msgDisable != null) R.color.content_text_sub else R.color.content_text_main
                )

                // weight(1f) makes the promotion area absorb the free width, which pushes the
                // check icon to the row's right edge.
                Row(
                    modifier = Modifier
                        .padding(horizontal = 8.dp)
                        .weight(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // promotion is passed as promotion ?: "" below, so this guard alone decides
                    // when the icon and text appear.
                    if (promotion.isNotNullOrEmpty()) {
                        ImageResource(
                            R.drawable.ic_theme_promotion_reservation,
                            modifier = Modifier.padding(end = 4.dp),
                            colorFilter = ColorFilter.tint(
                                colorResource(
                                    if (msgDisable?.text.isNullOrEmpty()) R.color.color_primary
                                    else {
                                        R.color.content_on_btndisable
                                    }
                                )
                            )
                        )
                        // maxLines = 1 keeps a long promotion from growing the row's height.
                        TextContentXSmallSemiBold(
                            text = promotion ?: "",
                            color = if (msgDisable?.text.isNullOrEmpty()) R.color.color_primary
                            else {
                                R.color.content_on_btndisable
                            },
                            maxLines = 1
                        )
                    }
                }

                // Priority is disabled, then selected, then unselected, so a disabled method never
                // shows as checked.
                ImageResource(
                    if (msgDisable != null) R.drawable.ic_check_disable_circle else if (selected) R.drawable.ic_checked_circle else R.drawable.ic_check_circle,
                    modifier = Modifier.padding(start = 12.dp)
                )
            }

            // The attention note is shown only under AtHotel, and only when the row has no disable
            // message or the message's text is empty.
            if (paymentMethod is PaymentMethod.AtHotel && msgDisable?.text.isNullOrEmpty()) {
                Row(
                    verticalAlignment = Alignment.CenterVertically,
                    modifier = Modifier.padding(bottom = 8.dp)
                ) {
                    ImageResource(
                        R.drawable.ic_report_issue,
                        modifier = Modifier
                            .size(16.dp)
                            .padding(end = 4.dp),
                        contentScale = ContentScale.Inside
                    )

                    TextContentXSmallSemiBold(
                        text = stringResource(R.string.attention_payment_method),
                        modifier = Modifier
                            .weight(1f)
                            .padding(vertical = 4.dp),
                        color = R.color.content_text_sub_02
                    )
                }
            }

            // The tag box is shown only when the tag has content. PromotionAndTagLine repeats this
            // same check internally.
            if (tag.isNotNullOrEmpty()) {
                PromotionAndTagLine(tag, msgDisable)
            }

            if (visibleLine) {
                Line()
            }
        }
    }

    /**
     * Draws the tag inside a rounded box. Here, unlike the row's promotion, the enabled styling
     * depends on msgDisable being null rather than on its text being empty. The enabled background
     * is a fixed ARGB colour and the disabled one is surface_02. The text size is set as 16 dp
     * converted to sp.
     */
    @Composable
    private fun PromotionAndTagLine(
        tag: String?,
        msgDisable: AnnotatedString?
    ) {
        Column(
            modifier = Modifier
                .padding(bottom = 8.dp)
                .fillMaxWidth()
                .wrapContentHeight()
                .background(
                    color = if (msgDisable == null) Color(
                        0xFFF0F7FD
                    ) else colorResource(R.color.surface_02), shape = RoundedCornerShape(6.dp)
                )
                .padding(
                    horizontal = 8.dp,
                    vertical = 6.dp
                )
        ) {
            if (tag.isNotNullOrEmpty()) {
                TextContentXSmallSemiBold(
                    text = tag.toString(),
                    color = if (msgDisable == null) R.color.semantic_blue else R.color.content_on_btndisable,
                    fontSize = 16.dp.dpToSp(),
                )
            }
        }
    }

    /**
     * paymentWay is kept as a State object rather than a delegated value, and it is passed on
     * unread to the popup content.
     */
    @Composable
    fun PopupCouponCannotApplyCoupon(showDialog: Boolean = false) {
        val paymentWay = viewModel.paymentWay.collectAsStateWithLifecycle()

        if (showDialog) {
            // onDismissRequest does nothing, so back presses and outside taps leave the dialog
            // open for as long as showDialog stays true.
            Dialog(
                onDismissRequest = {}
            ) {
                // Inside the Dialog lambda, this refers to the activity. The builder receives the
                // activity, and the composable it returns is invoked immediately.
                PopupCouponCannotApplyCouponContent(paymentWay, this)()
            }
        }
    }

    @Composable
    fun PopupMessage(
        showDialog: Boolean = false,
        content: AnnotatedString,
        titlePrimaryButton: String,
        onDismissRequest: () -> Unit,
        primaryButton: () -> Unit
    ) {
        if (showDialog) {
            Dialog(onDismissRequest = onDismissRequest) {
                // The primary button action and the content come straight from the caller. This
                // shared popup is used for every disable message.
                PopupMessageSurface(content, 0, titlePrimaryButton, primaryButton).Content()
            }
        }
    }

    /**
     * Runs during activity setup. It forwards the launching Intent to getDataOtherScreen, and the
     * view model's flows that ActivityContent reads are built from that data.
     */
    override fun addControls(savedInstanceState: Bundle?) {
        val intent = intent
        viewModel.getDataOtherScreen(intent)
    }
}
