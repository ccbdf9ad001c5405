/*
 * Carries refund and cancellation-policy details and makes them Parcelable, so they can travel in
 * a Bundle or Intent. writeToParcel and CREATOR.createFromParcel must handle the ten fields in the
 * same order. Each nullable number is preceded by an int marker, 0 for null and 1 for present, and
 * nullable strings go through writeString directly.
 */
package com.selvatix.hotel.models

import android.os.Parcel
import android.os.Parcelable

data class CancelDescriptionAgodaForm
(
        var refundDate: String? = "",
        var refundingAmount: Long? = 0,
        var refundMethod: Int? = 0,
        var cancellationPolicy: String? = "",
        var freeCancellation: String? = "",
        var cancelWithFeeFrom: String? = "",
        var cancelWithFeeTo: String? = "",
        var nonRefundable: String? = "",
        var cancelWithFeeAmount: Long? = 0,
        var cancelStatus: Int = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<CancelDescriptionAgodaForm> {
            override fun createFromParcel(parcel: Parcel): CancelDescriptionAgodaForm = with(parcel) {
                CancelDescriptionAgodaForm(
                        readString(),
                        if (readInt() == 0) null else readLong(),
                        if (readInt() == 0) null else readInt(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        readString(),
                        if (readInt() == 0)null else readLong(),
                        readInt()
                )
            }

            override fun newArray(size: Int): Array<CancelDescriptionAgodaForm?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(refundDate)
        // Example: a refundingAmount of 500 writes 1 then 500, while null writes only 0, so this
        // field takes one or two slots.
        if (refundingAmount == null) writeInt(0)
        else {
            writeInt(1)
            writeLong(refundingAmount!!)
        }
        if (refundMethod == null) writeInt(0)
        else {
            writeInt(1)
            writeInt(refundMethod!!)
        }
        writeString(cancellationPolicy)
        writeString(freeCancellation)
        writeString(cancelWithFeeFrom)
        writeString(cancelWithFeeTo)
        writeString(nonRefundable)
        if (cancelWithFeeAmount == null) writeInt(0)
        else {
            writeInt(1)
            writeLong(cancelWithFeeAmount!!)
        }
        // cancelStatus is non-null, so it is written without a marker and read back last by a bare
        // readInt.
        writeInt(cancelStatus)
    }
}
