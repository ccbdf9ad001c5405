/*
 * Carries a hashtag sn and its display text between Android components through a Parcel.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

data class HashtagSearchForm(var hashtagSn: Long = 0, var display: String = "") : Parcelable {

    /**
     * The long is written first, then the string; createFromParcel must read them in that order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(hashtagSn)
        parcel.writeString(display)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<HashtagSearchForm> {
            override fun createFromParcel(parcel: Parcel): HashtagSearchForm {
                // display is non-null, so a null string read from the parcel throws here instead
                // of building the form.
                return HashtagSearchForm(parcel.readLong(), parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<HashtagSearchForm?> {
                return arrayOfNulls(size)
            }
        }
    }
}
