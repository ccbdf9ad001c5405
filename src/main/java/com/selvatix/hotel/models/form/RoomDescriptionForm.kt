/*
 * Carries a room's capacity figures, shared-bathroom flag, policy list and policy text through an
 * Android Parcel. writeToParcel writes the fields in a fixed order, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same order, so any field change must update
 * both sides together.
 */
package com.selvatix.hotel.models.form

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

data class RoomDescriptionForm(var maxOccupancyPerRoom: String?="",
                               var noOfRoom: String?="",
                               var maxExtraBeds: String?="",
                               var maxInfantInRoom: String?="",
                               var sharedBathroom: Boolean= false,
                               var lstPolicy: List<NameValueForm> = mutableListOf(),
                               var titleContent: String= "",
                               var contentPolicy: String?=""):Parcelable{
    /**
     * Reads mirror writeToParcel; titleContent can be asserted non-null because it is always
     * written from a non-null String.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        // element count followed by the elements, as written by writeToParcel
        List(parcel.readInt()) { parcelableCreator<NameValueForm>().createFromParcel(parcel) },
        parcel.readString()!!,
        parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(maxOccupancyPerRoom)
        parcel.writeString(noOfRoom)
        parcel.writeString(maxExtraBeds)
        parcel.writeString(maxInfantInRoom)
        // The reader turns any non-zero int back into true.
        parcel.writeInt(if (sharedBathroom) 1 else 0)

        // Elements carry no type marker, so two policies write 2 followed by both payloads, read
        // back as NameValueForm.
        parcel.writeInt(lstPolicy.size)
        for (i in lstPolicy.indices){
            lstPolicy[i].writeToParcel(parcel, flags)
        }
        parcel.writeString(titleContent)
        parcel.writeString(contentPolicy)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RoomDescriptionForm> {
        override fun createFromParcel(parcel: Parcel): RoomDescriptionForm {
            return RoomDescriptionForm(parcel)
        }

        override fun newArray(size: Int): Array<RoomDescriptionForm?> {
            return arrayOfNulls(size)
        }
    }
}
