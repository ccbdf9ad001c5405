/*
 * Extension helpers that turn Int codes and amounts into display text: density conversion,
 * thousand-based currency rounding and formatting, booking types, payment and gender codes to
 * localized resource names or fixed Amplitude labels, and ordinals. Number formatting goes through
 * formatNumber, which reads App.instance.language to pick separators. Both formatCurrencyWithUnit
 * overloads build on it and append the unit_money resource. The payment, status and gender lookups
 * return an empty string for null or unknown codes, while getNamePaymentMethodAmp falls back to
 * N/A.
 */
package com.selvatix.hotel.utils.extensions

import android.content.Context
import android.content.res.Resources
import com.selvatix.core.data.res.BookingType
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.models.form.getNameAverage
import com.selvatix.hotel.utils.LocaleUtils
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

/**
 * Converts dp to pixels with the system display density and truncates the result: 10 at density
 * 2.75 gives 27.
 */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

/**
 * The inverse conversion also truncates, so it does not always round-trip: 27 at density 2.75
 * gives 9, not 10.
 */
val Int.px: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

/**
 * Integer division drops the remainder, so 1999 shows as "1K" and 999 as "0K", while null gives "0
 * K" with a space.
 */
fun Int?.formatCurrency(): String {
    return if (this != null) {
        "${this / 1000}K"
    } else {
        "0 K"
    }
}

/**
 * Maps the booking codes 1, 2 and 3 to their types; every other value, including 0 and negatives,
 * becomes BookingType.None.
 */
val Int.nameBookingType: BookingType
    get() {
        return when (this) {
            1 -> BookingType.Hourly
            2 -> BookingType.Overnight
            3 -> BookingType.Daily
            else -> BookingType.None
        }
    }


/**
 * Groups digits in threes with no decimals and takes separators from the app language: 1234567
 * becomes 1.234.567 when the language is vi and 1,234,567 otherwise.
 */
fun Int?.formatNumber(): String {
    // This is the fallback result: if anything below throws, the plain toString text is returned
    // unformatted.
    var numberFormat = this.toString()
    try {
        // The symbols start from the current locale, but both separators are then overwritten, so
        // only the language code decides them.
        val symbols = DecimalFormatSymbols(LocaleUtils.getLocaleCurrent(App.instance.language))

        if (App.instance.language == "vi") {
            symbols.decimalSeparator = ','
            symbols.groupingSeparator = '.'
        } else {
            symbols.decimalSeparator = '.'
            symbols.groupingSeparator = ','
        }

        val decimalFormat = DecimalFormat("#,###", symbols)
        numberFormat = decimalFormat.format(this)

    } catch (e: Exception) {

    }
    return numberFormat
}

/**
 * Rounds half up to the nearest thousand for non-negative amounts: 12499 gives 12000 and 12500
 * gives 13000, and null gives 0.
 */
fun Int?.roundCurrency(): Int {
    if (this == null) return 0
    return (if (this % 1000 < 500) {
        this / 1000
    } else {
        (this / 1000) + 1
    }) * 1000
}

/**
 * Sử dụng để format number thành chuỗi có đơn vị tiền tệ, phụ thuộc vào tham số isUnit.
 * Nếu tham số này là true -> in ra đơn vị tiền tệ theo ngôn ngữ của ứng dụng.
 * */

fun Int.formatCurrencyWithUnit(context: Context, isUnit: Boolean = false): String {
    var formattedNumber = "0"
    // Zero and negative amounts skip formatting, and with the unit they get a literal 0đ rather
    // than the unit_money resource that the positive path uses.
    if (this <= 0) return if (isUnit) "0đ" else formattedNumber
    try {
        // Positive amounts are grouped by formatNumber, so the separators follow
        // App.instance.language, not this context's locale.
        formattedNumber = this.formatNumber()
    } catch (e: Exception) {
    }
    return if (isUnit) {
        val currency =
            context.getString(R.string.unit_money)

        "$formattedNumber$currency"
    } else {
        formattedNumber
    }
}


/**
 * Sử dụng để format number thành chuỗi có đơn vị tiền tệ, phụ thuộc vào tham số isUnit.
 * Nếu tham số này là true -> in ra đơn vị tiền tệ theo ngôn ngữ của ứng dụng.
 * */

fun Int?.formatCurrencyWithUnit(isUnit: Boolean = false): String {
    var formattedNumber = "0"
    // Null, zero and negative all give "0". When isUnit is true, the unit_money resource read from
    // the application context is appended.
    if (this == null || this <= 0) return if (isUnit) "0" + App.instance.applicationContext.resources.getString(
        R.string.unit_money
    ) else formattedNumber
    try {
        formattedNumber = this.formatNumber()
    } catch (e: Exception) {
        LogUtils.logE(e.toString(), "formatCurrencyWithUnit")
    }
    return if (isUnit) {
        // Resources come from App.instance's application context, so this overload can be called
        // without a Context.
        val currency =
            App.instance.applicationContext.resources.getString(R.string.unit_money)

        "$formattedNumber$currency"
    } else {
        formattedNumber
    }
}

/**
 * Lấy tên theo đơn vị đặt phòng hiện tại
 * */

fun BookingType.getBookingTypeName(context: Context): String = if (this == BookingType.Hourly) {
    context.getString(R.string.label_hourly)
} else if (this == BookingType.Overnight) {
    context.getString(R.string.label_overnight)
} else {
    // Every type other than Hourly and Overnight, including BookingType.None, falls through to the
    // daily label.
    context.getString(R.string.label_daily)
}

/*
 * Lấy tên phục vụ cho amplitude
 * */
fun BookingType.getBookingTypeNameAmp(): String = if (this == BookingType.Hourly) {
    "Hourly"
} else if (this == BookingType.Overnight) {
    "Overnight"
} else {
    "Daily"
}

/**
 * định dạng số theo kiểu 1st, 2nd, 3rd, 4th, 5th,...
 * */
fun Int.ordinal(): String = "$this" +
        if (this % 100 in 11..13)
            "th"
        else
            arrayOf(
                "th",
                "st",
                "nd",
                "rd",
                "th",
                "th",
                "th",
                "th",
                "th",
                "th"
            )[this % 10]

/**
 * Lấy tên các hình thức thanh toán từ giỏ hàng
 * */

fun Int?.getNamePaymentCoupon(context: Context, decapitalize: Boolean = false): String {
    // Codes map to the cart's payment labels. Decapitalize only affects the wallet codes 3, 50 and
    // 60; 0, 41 and 42 come back as stored, and null or unknown codes give an empty string.
    val methodName = when (this) {
        0 -> context.getString(R.string.promo_us03_payment_at_the_hotel)
        3 -> if (decapitalize) {
            val wallet = context.getString(R.string.momo_wallet)
            // The empty check keeps wallet[0] from throwing when the translated text is blank.
            if (wallet.isNotEmpty()) {
                // Only the first character is lowercased, using the app language's locale so case
                // rules match the displayed language.
                val firstChar = wallet[0].lowercase(LocaleUtils.getLocaleCurrent(App.instance.language))
                val remainingString = wallet.substring(1)
                "$firstChar$remainingString"
            } else {
                wallet
            }
        } else {
            context.getString(R.string.momo_wallet)
        }
        41 -> context.getString(R.string.promo_us03_credit_card)
        42 -> context.getString(R.string.promo_us03_debit_card)
        50 -> if (decapitalize) {

            val wallet = context.getString(R.string.shopee_pay_wallet)
            if (wallet.isNotEmpty()) {
                val firstChar = wallet[0].lowercase(LocaleUtils.getLocaleCurrent(App.instance.language))
                val remainingString = wallet.substring(1)
                "$firstChar$remainingString"
            } else {
                wallet
            }
        } else {
            context.getString(R.string.shopee_pay_wallet)
        }
        60 -> if (decapitalize) {
            val wallet = context.getString(R.string.zalo_pay_wallet)
            if (wallet.isNotEmpty()) {
                val firstChar = wallet[0].lowercase(LocaleUtils.getLocaleCurrent(App.instance.language))
                val remainingString = wallet.substring(1)
                "$firstChar$remainingString"
            } else {
                wallet
            }
        } else {
            context.getString(R.string.zalo_pay_wallet)
        }
        else -> ""
    }
    return methodName
}

/**
 * Lấy tên các hình thức thanh toán từ pay method
 * */

fun Int?.getNamePaymentMethod(context: Context, decapitalize: Boolean = false): String {
    // Uses the same codes as getNamePaymentCoupon but different label resources for 0, 41 and 42,
    // and here decapitalize lowercases the first character of every listed method.
    val methodName = when (this) {
        0 -> if (decapitalize) {
            val payAtHotel = context.getString(R.string.pay_at_hotel)
            if (payAtHotel.isNotEmpty()) {
                val firstChar = payAtHotel[0].lowercase(LocaleUtils.getLocaleCurrent(App.instance.language))
                val remainingString = payAtHotel.substring(1)
                "$firstChar$remainingString"
            } else {
                payAtHotel
            }
        } else {
            context.getString(R.string.pay_at_hotel)
        }
        3 -> if (decapitalize) {
            val wallet = context.getString(R.string.momo_wallet)
            if (wallet.isNotEmpty()) {
                val firstChar = wallet[0].lowercase(LocaleUtils.getLocaleCurrent(App.instance.language))
                val remainingString = wallet.substring(1)
                "$firstChar$remainingString"
            } else {
                wallet
            }
        } else {
            context.getString(R.string.momo_wallet)
        }
        41 -> if (decapitalize) {
            val creditCard = context.getString(R.string.credit_card)
            if (creditCard.isNotEmpty()) {
                val firstChar = creditCard[0].lowercase(LocaleUtils.getLocaleCurrent(App.instance.language))
                val remainingString = creditCard.substring(1)
                "$firstChar$remainingString"
            } else {
                creditCard
            }
        } else {
            context.getString(R.string.credit_card)
        }
        42 -> if (decapitalize) {
            val atmCard = context.getString(R.string.atm_card)
            if (atmCard.isNotEmpty()) {
                val firstChar = atmCard[0].lowercase(LocaleUtils.getLocaleCurrent(App.instance.language))
                val remainingString = atmCard.substring(1)
                "$firstChar$remainingString"
            } else {
                atmCard
            }
        } else {
            context.getString(R.string.atm_card)
        }
        50 -> if (decapitalize) {
            val wallet = context.getString(R.string.shopee_pay_wallet)
            if (wallet.isNotEmpty()) {
                val firstChar = wallet[0].lowercase(LocaleUtils.getLocaleCurrent(App.instance.language))
                val remainingString = wallet.substring(1)
                "$firstChar$remainingString"
            } else {
                wallet
            }
        } else {
            context.getString(R.string.shopee_pay_wallet)
        }
        60 -> if (decapitalize) {
            val wallet = context.getString(R.string.zalo_pay_wallet)
            if (wallet.isNotEmpty()) {
                val firstChar = wallet[0].lowercase(LocaleUtils.getLocaleCurrent(App.instance.language))
                val remainingString = wallet.substring(1)
                "$firstChar$remainingString"
            } else {
                wallet
            }
        } else {
            context.getString(R.string.zalo_pay_wallet)
        }
        else -> ""
    }
    return methodName
}

/**
 * Lấy tên trạng thái thanh toán từ thanh toán
 * */

fun Int?.getNamePaymentStatus(context: Context, paymentProvider: Int): String {
    // Provider 0 overrides the receiver's status: such payments read as pay at hotel whatever
    // their status value.
    if (paymentProvider == 0) {
        return context.getString(R.string.pay_at_hotel)
    }
    // The receiver is the payment status. Values 0 to 3 map to unpaid, finished, error and
    // refunded, and anything else, including null, gives an empty string.
    val methodName = when (this) {
        0 -> context.getString(R.string.unpaid)
        1 -> context.getString(R.string.payment_finished)
        2 -> context.getString(R.string.payment_error)
        3 -> context.getString(R.string.refunded)
        else -> ""
    }
    return methodName
}


/**
 * Lấy tên phương thức thanh toán dùng cho amplitude
 * */
fun Int?.getNamePaymentMethodAmp(): String = when (this) {
    // Fixed English text that does not depend on the app language, so analytics values stay the
    // same across locales.
    0 -> "Pay at hotel"
    3 -> "MoMo e-Wallet"
    41 -> "Credit Card"
    42 -> "ATM Card"
    50 -> "ShopeePay"
    60 -> "ZaloPay"
    else -> "N/A"
}

/**
 * Lấy tên giới tính (Nam, Nữ)
 * */
fun Int?.toNameGender(context: Context): String {
    // 1 and 2 map to the male and female labels; null or any other value gives an empty string.
    val payMethodName =
        when (this) {
            1 -> context.getString(R.string.male)
            2 -> context.getString(R.string.female)
            else -> ""
        }
    return payMethodName
}


/**
 * Get các biểu thị đánh giá phòng
 * */

// Same labels and bounds as the review screens' getNameAverage.
fun Double.getNameMarkRating(context: Context): String = getNameAverage(context)
