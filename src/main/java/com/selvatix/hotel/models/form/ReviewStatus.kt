/*
 * A two-state visibility flag whose value holds its numeric code, while in a Parcel it is stored
 * by constant name instead.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

enum class ReviewStatus(val value: Int) : Parcelable {
    Hide(0),
    Show(1);
    
    override fun describeContents(): Int {
        return 0;
    }
    
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(name)
        }
    }
    
    companion object CREATOR : Parcelable.Creator<ReviewStatus> {
        override fun createFromParcel(parcel: Parcel): ReviewStatus {
            // The !! throws on a null string, and valueOf throws if the name matches no constant.
            val string = parcel.readString()!!
            return valueOf(string)
        }
        
        override fun newArray(size: Int): Array<ReviewStatus?> {
            return arrayOfNulls(size)
        }
    }
}
