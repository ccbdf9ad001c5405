/*
 * A parcelable reward entry made of a kind from RewardItemEnum, its text and an optional number,
 * all written and read back in one fixed order.
 */
package com.selvatix.core.data.res

import android.os.Parcel
import android.os.Parcelable

data class RewardItem(
    val key: RewardItemEnum,
    val desc: String,
    val type: Int? = null,
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The enum writes only its name, so createFromParcel must read this string first, through
        // RewardItemEnum.CREATOR.
        key.writeToParcel(parcel, flags)
        parcel.writeString(desc)
        // A leading flag tells whether the optional type follows
        if (type == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(type)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardItem> =
            object : Parcelable.Creator<RewardItem> {
                override fun createFromParcel(parcel: Parcel): RewardItem =
                    RewardItem(
                        key = RewardItemEnum.CREATOR.createFromParcel(parcel),
                        desc = parcel.readString()!!,
                        type = if (parcel.readInt() == 0) null else parcel.readInt(),
                    )

                override fun newArray(size: Int): Array<RewardItem?> = arrayOfNulls(size)
            }
    }
}
