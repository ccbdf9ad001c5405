/*
 * Holds refund and cancellation details for a booking and makes them Parcelable so they can pass
 * between Android components. writeToParcel and createFromParcel must stay in lockstep: fields are
 * written and read in constructor order, and each nullable number is preceded by a presence flag.
 * Adding or reordering a property means changing both sides the same way.
 */
package com.selvatix.core.data

import android.os.Parcel
import android.os.Parcelable

data class CancelDescriptionAgodaForm(
    var refundDate: String? = "",
    var refundingAmount: Long? = 0,
    var refundMethod: Int? = 0,
    var cancellationPolicy: String? = "",
    var freeCancellation: String? = "",
    var cancelWithFeeFrom: String? = "",
    var cancelWithFeeTo: String? = "",
    var nonRefundable: String? = "",
    var cancelWithFeeAmount: Long? = 0,
    var cancelStatus: Int = 0,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(refundDate)
        // A nullable number is written as a flag, 0 for null or 1 followed by the value; for
        // example, a refundingAmount of 1500 writes 1 then 1500, while null writes only 0.
        refundingAmount.also { property -> if (property == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(property)
        }}
        refundMethod.also { property -> if (property == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeInt(property)
        }}
        parcel.writeString(cancellationPolicy)
        parcel.writeString(freeCancellation)
        parcel.writeString(cancelWithFeeFrom)
        parcel.writeString(cancelWithFeeTo)
        parcel.writeString(nonRefundable)
        cancelWithFeeAmount.also { property -> if (property == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(property)
        }}
        parcel.writeInt(cancelStatus)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CancelDescriptionAgodaForm> {
        override fun createFromParcel(parcel: Parcel): CancelDescriptionAgodaForm {
            // Reads mirror writeToParcel exactly; a 0 flag yields null without reading a value, so
            // any mismatch in order shifts every later field.
            return CancelDescriptionAgodaForm(
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readLong() },
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CancelDescriptionAgodaForm?> {
            return arrayOfNulls(size)
        }
    }
}
