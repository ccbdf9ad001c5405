/*
 * Applies a payment way returned in a result bundle to the reservation model: the PaymentWayForm
 * is read, logged, written into the model's payment state, and then the booking amount is
 * recalculated.
 */
package com.selvatix.hotel.activities.reservation.viewmodel

import android.os.Build
import android.os.Bundle

import com.selvatix.hotel.activities.paymentway.PaymentWayForm
import com.selvatix.hotel.activities.paymentway.getPaymentMethod
import com.selvatix.hotel.utils.tracking.AirBridgeUtils

internal fun handleResultPaymentWay(
    model: ReservationViewModel,
    data: Bundle?
) {
    data?.apply {
        // Android 13 and later need the typed getParcelable overload; both branches read the key
        // equal to the form's class name.
        val paymentWayForm = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            this.getParcelable(
                PaymentWayForm::class.java.name, PaymentWayForm::class.java
            )
        } else {
            this.getParcelable<PaymentWayForm>(PaymentWayForm::class.java.name)
        }

        paymentWayForm?.let {
            AirBridgeUtils.logAddPaymentInfo(it.paymentMethod)

            // A payment way without a coupon subtitle drops the selected coupon and reward
            if (it.subTitleCoupon.isNullOrEmpty() && model._couponSelected != null) {
                model.removeCoupon()
                model._rewardSelected.value = null
            }
            model._paymentWay.value = if (it.paymentMethod == null) {
                null
            } else it.paymentMethod.getPaymentMethod()
            model._userBookingRequestState.value?.paymentMethod = it.paymentMethod
            // Runs after the coupon and payment updates so the amount reflects them.
            model.calculateBookingAmount()
        }
    }
}
