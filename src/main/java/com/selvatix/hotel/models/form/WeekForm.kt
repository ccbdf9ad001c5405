/*
 * Carries seven weekday on/off flags through an Android Parcel, with every flag defaulting to
 * true. writeToParcel stores one byte per day from Monday to Sunday. The Parcel constructor reads
 * the bytes back in that same order and treats any nonzero byte as true. CREATOR rebuilds
 * instances through that constructor. The flags are private, so code outside the class can only
 * build or pass a value, not read it.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

class WeekForm(
    private val monday: Boolean = true,
    private val tuesday: Boolean = true,
    private val wednesday: Boolean = true,
    private val thursday: Boolean = true,
    private val friday: Boolean = true,
    private val saturday: Boolean = true,
    private val sunday: Boolean = true
) : Parcelable {
    /**
     * Must read exactly seven bytes in the order writeToParcel writes them; reordering either side
     * would swap days after unparceling.
     */
    constructor(parcel: Parcel) : this(
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte(),
        parcel.readByte() != 0.toByte()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeByte(if (monday) 1 else 0)
        parcel.writeByte(if (tuesday) 1 else 0)
        parcel.writeByte(if (wednesday) 1 else 0)
        parcel.writeByte(if (thursday) 1 else 0)
        parcel.writeByte(if (friday) 1 else 0)
        parcel.writeByte(if (saturday) 1 else 0)
        parcel.writeByte(if (sunday) 1 else 0)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeekForm> {
        override fun createFromParcel(parcel: Parcel): WeekForm {
            return WeekForm(parcel)
        }

        /**
         * Slots stay null until the framework fills them.
         */
        override fun newArray(size: Int): Array<WeekForm?> {
            return arrayOfNulls(size)
        }
    }

}
