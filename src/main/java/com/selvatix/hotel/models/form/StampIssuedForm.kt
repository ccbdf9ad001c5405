/*
 * Parcelable record of one issued stamp: user, hotel and own serial numbers, an expiry string and
 * a status code. writeToParcel and CREATOR must use the same field order, Int, String, Int, Int,
 * Int, or the fields are read back misaligned.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

data class StampIssuedForm(
        var appUserSn: Int = 0,

        var expireDate: String? = "",

        var hotelSn: Int = 0,

        var sn: Int = 0,

        var status: Int = 0) : Parcelable {

    companion object {

        /**
         * Values for status; a new form's default status of 0 equals STAMP_EXPIRED.
         */
        const val STAMP_EXPIRED = 0
        const val STAMP_COLLECTED = 1
        const val STAMP_MISSING = 3

        @JvmField
        val CREATOR: Parcelable.Creator<StampIssuedForm> = object : Parcelable.Creator<StampIssuedForm> {
            // Reads the fields in the order writeToParcel writes them, so a null expireDate comes
            // back as null.
            override fun createFromParcel(source: Parcel): StampIssuedForm = StampIssuedForm(
                    source.readInt(),
                    source.readString(),
                    source.readInt(),
                    source.readInt(),
                    source.readInt()
            )
            override fun newArray(size: Int): Array<StampIssuedForm?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(appUserSn)
            writeString(expireDate)
            writeInt(hotelSn)
            writeInt(sn)
            writeInt(status)
        }
    }
}
