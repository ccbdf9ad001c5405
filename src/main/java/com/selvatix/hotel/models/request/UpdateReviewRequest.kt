/*
 * Carries a review comment, an optional serial and three ratings, and makes them Parcelable by
 * hand: writeToParcel emits fields in a fixed order and Creator reads them back in that same
 * order, so both must change together.
 */
package com.selvatix.hotel.models.request

import android.os.Parcel
import android.os.Parcelable

data class UpdateReviewRequest(
    var comment: String = "",
    var sn: Long? = 0,
    var markFacility: Int = 0,
    var markClean: Int = 0,
    var markService: Int = 0
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(comment)
        // Presence flag for the nullable serial number, followed by its value
        val sn = this.sn
        if (sn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sn)
        }
        parcel.writeInt(markFacility)
        parcel.writeInt(markClean)
        parcel.writeInt(markService)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<UpdateReviewRequest> {
        override fun createFromParcel(parcel: Parcel): UpdateReviewRequest {
            // Arguments follow the write order; a zero flag yields a null sn, otherwise the
            // following long is read.
            return UpdateReviewRequest(
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UpdateReviewRequest?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * Android reads this static field by name to rebuild instances from a Parcel.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<UpdateReviewRequest> = Creator()
    }
}
