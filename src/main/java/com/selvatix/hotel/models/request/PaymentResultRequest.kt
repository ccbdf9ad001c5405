/*
 * Holds the fields of a payment result, such as app and transaction ids, result code, status,
 * booking serial, provider and paid flag, as a request body. Its companion defines provider codes
 * and maps the app's payment-method codes onto them.
 */
package com.selvatix.hotel.models.request

import com.selvatix.hotel.models.PaymentMethodForm

data class PaymentResultRequest(
    var appData: String? = null,
    var appTransId: String? = null,
    var transactionId: String? = null,
    var clientip: String? = null, // user ip
    var mobile: String? = null,
    var resultCode: Int? = null,
    var status: Int? = null,
    var userBookingSn: Long? = null,
    var paymentProvider: Int? = null,
    val platform: Int = 1,
    var isPaid: Boolean = false,
) {
    companion object {
        const val PAYMENT_PROVIDER_ONE_PAY = 1
        const val PAYMENT_PROVIDER_PAYOO = 2
        const val PAYMENT_PROVIDER_MOMO = 3
        const val PAYMENT_PROVIDER_EPAY = 4
        const val PAYMENT_PROVIDER_SHOPEE_PAY = 5
        const val PAYMENT_PROVIDER_ZALO_PAY = 6

        /**
         * Checks the method code against PaymentMethodForm constants in order and returns the
         * first matching provider code; for example, WITH_MOMO yields 3.
         */
        fun convertPaymentMethodToPaymentProvider(paymentMethod: Int?): Int? {
            return when {
                paymentMethod == PaymentMethodForm.WITH_MOMO -> {
                    PAYMENT_PROVIDER_MOMO
                }
                paymentMethod == PaymentMethodForm.WITH_ZALO_PAY -> {
                    PAYMENT_PROVIDER_ZALO_PAY
                }
                paymentMethod == PaymentMethodForm.WITH_SHOPPE_PAY -> {
                    PAYMENT_PROVIDER_SHOPEE_PAY
                }
                // Debit and credit ePay both map to the single provider code 4.
                paymentMethod == PaymentMethodForm.WITH_E_PAY_DEBIT || paymentMethod == PaymentMethodForm.WITH_E_PAY_CREDIT -> {
                    PAYMENT_PROVIDER_EPAY
                }
                else -> {
                    // Any other method, null included, gives null, so the OnePay (1) and Payoo (2)
                    // codes are never returned here.
                    null
                }
            }
        }
    }
}
