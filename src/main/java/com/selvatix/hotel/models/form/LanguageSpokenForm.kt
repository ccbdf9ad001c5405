/*
 * Holds a spoken language's name, imagePath, isoCode and flagName as nullable strings and passes
 * them between Android components as a Parcelable, with CREATOR rebuilding it through the Parcel
 * constructor.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

data class LanguageSpokenForm(var name: String? = "", var imagePath: String? = "", var isoCode : String? = "", var flagName : String? = "") : Parcelable {
    /**
     * Reads the four strings in the exact order writeToParcel writes them; changing one order
     * without the other puts values in the wrong fields.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(imagePath)
        parcel.writeString(isoCode)
        parcel.writeString(flagName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LanguageSpokenForm> {
        override fun createFromParcel(parcel: Parcel): LanguageSpokenForm {
            return LanguageSpokenForm(parcel)
        }

        override fun newArray(size: Int): Array<LanguageSpokenForm?> {
            return arrayOfNulls(size)
        }
    }
}
