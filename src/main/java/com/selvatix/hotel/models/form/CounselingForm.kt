/*
 * Data holder of three Int and two String fields that writes itself into an Android Parcel and
 * rebuilds itself from one, so it can be passed between components.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

data class CounselingForm(var sn: Int = 0, var counselingSn: Int = 0, var content: String = "", var replyStaffSn: Int = 0, var lastUpdate: String = "") :
    Parcelable {
    /**
     * Reads values in exactly the order writeToParcel writes them (Int, Int, String, Int, String);
     * reordering either side shifts every later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString().toString(),
        parcel.readInt(),
        parcel.readString().toString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sn)
        parcel.writeInt(counselingSn)
        parcel.writeString(content)
        parcel.writeInt(replyStaffSn)
        parcel.writeString(lastUpdate)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds this CREATOR to rebuild instances; newArray returns a null-filled array of the
     * requested size.
     */
    companion object CREATOR : Parcelable.Creator<CounselingForm> {
        override fun createFromParcel(parcel: Parcel): CounselingForm {
            return CounselingForm(parcel)
        }

        override fun newArray(size: Int): Array<CounselingForm?> {
            return arrayOfNulls(size)
        }
    }
}
