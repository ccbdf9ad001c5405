/*
 * Applies the payment method chosen on the payment-way screen to the booking view model, then
 * recomputes the booking amount. The choice is read as a parcelable from the result bundle.
 */
package com.selvatix.hotel.feature.booking

import android.os.Build
import android.os.Bundle

import com.selvatix.hotel.activities.paymentway.PaymentWayForm
import com.selvatix.hotel.activities.paymentway.getPaymentMethod
import com.selvatix.hotel.utils.tracking.AirBridgeUtils

class HandleResultPaymentWayAction (val extras: Bundle?, val bookingViewModel: BookingViewModel) {
    suspend operator fun invoke() {
        extras?.let {
            val name = PaymentWayForm::class.java.name
            (if (Build.VERSION.SDK_INT >= 33) it.getParcelable(name, PaymentWayForm::class.java) else it.getParcelable<PaymentWayForm>(name))
                ?.let {
                    AirBridgeUtils.logAddPaymentInfo(it.paymentMethod)
                    // If the result has no coupon subtitle, any selected coupon is removed and the
                    // selected reward is cleared.
                    if (it.subTitleCoupon.isNullOrEmpty() && bookingViewModel._couponSelected != null) {
                        bookingViewModel.removeCoupon()
                        bookingViewModel._rewardSelected.value = null
                    }
                    bookingViewModel._paymentWay.value = it.paymentMethod?.getPaymentMethod()
                    // This is set before calculateBookingAmount runs, and a null request state
                    // skips the assignment.
                    bookingViewModel._userBookingRequestState.value?.paymentMethod = it.paymentMethod
                    bookingViewModel.calculateBookingAmount()
                }
        }
    }
}
