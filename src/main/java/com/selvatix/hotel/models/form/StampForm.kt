/*
 * Holds a stamp or coupon record with its redeem rules, issued stamps and coupon statuses, and
 * lets Android pass it between components by flattening it into a Parcel. writeToParcel writes
 * every field in a fixed order, and CREATOR.createFromParcel reads them back in exactly that
 * order, so the two methods must always change together. The nested list is written as a count
 * followed by each element's own parcel form. Each nullable enum is written as a presence flag
 * plus its name. enableStamp derives a yes-or-no usability answer from canUseStatus.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable
import com.selvatix.core.data.res.CouponApplyStatus
import com.selvatix.core.data.res.CouponCanUseStatus
import com.selvatix.core.data.res.CouponDiscountType

/**
 * Every field is mutable and has a default, so StampForm() yields empty strings, zeros, an empty
 * list and null enums. The data class equals and copy cover all constructor fields, and copy
 * reuses the same list reference rather than a new list.
 */
data class StampForm constructor(
    var expireDate: String? = "",
    var subTitle: String? = "",
    var title: String? = "",
    var sn: Int = 0,
    var hotelSn: Long = 0,
    var appUserSn: Int = 0,
    var registerStampSn: Int = 0,
    var numStampActive: Int = 0,
    var numStampExpire: Int = 0,
    var numStampUsed: Int = 0,
    var numStampLocked: Int = 0,
    var totalRedeem: Int = 0,
    var mobile: String? = "",
    var content: String? = "",
    var startJoinTime: String? = "",
    var hotelName: String? = "",
    var numToRedeem: Int = 0,
    var redeemValue: Long = 0,
    var redeemDaily: Boolean = false,
    var redeemHourly: Boolean = false,
    var redeemOvernight: Boolean = false,
    var redeemType: Int = 0,
    var maxRedeem: Long = 0,
    var type: Int = 0,
    var stampIssuedFormList: MutableList<StampIssuedForm> = ArrayList(),
    var isLoading: Boolean = false,
    var discount: Long = 0L,
    var effectiveTime: String? = null,
    var reasonNotAvailable: String? = null,
    var bookingContent: String? = null,
    var canUseStatus: CouponCanUseStatus? = null,
    var applyStatus: CouponApplyStatus? = null,
    var discountType: CouponDiscountType? = null,
    var usedDate: String? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StampForm> {
            override fun createFromParcel(parcel: Parcel): StampForm {

                // Reads must mirror the writeToParcel sequence field for field, because a Parcel
                // carries no field names and one misplaced read misaligns every value after it.
                // Strings written as null come back as null.
                val expireDate = parcel.readString()
                val subTitle = parcel.readString()
                val title = parcel.readString()
                val sn = parcel.readInt()
                val hotelSn = parcel.readLong()
                val appUserSn = parcel.readInt()
                val registerStampSn = parcel.readInt()
                val numStampActive = parcel.readInt()
                val numStampExpire = parcel.readInt()
                val numStampUsed = parcel.readInt()
                val numStampLocked = parcel.readInt()
                val totalRedeem = parcel.readInt()
                val mobile = parcel.readString()
                val content = parcel.readString()
                val startJoinTime = parcel.readString()
                val hotelName = parcel.readString()
                val numToRedeem = parcel.readInt()
                val redeemValue = parcel.readLong()
                // Booleans travel as ints, with 1 written for true and 0 for false. Any nonzero
                // value read here counts as true.
                val redeemDaily = parcel.readInt() != 0
                val redeemHourly = parcel.readInt() != 0
                val redeemOvernight = parcel.readInt() != 0
                val redeemType = parcel.readInt()
                val maxRedeem = parcel.readLong()
                val type = parcel.readInt()
                // size is the element count written just before the list. For example, 2 means two
                // StampIssuedForm records follow back to back, each read by its own CREATOR.
                val size = parcel.readInt()
                val stampIssuedFormList = ArrayList<StampIssuedForm>(size)

                for (index in 0 until size) {
                    stampIssuedFormList.add(
                        StampIssuedForm.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }
                // Reading resumes right after the last list element. If StampIssuedForm read fewer
                // or more values than it writes, isLoading and every later field would shift.
                val isLoading = parcel.readInt() != 0
                val discount = parcel.readLong()
                val effectiveTime = parcel.readString()
                val reasonNotAvailable = parcel.readString()
                val bookingContent = parcel.readString()

                // Each enum is preceded by a presence flag: 0 means null
                val canUseStatus = if (parcel.readInt() == 0) {
                    null
                } else {
                    // valueOf looks up the stored constant name, so a name that no longer exists
                    // in the enum throws IllegalArgumentException during unparceling.
                    CouponCanUseStatus.valueOf(parcel.readString()!!)
                }
                val applyStatus = if (parcel.readInt() == 0) {
                    null
                } else {
                    CouponApplyStatus.valueOf(parcel.readString()!!)
                }
                val discountType = if (parcel.readInt() == 0) {
                    null
                } else {
                    CouponDiscountType.valueOf(parcel.readString()!!)
                }

                // usedDate is last in both directions, so new fields can be appended after it as
                // long as both methods are extended in the same order.
                val usedDate = parcel.readString()

                return StampForm(
                    expireDate,
                    subTitle,
                    title,
                    sn,
                    hotelSn,
                    appUserSn,
                    registerStampSn,
                    numStampActive,
                    numStampExpire,
                    numStampUsed,
                    numStampLocked,
                    totalRedeem,
                    mobile,
                    content,
                    startJoinTime,
                    hotelName,
                    numToRedeem,
                    redeemValue,
                    redeemDaily,
                    redeemHourly,
                    redeemOvernight,
                    redeemType,
                    maxRedeem,
                    type,
                    stampIssuedFormList,
                    isLoading,
                    discount,
                    effectiveTime,
                    reasonNotAvailable,
                    bookingContent,
                    canUseStatus,
                    applyStatus,
                    discountType,
                    usedDate,
                )

            }

            // Returns an array of the requested length filled with nulls, for the Parcelable
            // framework to populate.
            override fun newArray(size: Int): Array<StampForm?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Returns true only for CanUse or CanApply. A null canUseStatus or any other status gives
     * false.
     */
    fun enableStamp(): Boolean {
        return canUseStatus == CouponCanUseStatus.CanUse || canUseStatus == CouponCanUseStatus.CanApply
    }

    /**
     * A value of 0 declares that the parcel holds no special contents such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(expireDate)
        parcel.writeString(subTitle)
        parcel.writeString(title)
        parcel.writeInt(sn)
        parcel.writeLong(hotelSn)
        parcel.writeInt(appUserSn)
        parcel.writeInt(registerStampSn)
        parcel.writeInt(numStampActive)
        parcel.writeInt(numStampExpire)
        parcel.writeInt(numStampUsed)
        parcel.writeInt(numStampLocked)
        parcel.writeInt(totalRedeem)
        parcel.writeString(mobile)
        parcel.writeString(content)
        parcel.writeString(startJoinTime)
        parcel.writeString(hotelName)
        parcel.writeInt(numToRedeem)
        parcel.writeLong(redeemValue)
        parcel.writeInt(if (redeemDaily) 1 else 0)
        parcel.writeInt(if (redeemHourly) 1 else 0)
        parcel.writeInt(if (redeemOvernight) 1 else 0)
        parcel.writeInt(redeemType)
        parcel.writeLong(maxRedeem)
        parcel.writeInt(type)
        // The count is written first so createFromParcel knows how many elements to read. The
        // flags argument is passed through unchanged to each element.
        parcel.writeInt(stampIssuedFormList.size)
        stampIssuedFormList.forEach {
            it.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (isLoading) 1 else 0)
        parcel.writeLong(discount)
        parcel.writeString(effectiveTime)
        parcel.writeString(reasonNotAvailable)
        parcel.writeString(bookingContent)
        // A flag of 0 alone stands for null, while a flag of 1 is followed by the constant's name.
        // Because the enum is stored by name rather than ordinal, reordering the constants is
        // harmless but renaming one breaks reading.
        if (canUseStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(canUseStatus!!.name)
        }
        if (applyStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(applyStatus!!.name)
        }
        if (discountType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(discountType!!.name)
        }
        parcel.writeString(usedDate)

    }
}
