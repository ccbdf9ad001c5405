/*
 * Holds one payment option's display and discount state, and provides static helpers that classify
 * integer payment method codes against the companion constants. Callers pass a code, or a
 * comma-separated list of codes, and get back a yes/no answer or a provider code. The helpers keep
 * no state and may be called in any order. The provider mapping uses its own numbering, which
 * differs from the method codes for every method except WITH_MOMO.
 */
package com.selvatix.hotel.models

class PaymentMethodForm(
    var icon: Int = 0,
    var name: String,
    var value: Int = 0,
    var discountPromotion: String? = null,
    var maxDiscountPromotion: Long? = null,
    var discountCoupon: String? = null,
    var maxDiscountCoupon: Long? = null,
    var isActive: Boolean = false,
    var isSelected: Boolean = false,
    var type: Int = 1,
    var couponTypeDiscount: Int = 0
) {

    companion object {
        const val WITH_HOTEL = 0
        const val WITH_E_PAY_CREDIT = 41
        const val WITH_E_PAY_DEBIT = 42
        const val WITH_MOMO = 3
        const val WITH_SHOPPE_PAY = 50
        const val WITH_ZALO_PAY = 60

        /**
         * Returns true only for WITH_MOMO, WITH_SHOPPE_PAY and WITH_ZALO_PAY. Null and every other
         * code give false.
         */
        fun isPaymentWalled(paymentMethod: Int?): Boolean {
            return if (paymentMethod == WITH_MOMO ||
                paymentMethod == WITH_SHOPPE_PAY ||
                paymentMethod == WITH_ZALO_PAY
            )
                true
            else
                false
        }

        fun isPaymentOnline(paymentMethod: Int?): Boolean {
            // Null gives false. Any other code except WITH_HOTEL counts as online, including codes
            // not among the constants; for example, 2 gives true.
            return if (paymentMethod == null) false else paymentMethod != WITH_HOTEL
        }

        fun isApplyOnline(paymentMethod: Int?): Boolean {
            return if (paymentMethod == WITH_MOMO) true else false
        }

        fun isApplyOnlyHotel(paymentMethod: Int?): Boolean {
            return if (paymentMethod == 2) true else false
        }

        fun applyAllPaymentMethod(paymentMethodList: String): Boolean {
            if (paymentMethodList.isEmpty())
                return false

            // The string is split on bare commas without trimming. So "0,3,41,42,50,60" passes,
            // but "0, 3,..." fails because " 3" does not equal "3". Order and extra entries do not
            // matter.
            val arrPaymentMethod = paymentMethodList.split(",")
            if (arrPaymentMethod.isEmpty())
                return false

            if (!arrPaymentMethod.contains(WITH_HOTEL.toString()))
                return false

            if (!arrPaymentMethod.contains(WITH_MOMO.toString()))
                return false

            if (!arrPaymentMethod.contains(WITH_E_PAY_CREDIT.toString()))
                return false

            if (!arrPaymentMethod.contains(WITH_E_PAY_DEBIT.toString()))
                return false

            if (!arrPaymentMethod.contains(WITH_SHOPPE_PAY.toString()))
                return false

            if (!arrPaymentMethod.contains(WITH_ZALO_PAY.toString()))
                return false

            return true
        }

        // Maps a payment method to its payment provider code
        fun convertPaymentMethodToPaymentProvider(
            paymentMethod: Int
        ): Int {
            // For example, WITH_E_PAY_DEBIT (42) gives 4 and WITH_ZALO_PAY (60) gives 6.
            // WITH_HOTEL and any unlisted code fall through to 0.
            return if (paymentMethod == WITH_MOMO)
                3
            else if (paymentMethod == WITH_SHOPPE_PAY)
                5
            else if (paymentMethod == WITH_ZALO_PAY)
                6
            else if (paymentMethod == WITH_E_PAY_CREDIT || paymentMethod == WITH_E_PAY_DEBIT)
                4
            else
                0
        }
    }
}
