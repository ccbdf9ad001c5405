/*
 * Parcelable holding the nearest available hourly and overnight time windows, plus a daily string.
 * Each nullable TimeForm is written as a flag, 1 or 0, and its fields follow only when the flag is
 * 1. createFromParcel reads that flag before it decides whether to parse a TimeForm.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

class TimeAvailableNearest(
        var hourly: TimeForm? = null,
        var overnight: TimeForm? = null,
        var daily: String? = null) : Parcelable {


    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TimeAvailableNearest> = object : Parcelable.Creator<TimeAvailableNearest> {
            // A flag of 0 yields null and consumes no further fields, which keeps the overnight
            // flag and the daily string aligned.
            override fun createFromParcel(source: Parcel): TimeAvailableNearest = TimeAvailableNearest(
                    source.readInt().let { if (it == 0) null else TimeForm.CREATOR.createFromParcel(source) },
                    source.readInt().let { if (it == 0) null else TimeForm.CREATOR.createFromParcel(source) },
                    source.readString()
            )
            override fun newArray(size: Int): Array<TimeAvailableNearest?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // apply returns its non-null receiver, so the elvis branch runs only when hourly is null
        // and writes the 0 flag.
        hourly?.apply {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        overnight?.apply {
            dest.writeInt(1)
            writeToParcel(dest, flags)
        } ?: dest.writeInt(0)

        dest.writeString(daily)
    }
}
