/*
 * Describes a facility with an English and a default name, sends it through a Parcel field by
 * field, and converts it to a SelectForm. The name to display follows the app's current language.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable
import com.selvatix.hotel.App
import com.selvatix.hotel.models.SelectForm

data class FacilityForm(
    var imagePath: String? = "",
    var nameEn: String = "",
    var originalName: String? = "",
    var sn: Int = 0,
    var status: Int = 0,
    var name: String,
    var isSelected: Boolean = false
) : Parcelable {

    /**
     * Passes all seven fields positionally, in constructor order.
     */
    fun toSelectForm(): SelectForm {
        return SelectForm(imagePath, nameEn, originalName, sn, status, name, isSelected)
    }

    /**
     * Returns nameEn only when App.instance.language equals "en"; any other value gives name.
     */
    val nameLanguage: String
        get() = if (App.instance.language == "en") nameEn else name

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FacilityForm> {
            // Reads in the same order writeToParcel writes; nameEn and name are non-null, so a
            // null read for either throws at !!.
            override fun createFromParcel(parcel: Parcel) = FacilityForm(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0)
            override fun newArray(size: Int): Array<FacilityForm?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(imagePath)
        parcel.writeString(nameEn)
        parcel.writeString(originalName)
        parcel.writeInt(sn)
        parcel.writeInt(status)
        parcel.writeString(name)
        // Stored as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (isSelected) 1 else 0)
    }
}
