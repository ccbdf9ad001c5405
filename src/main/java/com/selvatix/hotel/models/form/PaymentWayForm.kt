/*
 * Carries one payment method with its availability status and an optional reason text. It can be
 * passed between Android components as a Parcelable, where both enums are written as their names
 * and rebuilt with valueOf.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

import com.selvatix.core.data.PaymentMethod

class PaymentWayForm(
    val paymentProvider: PaymentMethod,
    val reasonDisableText: String?,
    val status: StatusPaymentProvider
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(paymentProvider.name)
        dest.writeString(reasonDisableText)
        dest.writeString(status.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PaymentWayForm> {
        /**
         * Fields are read back in the same order they were written. The !! and valueOf throw if a
         * stored name is null or matches no constant.
         */
        override fun createFromParcel(parcel: Parcel): PaymentWayForm {
            return PaymentWayForm(
                PaymentMethod.valueOf(parcel.readString()!!),
                parcel.readString(),
                StatusPaymentProvider.valueOf(parcel.readString()!!)
            )
        }

        override fun newArray(size: Int): Array<PaymentWayForm?> {
            return arrayOfNulls(size)
        }
    }
}
