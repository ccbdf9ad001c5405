/*
 * Holds the display and pricing state of one room rule and carries it across Android Parcels with
 * hand-written code. writeToParcel and CREATOR.createFromParcel must handle the same fields in the
 * same order with matching Parcel types, or every later field is read from the wrong bytes.
 * Nullable scalars and nested forms are prefixed with an int flag, 0 for null and 1 for present,
 * so the reader knows whether a value follows. The derived properties and canShowCouponLabel
 * combine soldOut, available, mode, coupon text and the daily-tomorrow fields to decide whether a
 * room is shown disabled or gets a coupon label.
 */
package com.selvatix.core.data.res

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator
import com.selvatix.core.helper.isNotNullOrEmpty

/**
 * Several fields are var, so the generated equals, hashCode and copy reflect changes made after
 * construction, including those made before the object is written to a Parcel.
 */
data class DisplayRuleForm(
    val sn: Long? = null,
    val name: String? = null,
    var mode: Int? = null,
    var coupon: DisplayRuleCouponForm? = null,
    val additionForMorePromotion: String? = null,
    val additionForBookingRoom: String? = null,
    val maxHourForBookingRoom: String? = null,
    val dailyTomorrowAvailable: Boolean = false, //là phòng ngày mai
    val availableTonight: Boolean = false,
    val hasExtraFee: Boolean = false,
    val hasDiscount: Boolean = false,
    var available: Boolean = false,
    var soldOut: Boolean = false,
    val rewardText: RewardTextForm?= null,
    var typeDisplayText: MutableList<String>? = null,
    var daysLeft: Int? = 0,
    var firstHoursOrigin: Long = 0,
    var oneDayOrigin: Long = 0,
    var overnightOrigin: Long = 0,
    var priceFirstHours: Long = 0,
    var priceOneDay: Long = 0,
    var priceOvernight: Long = 0,
    var samePriceHours: Int? = 0,
    var samePricePrice: Long? = 0,
    var samePriceType: Int? = 0,
    var typeDisplay: IntArray? = null,
    var discountPrice: Long = 0,
    var originPrice: Long = 0,
    var bookingType: BookingType = BookingType.None,
    var percent: Int = 0,
    var priceTypeText: String? = null,
    var roomsLeft: Int? = 0,
    var highDemandPrice: Long = 0,
    var hotelFee: Long = 0,
    var discountPercent: Int = 0,
    var roomPlan: String? = null,
    var timeDuration: Int = 0,
    var numOfRoom: Int = 0,
    var cancellationPolicy: String? = null,
    var flashSaleText: String? = null,
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisplayRuleForm> = object : Parcelable.Creator<DisplayRuleForm> {
            // Arguments are positional and follow the constructor order exactly. Each conditional
            // read takes the presence int first and reads the value only when it is nonzero. For
            // example, a null sn writes only 0, so the reader returns null without taking a long,
            // and the next read is the string for name.
            override fun createFromParcel(source: Parcel): DisplayRuleForm = DisplayRuleForm(
                if (source.readInt() == 0) null else source.readLong(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else parcelableCreator<DisplayRuleCouponForm>().createFromParcel(source),
                source.readString(),
                source.readString(),
                source.readString(),
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                source.readInt() != 0,
                if (source.readInt() == 0) null else RewardTextForm.CREATOR.createFromParcel(source),
                source.createStringArrayList(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readLong(),
                source.readLong(),
                source.readLong(),
                source.readLong(),
                source.readLong(),
                source.readLong(),
                if (source.readInt() == 0) null else source.readInt(),
                if (source.readInt() == 0) null else source.readLong(),
                if (source.readInt() == 0) null else source.readInt(),
                source.createIntArray(),
                source.readLong(),
                source.readLong(),
                parcelableCreator<BookingType>().createFromParcel(source),
                source.readInt(),
                source.readString(),
                if (source.readInt() == 0) null else source.readInt(),
                source.readLong(),
                source.readLong(),
                source.readInt(),
                source.readString(),
                source.readInt(),
                source.readInt(),
                source.readString(),
                source.readString()
            )

            // Returns an array of nulls, which the framework fills when it unparcels arrays of
            // this type.
            override fun newArray(size: Int): Array<DisplayRuleForm?> = arrayOfNulls(size)
        }
    }

    // 0 means the parcel holds no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This flag-then-value pattern is repeated for each nullable Int, Long and nested form,
        // and it must mirror the read side.
        if (sn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(sn)
        }
        dest.writeString(name)
        if (mode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(mode!!)
        }
        if (coupon == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The coupon is written inline through its own writeToParcel and read back with
            // parcelableCreator, so both sides rely on that class using the same layout.
            coupon!!.writeToParcel(dest, flags)
        }
        dest.writeString(additionForMorePromotion)
        dest.writeString(additionForBookingRoom)
        dest.writeString(maxHourForBookingRoom)
        dest.writeInt((if (dailyTomorrowAvailable) 1 else 0))
        dest.writeInt((if (availableTonight) 1 else 0))
        dest.writeInt((if (hasExtraFee) 1 else 0))
        dest.writeInt((if (hasDiscount) 1 else 0))
        dest.writeInt((if (available) 1 else 0))
        dest.writeInt((if (soldOut) 1 else 0))
        if (rewardText == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Read back through RewardTextForm.CREATOR directly, and it must stay in the same
            // position as the read side.
            rewardText.writeToParcel(dest, flags)
        }
        // writeStringList records a null list as length -1, and createStringArrayList turns that
        // back into null, so this field needs no extra flag.
        dest.writeStringList(typeDisplayText)
        if (daysLeft == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(daysLeft!!)
        }
        dest.writeLong(firstHoursOrigin)
        dest.writeLong(oneDayOrigin)
        dest.writeLong(overnightOrigin)
        dest.writeLong(priceFirstHours)
        dest.writeLong(priceOneDay)
        dest.writeLong(priceOvernight)
        if (samePriceHours == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(samePriceHours!!)
        }
        if (samePricePrice == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(samePricePrice!!)
        }
        if (samePriceType == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(samePriceType!!)
        }
        // Like the string list, a null array is written as length -1 and read back as null by
        // createIntArray.
        dest.writeIntArray(typeDisplay)
        dest.writeLong(discountPrice)
        dest.writeLong(originPrice)
        // bookingType is non-null, so it is written with no presence flag, and the read side calls
        // createFromParcel unconditionally.
        bookingType.writeToParcel(dest, flags)
        dest.writeInt(percent)
        dest.writeString(priceTypeText)
        if (roomsLeft == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(roomsLeft!!)
        }
        dest.writeLong(highDemandPrice)
        dest.writeLong(hotelFee)
        dest.writeInt(discountPercent)
        dest.writeString(roomPlan)
        dest.writeInt(timeDuration)
        dest.writeInt(numOfRoom)
        dest.writeString(cancellationPolicy)
        dest.writeString(flashSaleText)
    }

    // Returns true only when the coupon's discountText is non-empty, mode equals
    // ModeRoom.Normal.value, and roomStatus is either null or has a type equal to
    // RoomStatusType.Available.ordinal. A null mode therefore always yields false. Because the
    // check uses the ordinal, it depends on the declaration order of RoomStatusType.
    fun canShowCouponLabel(roomStatus: RoomStatus?): Boolean{
        return coupon?.discountText?.isNotNullOrEmpty() == true && (mode == ModeRoom.Normal.value && ((roomStatus != null && roomStatus.type == RoomStatusType.Available.ordinal) || roomStatus == null))
    }

    // hasDailyTomorrowTitle is true when additionForBookingRoom is null or empty. A room is
    // enabled only when it is not sold out, is available, dailyTomorrowAvailable is true and that
    // text is empty. For example, available=true, soldOut=false and dailyTomorrowAvailable=false
    // gives true. With the constructor defaults, this property is true.
    val disableRoom: Boolean get() {
        val dailyTomorrowTitle = additionForBookingRoom
        val hasDailyTomorrow = dailyTomorrowAvailable
        val hasDailyTomorrowTitle = dailyTomorrowTitle.isNullOrEmpty()
        return soldOut || !available || !(hasDailyTomorrowTitle && hasDailyTomorrow)
    }

    /**
     * Same rule as disableRoomFlashSale: sold out or not available.
     */
    val roomSoldOut: Boolean get() {
        return soldOut || !available
    }

    // Unlike disableRoom, this ignores dailyTomorrowAvailable and additionForBookingRoom.
    val disableRoomFlashSale: Boolean get() {
        return soldOut || !available
    }
}
