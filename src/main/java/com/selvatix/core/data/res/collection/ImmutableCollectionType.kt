/*
 * Parcelable enum of collection kinds, written to a Parcel as its constant name and restored
 * through valueOf with that name.
 */
package com.selvatix.core.data.res.collection

import android.os.Parcel
import android.os.Parcelable

/**
 * Immutable collection type
 *
 */
enum class ImmutableCollectionType: Parcelable {
    None,
    NearYou,
    Hourly,
    Overnight,
    Daily;

    /**
     * Equals the ordinal, so None is 0 and Daily is 4; reordering the constants changes these
     * values.
     */
    val value: Int = ordinal

    override fun describeContents(): Int = 0

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
    }

    class Creator : Parcelable.Creator<ImmutableCollectionType> {

        override fun createFromParcel(`in`: Parcel) = valueOf(`in`.readString()!!)

        override fun newArray(size: Int): Array<ImmutableCollectionType?> = arrayOfNulls(size)
    }

    companion object {

        @JvmField
        val CREATOR = Creator()
    }
}
