/*
 * Backs a payment-method picker: it reads a PaymentWayForm from the launching Intent, turns its
 * integer method code into the preselected PaymentMethod, and exposes each method's promotion
 * text, tag and disabled-reason message as StateFlows for the UI. disablePayment and
 * promotionPayment fan out into per-method work; all of it runs in separate IO coroutines except
 * the pay-at-hotel check, so the per-method flows fill in independently and in no fixed order.
 * confirmPayment checks the chosen method against its promotion flow and either raises the
 * cannot-apply-coupon popup or calls applyPayment. applyPayment writes the choice into the form
 * held in paymentWay and publishes that same instance through dataConfirmPayment.
 */
package com.selvatix.hotel.activities.paymentway

import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.lifecycle.viewModelScope
import com.selvatix.core.compose.openSansFamily
import com.selvatix.core.helper.isNotNullOrEmpty
import com.selvatix.hotel.R
import com.selvatix.hotel.base.BaseViewModel
import com.selvatix.hotel.models.PaymentMethodForm
import com.selvatix.hotel.utils.Utils
import com.selvatix.hotel.utils.extensions.formatCurrencyWithUnit
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch

/**
 * Every coroutine launched here runs on Dispatchers.IO with handlerException added to its context.
 */
class PaymentWayViewModel @Inject constructor() : BaseViewModel() {

    private val _paymentWay = MutableStateFlow<PaymentWayForm?>(null)
    val paymentWay: StateFlow<PaymentWayForm?> = _paymentWay

    /**
     * These backing flows are internal rather than private, so other code in the same module can
     * write them; each promotion and tag flow stays null until written.
     */
    internal val _promotionAtHotel = MutableStateFlow<String?>(null)
    val promotionAtHotel: StateFlow<String?> = _promotionAtHotel
    internal val _tagPromotionHotel = MutableStateFlow<String?>(null)
    val tagPromotionHotel: StateFlow<String?> = _tagPromotionHotel
    internal val _promotionDebit = MutableStateFlow<String?>(null)
    val promotionDebit: StateFlow<String?> = _promotionDebit
    internal val _tagPromotionDebit = MutableStateFlow<String?>(null)
    val tagPromotionDebit: StateFlow<String?> = _tagPromotionDebit
    internal val _promotionCredit = MutableStateFlow<String?>(null)
    val promotionCredit: StateFlow<String?> = _promotionCredit
    internal val _tagPromotionCredit = MutableStateFlow<String?>(null)
    val tagPromotionCredit: StateFlow<String?> = _tagPromotionCredit
    internal val _promotionMoMo = MutableStateFlow<String?>(null)
    val promotionMoMo: StateFlow<String?> = _promotionMoMo
    internal val _tagPromotionMoMo = MutableStateFlow<String?>(null)
    val tagPromotionMoMo: StateFlow<String?> = _tagPromotionMoMo
    internal val _promotionZaLoPay = MutableStateFlow<String?>(null)
    val promotionZaLoPay: StateFlow<String?> = _promotionZaLoPay
    internal val _tagPromotionZaLoPay = MutableStateFlow<String?>(null)
    val tagPromotionZaLoPay: StateFlow<String?> = _tagPromotionZaLoPay
    internal val _promotionShoppe = MutableStateFlow<String?>(null)
    val promotionShoppe: StateFlow<String?> = _promotionShoppe
    internal val _tagPromotionShoppe = MutableStateFlow<String?>(null)
    val tagPromotionShoppe: StateFlow<String?> = _tagPromotionShoppe
    /**
     * Only this class writes the pay-at-hotel message, and it does so synchronously inside
     * isDisableAtHotel.
     */
    private val _msgDisableAtHotel = MutableStateFlow<AnnotatedString?>(null)
    val msgDisableAtHotel = _msgDisableAtHotel.asStateFlow()
    internal val _msgDisableDebit = MutableStateFlow<AnnotatedString?>(null)
    val msgDisableDebit = _msgDisableDebit.asStateFlow()
    internal val _msgDisableCredit = MutableStateFlow<AnnotatedString?>(null)
    val msgDisableCredit = _msgDisableCredit.asStateFlow()
    internal val _msgDisableMoMo = MutableStateFlow<AnnotatedString?>(null)
    val msgDisableMoMo = _msgDisableMoMo.asStateFlow()
    internal val _msgDisableZaLoPay = MutableStateFlow<AnnotatedString?>(null)
    val msgDisableZaLoPay = _msgDisableZaLoPay.asStateFlow()
    internal val _msgDisableShoppe = MutableStateFlow<AnnotatedString?>(null)
    val msgDisableShoppe = _msgDisableShoppe.asStateFlow()
    /**
     * A null value means nothing is selected, and confirmPayment then returns without doing
     * anything.
     */
    private val _paymentMethodSelected = MutableStateFlow<PaymentMethod?>(null)
    val paymentMethodSelected: StateFlow<PaymentMethod?> = _paymentMethodSelected

    private val _dataConfirmPayment = MutableStateFlow<PaymentWayForm?>(null)
    val dataConfirmPayment: StateFlow<PaymentWayForm?> = _dataConfirmPayment

    /**
     * Set only through setMessageDisable; nothing else in this class reads or writes it.
     */
    private val _messageDisable = MutableStateFlow<AnnotatedString?>(null)
    val messageDisable = _messageDisable.asStateFlow()

    fun setMessageDisable(message: AnnotatedString?) {
        this._messageDisable.value = message
    }

    fun showPopupCannotApplyCoupon(show: Boolean) {
        _showPopupCannotApplyCoupon.value = show
    }

    /**
     * confirmPayment sets this to true; it goes back to false through applyPayment(removeCoupon =
     * true) or showPopupCannotApplyCoupon(false).
     */
    private val _showPopupCannotApplyCoupon = MutableStateFlow(false)
    val showPopupCannotApplyCoupon = _showPopupCannotApplyCoupon.asStateFlow()

    /**
     * Takes only the first emission. If the upstream fails, catch logs the error and completes the
     * flow, so firstOrNull returns null; an empty flow also gives null.
     */
    internal suspend fun getMinMoney(): Int? {
        return settingRepository.getMinMoney.catch { logMinMoneyError(it) }.firstOrNull()
    }

    fun getDataOtherScreen(intent: Intent) {
        // The parcelable is looked up under the fully qualified class name of PaymentWayForm, so
        // the sender must store it under that exact key.
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            try {
                // If the Intent has no extras, paymentWay becomes null and the selection below
                // becomes null as well.
                _paymentWay.value = intent.extras?.let { extras ->
                    val name = PaymentWayForm::class.java.name
                    // Android 13 (API 33) added the typed getParcelable overload; older versions
                    // fall back to the deprecated untyped call.
                    if (Build.VERSION.SDK_INT >= 33) {
                        extras.getParcelable(name, PaymentWayForm::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        extras.getParcelable<PaymentWayForm>(name)
                    }
                }
                val paymentMethodValue = _paymentWay.value?.paymentMethod
                val paymentMethod = paymentMethodValue?.getPaymentMethod()
                _paymentMethodSelected.value = paymentMethod
            } catch (exception: Exception) {
                FirebaseUtils.logCrashlytics(exception)
            }
        }
    }

    /**
     * A choice made by the user replaces the selection derived from the Intent.
     */
    fun changePaymentMethod(paymentMethod: PaymentMethod) {
        _paymentMethodSelected.value = paymentMethod
    }

    /**
     * The pay-at-hotel check finishes before this returns; the other five only launch coroutines,
     * so their messages arrive later.
     */
    fun disablePayment(context: Context, paymentWayForm: PaymentWayForm) {
        isDisableAtHotel(context, paymentWayForm)
        isDisableDebit(context, paymentWayForm)
        isDisableCredit(context, paymentWayForm)
        isDisableMoMo(context, paymentWayForm)
        isDisableZaLoPay(context, paymentWayForm)
        isDisableShoppe(context, paymentWayForm)
    }

    /**
     * Each method's promotion is updated in its own coroutine. The pay-at-hotel and Shoppe
     * variants take no context.
     */
    fun promotionPayment(context: Context, paymentWayForm: PaymentWayForm) {
        getPromotionPayAtHotel(paymentWayForm)
        getPromotionDebit(context, paymentWayForm)
        getPromotionCredit(context, paymentWayForm)
        getPromotionMoMo(context, paymentWayForm)
        getPromotionZaLoPay(context, paymentWayForm)
        getPromotionShoppe(paymentWayForm)
    }

    /**
     * Later assignments overwrite earlier ones, so the flash-sale or special-product message wins
     * over the unsupported-booking message, and both win over the no-show message.
     */
    private fun isDisableAtHotel(context: Context, paymentWayForm: PaymentWayForm) {
        // The result is non-null only when paymentActive contains the AtHotel code.
        val isEnableAtHotel = paymentWayForm.paymentActive.firstOrNull {
            it == PaymentMethod.AtHotel.value
        }

        if (paymentWayForm.userViolateBooking) {
            val msgDisableToggle = context.getString(R.string.you_are_not_eligible_to_use_this_payment_method_due_to_a_no_show_on_your_previous_booking)
            _msgDisableAtHotel.value = AnnotatedString(msgDisableToggle)
        }

        // Because && binds tighter than ||, this reads: AtHotel active AND logged in AND ((not
        // Agoda AND not flash sale AND no special product AND paymentWay is 1 or 2) OR
        // amountFromUser == 0). For example, a logged-in Agoda booking with AtHotel active and
        // amountFromUser 0 passes.
        val isStatusPay = isEnableAtHotel != null && Utils.isLogin() && (
                !paymentWayForm.isAgoda &&
                        !paymentWayForm.isFlashSale && !paymentWayForm.isHasSpecialProduct &&
                        (paymentWayForm.paymentWay == 1 || paymentWayForm.paymentWay == 2) ||
                        paymentWayForm.amountFromUser == 0L
                )

        if (!isStatusPay) {
            val paymentStatus =
                context.getString(R.string.sorry_the_current_booking_doesn_t_support_this_payment_method)
            _msgDisableAtHotel.value = AnnotatedString(paymentStatus)
        }

        // This runs even when isStatusPay is true. A flash-sale booking with amountFromUser 0
        // passes the check above but still ends with this message.
        if ((paymentWayForm.isFlashSale || paymentWayForm.isHasSpecialProduct)
        ) {
            val msgSpecialProductPayment = context.getString(
                R.string.bp_t17_02_flash_sale_room_and_add_on_product_don_t_support_this_payment_method,
            )
            _msgDisableAtHotel.value = AnnotatedString(msgSpecialProductPayment)
        }
    }

    /**
     * The context is captured by the IO coroutine and used there by checkDisableDebit.
     */
    private fun isDisableDebit(context: Context, paymentWayForm: PaymentWayForm) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            checkDisableDebit(paymentWayForm, context)
        }
    }

    /**
     * Builds the minimum-amount message with the formatted amount shown in bold and the text
     * before it in normal weight, both in the same color and font.
     */
    internal fun getErrorMinMoney(context: Context, minMoney: Int): AnnotatedString {
        val minMoneyFormat = minMoney.formatCurrencyWithUnit(true)
        val text = context.getString(R.string.msg_min_money, minMoneyFormat)
        var startIndex = 0
        var endIndex = 0
        val builder = buildAnnotatedString {
            // Only the first occurrence is bolded. The msg_min_money text must contain the
            // formatted amount verbatim; otherwise indexOf gives -1 and the substring calls below
            // throw.
            startIndex = text.indexOf(minMoneyFormat)
            endIndex = startIndex + minMoneyFormat.length
            withStyle(
                style = SpanStyle(
                    color = Color(0xFF333333),
                    fontWeight = FontWeight.Normal,
                    fontFamily = openSansFamily,
                ),
            ) {
                append(text.substring(0, startIndex))
            }

            withStyle(
                style = SpanStyle(
                    color = Color(0xFF333333),
                    fontWeight = FontWeight.Bold,
                    fontFamily = openSansFamily,
                ),
            ) {
                // For example, if the amount starts at index 10 and is 8 characters long,
                // characters 10 to 17 are bold.
                append(text.substring(startIndex, endIndex))
            }
            // The tail after the amount is appended without a SpanStyle, so it takes the default
            // style of whatever renders it.
            append(text.substring(endIndex))
        }
        return builder
    }

    private fun isDisableCredit(context: Context, paymentWayForm: PaymentWayForm) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            checkDisableCredit(paymentWayForm, context)
        }
    }

    private fun isDisableMoMo(context: Context, paymentWayForm: PaymentWayForm) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            checkDisableMoMo(paymentWayForm, context)
        }
    }

    private fun isDisableZaLoPay(context: Context, paymentWayForm: PaymentWayForm) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            checkDisableZaLoPay(paymentWayForm, context)
        }
    }

    private fun isDisableShoppe(context: Context, paymentWayForm: PaymentWayForm) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            checkDisableShoppe(paymentWayForm, context)
        }
    }

    private fun getPromotionPayAtHotel(paymentWayForm: PaymentWayForm) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            updatePromotionPayAtHotel(paymentWayForm)
        }
    }

    private fun getPromotionDebit(context: Context, paymentWayForm: PaymentWayForm) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            updatePromotionDebit(paymentWayForm)
        }
    }

    private fun getPromotionCredit(context: Context, paymentWayForm: PaymentWayForm) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            updatePromotionCredit(paymentWayForm)
        }
    }

    private fun getPromotionMoMo(context: Context, paymentWayForm: PaymentWayForm) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            updatePromotionMoMo(paymentWayForm)
        }
    }

    private fun getPromotionZaLoPay(context: Context, paymentWayForm: PaymentWayForm) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            applyPromotionZaLoPay(paymentWayForm)
        }
    }

    private fun getPromotionShoppe(paymentWayForm: PaymentWayForm) {
        viewModelScope.launch(Dispatchers.IO + handlerException) {
            updatePromotionShoppe(paymentWayForm)
        }
    }

    /**
     * Reads only the flows' current values. If a promotion coroutine has not finished yet, its
     * promotion is still null and counts as missing.
     */
    fun confirmPayment() {
        // payment option is not selected
        if (_paymentMethodSelected.value == null) return
        // True only when subTitleCoupon is non-null and non-empty.
        val hasCoupon = _paymentWay.value?.subTitleCoupon.isNotNullOrEmpty()
        val couponPaymentMethod = _paymentWay.value?.couponPaymentMethod.orEmpty()
        // When the coupon applies to every payment method, no branch below can show the popup.
        val isApplyAllPaymentMethodCoupon = PaymentMethodForm.applyAllPaymentMethod(couponPaymentMethod)
        // Worked case: Debit is selected, a coupon subtitle exists, promotionDebit is null, and
        // the coupon is not all-method, so the popup is shown and applyPayment is not called.
        val isShowPopupCannotApplyCoupon = when (_paymentMethodSelected.value) {
            is PaymentMethod.AtHotel -> {
                hasCoupon && _promotionAtHotel.value.isNullOrEmpty() && !isApplyAllPaymentMethodCoupon
            }

            is PaymentMethod.Debit -> {
                hasCoupon && _promotionDebit.value.isNullOrEmpty() && !isApplyAllPaymentMethodCoupon
            }

            is PaymentMethod.Credit -> {
                hasCoupon && _promotionCredit.value.isNullOrEmpty() && !isApplyAllPaymentMethodCoupon
            }

            is PaymentMethod.MoMo -> {
                hasCoupon && _promotionMoMo.value.isNullOrEmpty() && !isApplyAllPaymentMethodCoupon
            }

            is PaymentMethod.ZaLoPay -> {
                hasCoupon && _promotionZaLoPay.value.isNullOrEmpty() && !isApplyAllPaymentMethodCoupon
            }

            is PaymentMethod.Shoppe -> {
                hasCoupon && _promotionShoppe.value.isNullOrEmpty() && !isApplyAllPaymentMethodCoupon
            }

            else -> false
        }
        if (isShowPopupCannotApplyCoupon) {
            _showPopupCannotApplyCoupon.value = true
        } else {
            // With no coupon conflict, the payment is applied and the coupon is kept.
            applyPayment()
        }
    }

    // clear coupon if exists coupon
    fun applyPayment(removeCoupon: Boolean = false) {
        // Writes the selected method's integer code into the shared form in place; if paymentWay
        // is null, nothing is written and null is published below.
        _paymentWay.value?.paymentMethod = _paymentMethodSelected.value?.value

        // On this path the popup is closed and the coupon subtitle is cleared on the same form
        // instance that paymentWay still holds.
        if (removeCoupon) {
            _showPopupCannotApplyCoupon.value = false
            _paymentWay.value?.apply {
                // remove coupon promotion
                subTitleCoupon = null
            }
        }
        // StateFlow skips values equal to the current one, so a second call that publishes the
        // same form may not notify collectors again.
        _dataConfirmPayment.value = _paymentWay.value
    }

}

/**
 * Checks the six methods in order and returns the first whose code matches. A code that matches
 * none of them gives null, which leaves nothing selected in getDataOtherScreen.
 */
fun Int?.getPaymentMethod(): PaymentMethod? {
    return when {
        this == PaymentMethod.AtHotel.value -> PaymentMethod.AtHotel
        this == PaymentMethod.MoMo.value -> PaymentMethod.MoMo
        this == PaymentMethod.Credit.value -> PaymentMethod.Credit
        this == PaymentMethod.Debit.value -> PaymentMethod.Debit
        this == PaymentMethod.Shoppe.value -> PaymentMethod.Shoppe
        this == PaymentMethod.ZaLoPay.value -> PaymentMethod.ZaLoPay
        else -> null
    }
}
