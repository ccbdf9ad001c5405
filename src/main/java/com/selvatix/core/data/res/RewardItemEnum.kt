/*
 * Reward kinds that travel in a parcel as their name string and come back through valueOf.
 */
package com.selvatix.core.data.res

import android.os.Parcel
import android.os.Parcelable

enum class RewardItemEnum : Parcelable {
    PAYMENT_WAY,
    POINT,
    PROMOTION,
    HOUR_GIFT,
    ;

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The encoding uses the name, not the ordinal, so reordering the constants does not change
        // what is read back.
        parcel.writeString(name)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardItemEnum> =
            object : Parcelable.Creator<RewardItemEnum> {
                override fun createFromParcel(parcel: Parcel): RewardItemEnum =
                    valueOf(parcel.readString()!!)

                override fun newArray(size: Int): Array<RewardItemEnum?> = arrayOfNulls(size)
            }

    }
}
