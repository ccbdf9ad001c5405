/*
 * Builds the notice text for a coupon's allowed payment methods, read from a comma-separated id
 * string. When applyAllPaymentMethod finds every known method listed, one all-methods message is
 * returned; otherwise each id becomes a display name and the names are joined into a sentence.
 */
package com.selvatix.hotel.utils.extensions

import android.content.Context
import com.selvatix.core.data.PaymentMethod
import com.selvatix.core.data.res.CouponForm
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import java.util.Locale

/**
 * Returns true only when all six ids appear. Order and extra ids do not matter, but ids are
 * compared as exact strings, so spaces around commas make a match fail.
 */
fun applyAllPaymentMethod(paymentMethodList: String): Boolean {
    if (paymentMethodList.isEmpty()) return false
    val listPaymentId = paymentMethodList.split(",")
    if (listPaymentId.isEmpty()) return false
    if (!listPaymentId.contains(PaymentMethod.Hotel.paymentMethod.toString())) return false
    if (!listPaymentId.contains(PaymentMethod.MoMo.paymentMethod.toString())) return false
    if (!listPaymentId.contains(PaymentMethod.Credit.paymentMethod.toString())) return false
    if (!listPaymentId.contains(PaymentMethod.Debit.paymentMethod.toString())) return false
    if (!listPaymentId.contains(PaymentMethod.ShopeePay.paymentMethod.toString())) return false
    if (!listPaymentId.contains(PaymentMethod.ZaloPay.paymentMethod.toString())) return false
    return true
}

fun CouponForm.getNoticePaymentMethod(context: Context): String? {
    if (this.paymentMethod == null) return null
    val listPaymentId = this.paymentMethod!!
    if (applyAllPaymentMethod(listPaymentId)) return context.getString(R.string.promo_us03_applied_for_all_payment_methods)
    var stringPayment = StringBuilder()
    listPaymentId.split(",").map {
        // Each id must be numeric, since toInt throws otherwise; ids whose name is empty are
        // skipped, and outside English the name's first letter is lower-cased.
        val namePaymentMethod = it.toInt().getNamePaymentCoupon(context)
        if (namePaymentMethod.isNotEmpty()) {
            stringPayment.append(" ${
                if (App.instance.language != "en") {
                    "${namePaymentMethod.substring(0, 1).lowercase(Locale.ROOT)}${namePaymentMethod.substring(1)}"
                } else {
                    namePaymentMethod
                }},")
        }
    }
    // Drops the trailing comma and outer spaces: names X and Y build " X, Y," and end as "X, Y".
    stringPayment = StringBuilder(stringPayment.dropLast(1).toString().trim())
    return context.getString(R.string.promo_us03_pay_via_card_to_use_this_coupon, stringPayment.toString())
}
