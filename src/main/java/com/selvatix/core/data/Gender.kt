/*
 * Genders carry numeric values used in JSON; parceling writes the constant's name and reads it
 * back through valueOf, which throws if the string is missing or matches no constant.
 */
package com.selvatix.core.data

import android.os.Parcel
import android.os.Parcelable

enum class Gender(val value: Int) : Parcelable {
    None(0),
    Male(1),
    Female(2);

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Gender> {
        override fun createFromParcel(parcel: Parcel): Gender {
            return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<Gender?> {
            return arrayOfNulls(size)
        }
    }
}
