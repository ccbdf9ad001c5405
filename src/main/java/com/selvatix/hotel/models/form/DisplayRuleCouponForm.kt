/*
 * Carries a coupon number and its discount text through Android Parcels, and writeToParcel and
 * Creator must keep the same field order.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

class DisplayRuleCouponForm(val couponSn: Int, val discountText: String) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(couponSn)
        parcel.writeString(discountText)
    }

    class Creator : Parcelable.Creator<DisplayRuleCouponForm> {
        override fun createFromParcel(parcel: Parcel): DisplayRuleCouponForm {
            // Reads the int and then the string, matching writeToParcel; a null string throws
            // here.
            return DisplayRuleCouponForm(parcel.readInt(), parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<DisplayRuleCouponForm?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<DisplayRuleCouponForm> = Creator()
    }
}
