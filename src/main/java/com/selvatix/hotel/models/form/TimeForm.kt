/*
 * Parcelable date with optional start and end times, all kept as strings; only date has no
 * default.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

data class TimeForm(
        val date: String?,
        val startTime: String? = null,
        val endTime: String? = null) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeForm> = object : Parcelable.Creator<TimeForm> {
            // Reads date, startTime and endTime in the order writeToParcel writes them, and any
            // null string that was written comes back null.
            override fun createFromParcel(source: Parcel): TimeForm = TimeForm(
                    source.readString(),
                    source.readString(),
                    source.readString()
            )
            override fun newArray(size: Int): Array<TimeForm?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(date)
            writeString(startTime)
            writeString(endTime)
        }
    }
}
