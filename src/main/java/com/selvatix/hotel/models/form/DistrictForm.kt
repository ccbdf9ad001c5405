/*
 * Models a district record with its province link, contract count and status, and implements
 * Parcelable; subclasses replace writeToParcel with their own content.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

open class DistrictForm() : Parcelable {
    /**
     * sn stays null until it is assigned and has no default key.
     */
    var sn: Int? = null
    var provinceSn: Int = 0
    var name: String = ""
    var requestOpen: Boolean = false
    var totalContracted: Int = 0
    var provinceName: String = ""
    var status: Int = 0
    var eventName: String? = ""
    var codeAdjust: String? = ""

    // Only a marker value is parcelled; field values are not carried over.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DistrictForm> {
            override fun createFromParcel(parcel: Parcel): DistrictForm {
                // The marker is read only to consume it; the returned form keeps its default field
                // values.
                parcel.readInt()
                return DistrictForm()
            }

            override fun newArray(size: Int): Array<DistrictForm?> {
                return arrayOfNulls(size)
            }
        }
    }


}
