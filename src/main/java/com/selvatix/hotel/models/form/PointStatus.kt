/*
 * Lists the point states, each with a fixed integer code. A state is parcelled by its enum name,
 * not by its code.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

enum class PointStatus(val value: Int) : Parcelable {
    None(0), Active(1), Used(2), Expired(3), Withdraw(4), PendingReward(5), PendingRefund(6), Refund(7);

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PointStatus> {
        override fun createFromParcel(parcel: Parcel): PointStatus {
            // valueOf throws if the stored name matches no constant, so renaming a constant breaks
            // reading that name back.
            return PointStatus.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<PointStatus?> {
            return arrayOfNulls(size)
        }
    }
}
