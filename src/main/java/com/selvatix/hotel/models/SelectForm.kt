/*
 * Describes a selectable item with localized names that can be passed between Android components
 * as a Parcelable. The Parcel constructor must read fields in exactly the order writeToParcel
 * writes them. The nullable icon is sent as a presence flag, followed by its value only when
 * present. getItemName chooses the display name from the app's current language.
 */
package com.selvatix.hotel.models

import android.os.Parcel
import android.os.Parcelable
import com.selvatix.hotel.App

data class SelectForm(
    var imagePath: String? = "",
    var nameEn: String = "",
    var originalName: String? = "",
    var sn: Int = 0,
    var status: Int = 0,
    var name: String = "",
    var isSelected: Boolean = false,
    var isDefault: Boolean = false,
    var icon: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        // A leading 0 marks a null icon
        if (parcel.readInt() == 0) null else parcel.readInt()
    ) {
    }

    /**
     * The write order must stay in step with the constructor; adding or reordering a field means
     * changing both.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imagePath)
        parcel.writeString(nameEn)
        parcel.writeString(originalName)
        parcel.writeInt(sn)
        parcel.writeInt(status)
        parcel.writeString(name)
        parcel.writeInt(if (isSelected) 1 else 0)
        parcel.writeInt(if (isDefault) 1 else 0)
        // Copying the mutable property into a local lets the compiler smart-cast it to Int for
        // writeInt.
        val icon = this.icon
        if (icon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(icon)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    fun getItemName(): String {
        // The English name is used only when the language is "en" and nameEn is non-empty.
        // Otherwise, for example with "vi" or a blank nameEn, the method falls back to name.
        return if (App.instance.language == "en" && nameEn.isNotEmpty()) {
            nameEn
        } else {
            name
        }
    }

    companion object CREATOR : Parcelable.Creator<SelectForm> {
        override fun createFromParcel(parcel: Parcel): SelectForm {
            return SelectForm(parcel)
        }

        override fun newArray(size: Int): Array<SelectForm?> {
            return arrayOfNulls(size)
        }
    }
}
