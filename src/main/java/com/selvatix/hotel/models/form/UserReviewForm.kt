/*
 * Maps an average rating to a localized label and defines a review record that is written to a
 * Parcel and read back in the same field order.
 */
package com.selvatix.hotel.models.form

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.selvatix.hotel.R

/**
 * Values outside 0.1..5.0, including 0.0, give an empty string; otherwise the first matching bound
 * wins, so 3.7 fails "< 3.5" but passes "< 4.0" and gets the good label, while exactly 4.0 gets
 * very good.
 */
fun Double.getNameAverage(context: Context): String {
    return when {
        this !in 0.1..5.0 -> ""
        this < 3.5 -> context.getString(R.string.fair)
        this < 4.0 -> context.getString(R.string.good_type_of_review)
        this < 4.5 -> context.getString(R.string.very_good)
        else -> context.getString(R.string.exceptional)
    }
}

/**
 * The signed-in user's own review of a booking, as the review calls return it and a booking
 * carries it.
 */
class UserReviewForm(
    var sn: Long = 0,
    var appUserSn: Long = 0,
    var author: Boolean = false,
    var comment: String = "",
    var markClean: Int = 0,
    var markFacility: Int = 0,
    var markService: Int = 0,
) : Parcelable {

    /**
     * Reads fields in exactly the order writeToParcel writes them, so changing one order without
     * the other misreads every later field; a null comment becomes empty.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt() != 0,
        parcel.readString() ?: "",
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(sn)
        parcel.writeLong(appUserSn)
        // Parcel has no Boolean slot here, so author travels as 1 or 0, and the reader treats any
        // nonzero value as true.
        parcel.writeInt(if (author) 1 else 0)
        parcel.writeString(comment)
        parcel.writeInt(markClean)
        parcel.writeInt(markFacility)
        parcel.writeInt(markService)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserReviewForm> {
        override fun createFromParcel(parcel: Parcel): UserReviewForm {
            return UserReviewForm(parcel)
        }

        override fun newArray(size: Int): Array<UserReviewForm?> {
            return arrayOfNulls(size)
        }
    }
}
