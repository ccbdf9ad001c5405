/*
 * Holds one hotel review together with hotel-wide rating totals and screen flags, and lets it
 * travel between Android components as a Parcelable. writeToParcel writes every constructor field
 * in declaration order, and the Parcel constructor reads them back in exactly that order. CREATOR
 * hands each incoming Parcel to that constructor. A field added, removed or moved must change both
 * sides at the same position, or every later read takes the wrong bytes.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.selvatix.core.data.Gender
import com.selvatix.hotel.R

/**
 * Every property has a default, so ReviewForm() can be built empty and filled in later. As a data
 * class, its equals and copy cover screen flags such as isLoading too.
 */
data class ReviewForm(
    var sn: Long = 0,
    var hotelSn: Int = 0,
    var hotelName: String? = null,
    var hotelStatus: Int = 0,
    var mark: Double = 0.0,
    var markService: Int = 0,
    var markClean: Int = 0,
    var markFacility: Int = 0,
    var userNickName: String? = null,
    var createTime: String? = null,
    var lastUpdate: String? = null,
    var appUserSn: Long = 0,
    var hotelReply: String? = null,
    var numOfLike: Int = 0,
    var staffReplyName: String? = null,
    var staffReplySn: Int? = 0,
    var status: ReviewStatus = ReviewStatus.Hide,
    var roomTypeSn: Int = 0,
    var roomTypeName: String? = null,
    var hotelReplyTime: String? = null,
    var top: Boolean = false,
    var comment: String? = null,
    var isLiked: Boolean = false,
    val isUpdate: Boolean = false,
    var author: Boolean = false,
    var totalReview: Int = 0,
    var averageMarkClean: Double = 0.0,
    var averageMarkFacility: Double = 0.0,
    var averageMarkService: Double = 0.0,
    var numOfStarReview: String? = null,
    var averageMark: Double = 0.0,
    var isLoading: Boolean = false,
    var roomTypeList: List<RoomTypeForm>? = null,
    var haveUserReview: Boolean = false,
    var isAbleEdit: Boolean = false,
    var roomTypeImagePath: String? = null,
    var hotelAddress: String? = null,
    var userGender: Gender = Gender.None,
    var lastReviewTime: String? = null,
    var canReviewStatus: CanReviewStatus = CanReviewStatus.None,
    var criteriaInfo: CriteriaInfo? = null
) : Parcelable {

    // Only Male and Female get their own drawable. Gender.None and any other value fall through to
    // the generic avatar.
    val avatarImage: Int  get() = when(userGender) {
        Gender.Male -> R.drawable.avatar_male
        Gender.Female -> R.drawable.avatar_female
        else -> R.drawable.avatar
    }

    fun convertToUserReviewForm() {
        UserReviewForm().apply {
            sn = this@ReviewForm.sn
            appUserSn = this@ReviewForm.appUserSn
            author = this@ReviewForm.author
            comment = this@ReviewForm.comment ?: ""
            markClean = this@ReviewForm.markClean
            markFacility = this@ReviewForm.markFacility
            markService = this@ReviewForm.markService
        }
    }


    // Arguments are consumed strictly in writeToParcel's order. The named status, roomTypeList and
    // trailing arguments still sit at their declared positions, so the order holds.
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        status = ReviewStatus.createFromParcel(parcel),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readDouble(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readInt() != 0,
        roomTypeList = if (parcel.readInt() != 0) {
            // A presence flag of 1 is followed by the element count and then each element. For a
            // two-item list the stream holds 1, 2, element, element.
            val list = mutableListOf<RoomTypeForm>()
            val length = parcel.readInt()
            repeat(length) {
                // Each element is rebuilt by RoomTypeForm's own creator, matching the
                // it.writeToParcel calls on the write side.
                list.add(parcelableCreator<RoomTypeForm>().createFromParcel(parcel))
            }
            list
        } else null,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(ReviewForm::class.java.classLoader)!!,
        parcel.readString(),
        CanReviewStatus.CREATOR.createFromParcel(parcel),
        parcel.readValue(CriteriaInfo::class.java.classLoader) as CriteriaInfo?
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(sn)
        parcel.writeInt(hotelSn)
        parcel.writeString(hotelName)
        parcel.writeInt(hotelStatus)
        parcel.writeDouble(mark)
        parcel.writeInt(markService)
        parcel.writeInt(markClean)
        parcel.writeInt(markFacility)
        parcel.writeString(userNickName)
        parcel.writeString(createTime)
        parcel.writeString(lastUpdate)
        parcel.writeLong(appUserSn)
        parcel.writeString(hotelReply)
        parcel.writeInt(numOfLike)
        parcel.writeString(staffReplyName)
        // A leading 0 marks null with no value after it, and a 1 is followed by the id. The reader
        // checks the flag before reading a second int.
        if (staffReplySn == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(staffReplySn!!)
        }
        // ReviewStatus writes itself, and ReviewStatus.createFromParcel must read back exactly
        // what it writes here.
        status.writeToParcel(parcel, flags)
        parcel.writeInt(roomTypeSn)
        parcel.writeString(roomTypeName)
        parcel.writeString(hotelReplyTime)
        // Booleans go out as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (top) 1 else 0)
        parcel.writeString(comment)
        parcel.writeInt(if (isLiked) 1 else 0)
        parcel.writeInt(if (isUpdate) 1 else 0)
        parcel.writeInt(if (author) 1 else 0)
        parcel.writeInt(totalReview)
        parcel.writeDouble(averageMarkClean)
        parcel.writeDouble(averageMarkFacility)
        parcel.writeDouble(averageMarkService)
        parcel.writeString(numOfStarReview)
        parcel.writeDouble(averageMark)
        parcel.writeInt(if (isLoading) 1 else 0)
        // A null list writes only the 0 flag. An empty list writes 1 and then a size of 0, so it
        // comes back empty rather than null.
        if (roomTypeList == null) parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            parcel.writeInt(roomTypeList!!.size)
            roomTypeList!!.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (haveUserReview) 1 else 0)
        parcel.writeInt(if (isAbleEdit) 1 else 0)
        parcel.writeString(roomTypeImagePath)
        parcel.writeString(hotelAddress)
        // Read back with readParcelable and a non-null assertion, so the value written here must
        // not be null. That holds because the property is non-nullable.
        parcel.writeParcelable(userGender, flags)
        parcel.writeString(lastReviewTime)
        canReviewStatus.writeToParcel(parcel, flags)
        // writeValue records a type tag before the value, so a null criteriaInfo survives the
        // round trip as null.
        parcel.writeValue(criteriaInfo)
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ReviewForm> {
        override fun createFromParcel(parcel: Parcel): ReviewForm = ReviewForm(parcel)
        /**
         * Returns an array of the requested size filled with nulls, for the framework to fill in.
         */
        override fun newArray(size: Int): Array<ReviewForm?> = arrayOfNulls(size)
    }
}
