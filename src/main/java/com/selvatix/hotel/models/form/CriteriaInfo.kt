/*
 * Carries five point-earning criteria and flattens them into a Parcel as five raw ints, with no
 * presence flags.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

data class CriteriaInfo(
    val maxNumPoint: Int,
    val rateEarnPoint: Int,
    val thoughtEarnPoint: Int,
    val rateRequireMinStar: Int,
    val thoughtRequireMinChar: Int
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Fields are written in constructor order, and createFromParcel reads them back by
        // position, so any reordering or new field here must be mirrored there.
        parcel.writeInt(maxNumPoint)
        parcel.writeInt(rateEarnPoint)
        parcel.writeInt(thoughtEarnPoint)
        parcel.writeInt(rateRequireMinStar)
        parcel.writeInt(thoughtRequireMinChar)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<CriteriaInfo> {
        override fun createFromParcel(parcel: Parcel): CriteriaInfo {
            // Kotlin evaluates arguments left to right, so each readInt fills the parameter
            // written at that same position.
            return CriteriaInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<CriteriaInfo?> {
            return arrayOfNulls(size)
        }
    }
}
