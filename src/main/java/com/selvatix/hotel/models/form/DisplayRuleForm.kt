/*
 * Holds one room's display rule and sends it between Android components as a Parcelable. It
 * carries prices, availability flags, an optional coupon and an optional reward text. Derived
 * properties turn the flags into disabled and sold-out states, and canShowCouponLabel combines the
 * coupon, the mode and a room status. The parcel constructor must read fields in exactly the order
 * writeToParcel writes them. Every nullable scalar or object is preceded by an int presence flag,
 * where 0 means null.
 */
package com.selvatix.hotel.models.form

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.RoomStatus
import com.selvatix.core.data.res.RoomStatusType
import com.selvatix.core.helper.isNotNullOrEmpty

/**
 * Most fields are var, so a form can change after it is built. The explicit equals and hashCode
 * below replace the data-class versions, so copy() still copies every field but equality does not
 * cover every field.
 */
data class DisplayRuleForm(
    val sn: Long? = null,
    val name: String? = null,
    var mode: Int? = null,
    var coupon: DisplayRuleCouponForm? = null,
    val additionForMorePromotion: String? = null,
    val additionForBookingRoom: String? = null,
    val maxHourForBookingRoom: String? = null,
    val dailyTomorrowAvailable: Boolean = false,
    val availableTonight: Boolean = false,
    val hasExtraFee: Boolean = false,
    val hasDiscount: Boolean = false,
    var available: Boolean = false,
    var soldOut: Boolean = false,
    val rewardText: RewardTextForm? = null,
    var typeDisplayText: List<String>? = null,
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
    var cancellationPolicy: String? = null
) : Parcelable {

    /**
     * Each `if (parcel.readInt() == 0) null else ...` consumes the presence flag before the value.
     * Booleans come back as int != 0. Any added field must be inserted here and in writeToParcel
     * at the same position, or every later read shifts.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else DisplayRuleCouponForm.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcelableCreator<RewardTextForm>().createFromParcel(parcel),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.createIntArray(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readParcelable(DisplayRuleForm::class.java.classLoader)!!,
        parcel.readInt(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString()
    )

    /**
     * The room is disabled if it is sold out or unavailable, or unless additionForBookingRoom is
     * empty and dailyTomorrowAvailable is true. For example, available=true, soldOut=false,
     * additionForBookingRoom="" and dailyTomorrowAvailable=true gives false. Setting
     * dailyTomorrowAvailable=false gives true.
     */
    val disableRoom: Boolean
        get() {
            return soldOut || !available
                    || !(additionForBookingRoom.isNullOrEmpty() && dailyTomorrowAvailable)
        }

    /**
     * This ignores the booking-addition and tomorrow conditions that disableRoom adds. It is true
     * only when soldOut is set or available is false.
     */
    val roomSoldOut: Boolean
        get() {
            return soldOut || !available

        }

    /**
     * This uses the same two-flag rule as roomSoldOut, without the extra conditions in
     * disableRoom.
     */
    val disableRoomFlashSale: Boolean
        get() {
            return soldOut || !available
        }

    /**
     * Returns true only when there is a coupon, its discountText is non-empty, mode is the Normal
     * mode value, and the status check passes. Every other path returns false.
     */
    fun canShowCouponLabel(roomStatus: RoomStatus?): Boolean {
        coupon?.let {
            if (it.discountText.isNotNullOrEmpty() && mode == RoomMode.Normal.value) {
                // Because && binds tighter than ||, this reads as (status present and its type
                // equals Available.ordinal) or status is null. A missing status therefore counts
                // as passing. The type is compared to an enum ordinal, so reordering
                // RoomStatusType changes the result.
                val passedStatus =
                    roomStatus != null && roomStatus.type == RoomStatusType.Available.ordinal || roomStatus == null
                return passedStatus
            }
        }
        return false
    }

    /**
     * Compares only typeDisplayText through percent. Two forms that differ only in sn, name,
     * coupon, availability flags or any field after percent are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DisplayRuleForm

        if (typeDisplayText != other.typeDisplayText) return false
        if (daysLeft != other.daysLeft) return false
        if (firstHoursOrigin != other.firstHoursOrigin) return false
        if (oneDayOrigin != other.oneDayOrigin) return false
        if (overnightOrigin != other.overnightOrigin) return false
        if (priceFirstHours != other.priceFirstHours) return false
        if (priceOneDay != other.priceOneDay) return false
        if (priceOvernight != other.priceOvernight) return false
        if (samePriceHours != other.samePriceHours) return false
        if (samePricePrice != other.samePricePrice) return false
        if (samePriceType != other.samePriceType) return false
        // IntArray uses reference equality with !=, so the arrays are compared by content.
        // Both-null counts as equal, and exactly one null counts as different.
        if (typeDisplay != null) {
            if (other.typeDisplay == null) return false
            if (!typeDisplay.contentEquals(other.typeDisplay)) return false
        } else if (other.typeDisplay != null) return false
        if (discountPrice != other.discountPrice) return false
        if (originPrice != other.originPrice) return false
        if (bookingType != other.bookingType) return false
        if (percent != other.percent) return false

        return true
    }

    /**
     * Hashes the same fields equals compares, so equal forms get equal hashes. Null nullable
     * fields contribute 0, and typeDisplay uses its content hash to match contentEquals.
     */
    override fun hashCode(): Int {
        var result = typeDisplayText?.hashCode() ?: 0
        result = 31 * result + (daysLeft ?: 0)
        result = 31 * result + firstHoursOrigin.hashCode()
        result = 31 * result + oneDayOrigin.hashCode()
        result = 31 * result + overnightOrigin.hashCode()
        result = 31 * result + priceFirstHours.hashCode()
        result = 31 * result + priceOneDay.hashCode()
        result = 31 * result + priceOvernight.hashCode()
        result = 31 * result + (samePriceHours ?: 0)
        result = 31 * result + (samePricePrice?.hashCode() ?: 0)
        result = 31 * result + (samePriceType ?: 0)
        result = 31 * result + (typeDisplay?.contentHashCode() ?: 0)
        result = 31 * result + discountPrice.hashCode()
        result = 31 * result + originPrice.hashCode()
        result = 31 * result + bookingType.hashCode()
        result = 31 * result + percent
        return result
    }

    /**
     * Returns 0 because no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order defines the parcel layout that the Parcel constructor reads back.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (sn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(sn)
        }
        parcel.writeString(name)
        if (mode == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // mode is a mutable var, so Kotlin cannot smart-cast it after the null check and the
            // !! is needed. The same applies to coupon, daysLeft and the other var nullables
            // below.
            parcel.writeInt(mode!!)
        }
        if (coupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The coupon is written inline rather than through writeParcelable, matching
            // DisplayRuleCouponForm.CREATOR.createFromParcel on the read side.
            coupon!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(additionForMorePromotion)
        parcel.writeString(additionForBookingRoom)
        parcel.writeString(maxHourForBookingRoom)
        parcel.writeInt(if (dailyTomorrowAvailable) 1 else 0)
        parcel.writeInt(if (availableTonight) 1 else 0)
        parcel.writeInt(if (hasExtraFee) 1 else 0)
        parcel.writeInt(if (hasDiscount) 1 else 0)
        parcel.writeInt(if (available) 1 else 0)
        parcel.writeInt(if (soldOut) 1 else 0)
        if (rewardText == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rewardText.writeToParcel(parcel, flags)
        }
        // writeStringList records null as a length of -1, and createStringArrayList then returns
        // null. A null list therefore needs no separate presence flag.
        parcel.writeStringList(typeDisplayText)
        if (daysLeft == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(daysLeft!!)
        }
        parcel.writeLong(firstHoursOrigin)
        parcel.writeLong(oneDayOrigin)
        parcel.writeLong(overnightOrigin)
        parcel.writeLong(priceFirstHours)
        parcel.writeLong(priceOneDay)
        parcel.writeLong(priceOvernight)
        if (samePriceHours == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(samePriceHours!!)
        }
        if (samePricePrice == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(samePricePrice!!)
        }
        if (samePriceType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(samePriceType!!)
        }
        // writeIntArray encodes null the same way, so createIntArray restores null.
        parcel.writeIntArray(typeDisplay)
        parcel.writeLong(discountPrice)
        parcel.writeLong(originPrice)
        // writeParcelable stores the class name ahead of the value, which is why the reader uses
        // readParcelable with a class loader.
        parcel.writeParcelable(bookingType, flags)
        parcel.writeInt(percent)
        // The fields from here on are parcelled but ignored by equals and hashCode.
        parcel.writeString(priceTypeText)
        if (roomsLeft == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(roomsLeft!!)
        }
        parcel.writeLong(highDemandPrice)
        parcel.writeLong(hotelFee)
        parcel.writeInt(discountPercent)
        parcel.writeString(roomPlan)
        parcel.writeInt(timeDuration)
        parcel.writeInt(numOfRoom)
        parcel.writeString(cancellationPolicy)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DisplayRuleForm> {
            override fun createFromParcel(parcel: Parcel): DisplayRuleForm {
                return DisplayRuleForm(parcel)
            }

            override fun newArray(size: Int): Array<DisplayRuleForm?> {
                // Fills the array with nulls, as Parcelable.Creator.newArray expects.
                return arrayOfNulls(size)
            }
        }
    }
}
