/*
 * Holds one question-and-answer thread with its counseling entries, and lets Android pass it
 * between components as a Parcel. writeToParcel writes the scalar fields in declaration order,
 * then the entry count, then each entry. Creator.createFromParcel reads them back in exactly that
 * order, so any added, removed or reordered field must change on both sides together. CREATOR
 * exposes a Creator instance under the name the Parcelable framework looks up.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

data class QAForm(
    var createTime: String = "",
    var lastReply: String = "",
    var lastReplyAt: String = "",
    var lastUpdate: String = "",
    var qaStatus: Int = 0,
    var readStatus: Int = 0,
    var scope: Int = 0,
    var sn: Long = 0,
    var staffSn: Int = 0,
    var status: Int = 0,
    var title: String = "",
    var userSn: Int = 0,
    var counselingDetails: List<CounselingForm> = mutableListOf()
) : Parcelable {
    companion object {
        const val USER_AND_STAFF_HAVE_READ_ALREADY = 1
        const val ONLY_USER_HAS_READ_ALREADY_AND_STAFF_HAS_NOT_YET_READ = 2
        const val ONLY_STAFF_HAS_READ_ALREADY_AND_USER_HAS_NOT_YET_READ = 3
        
        @JvmField
        val CREATOR: Parcelable.Creator<QAForm> = Creator()
    }

    class Creator : Parcelable.Creator<QAForm> {
        /**
         * Silences the warning for the unchecked cast of the nullable-entry list to
         * List<CounselingForm> below.
         */
        @Suppress("UNCHECKED_CAST")
        override fun createFromParcel(parcel: Parcel): QAForm {
            // Positional arguments must follow the writeToParcel order; each !! throws
            // NullPointerException if a string slot was written as null.
            return QAForm(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt(),
                // Entries are kept as read, including nulls
                mutableListOf<CounselingForm?>().apply {
                    // The count written before the entries says how many readParcelable calls
                    // follow, e.g. 2 means two entries.
                    val size = parcel.readInt()
                    repeat(size) {
                        add(parcel.readParcelable<CounselingForm>(QAForm::class.java.classLoader))
                    }
                } as List<CounselingForm>
            )
        }

        /**
         * Gives the framework an array of nulls of the requested size to fill.
         */
        override fun newArray(size: Int): Array<QAForm?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Zero declares that the written data carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createTime)
        parcel.writeString(lastReply)
        parcel.writeString(lastReplyAt)
        parcel.writeString(lastUpdate)
        parcel.writeInt(qaStatus)
        parcel.writeInt(readStatus)
        parcel.writeInt(scope)
        parcel.writeLong(sn)
        parcel.writeInt(staffSn)
        parcel.writeInt(status)
        parcel.writeString(title)
        parcel.writeInt(userSn)
        // The count must come before the entries so the reader knows when to stop.
        parcel.writeInt(counselingDetails.size)
        counselingDetails.forEach {
            // Each entry receives the same flags this call received.
            parcel.writeParcelable(it, flags)
        }
    }
}
