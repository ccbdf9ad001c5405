/*
 * Holds one coupon's data for display and for passing between Android components as a Parcelable.
 * The display helpers turn the use status, redemption counts, date strings and booking-type flags
 * into localized labels. Two separate checks exist: enableCoupon reads only canUseStatus, while
 * isDisableCoupon reads used and the counts. writeToParcel and Creator.createFromParcel must
 * handle the fields in the same order, and CREATOR exposes Creator to the Android parceling
 * mechanism.
 */
package com.selvatix.core.data.res

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.selvatix.core.data.R
import com.selvatix.core.helper.convertFormatDateMobile
import java.util.Locale

/**
 * promotionSn, couponSn, discount and maxDiscount default to 0 rather than null, and used has no
 * default, so every caller must pass it, even if only as null.
 */
data class CouponForm(
    var sn: Long? = null,
    var promotionSn: Long? = 0,
    var couponSn: Long? = 0,
    var numCouponLimit: Int? = null,
    var numCouponUsed: Int? = null,
    var subTitle: String? = null,
    var title: String? = null,
    val endDate: String? = null,
    var reasonNotAvailable: String? = null,
    val paymentMethod: String? = null,
    val used: CouponUseStatus?,
    var hourly: Boolean = false,
    var overnight: Boolean = false,
    var daily: Boolean = false,
    var imagePath: String? = null,
    var numCoupon: Int = 0,
    var usedTime: String? = null,
    var selected: Boolean = false,
    var canUseStatus: CouponCanUseStatus? = null,
    var cancellable: Boolean? = null,
    var discount: Long? = 0,
    var discountType: CouponDiscountType? = null,
    var maxDiscount: Long? = 0,
    var content: String? = null,
    var effectiveTime: String? = null,
    var applyStatus: CouponApplyStatus? = null,
    var isTemplate: Boolean? = null,
    var hotelAcceptSn: Long? = null,
    var directional: CouponDirectional? = null,
    var giftName: String? = null,
    var numGiveHours: Int = 0,
    var bookingContent: String? = null,
    var isLinkDisabled: Boolean = false
) : Parcelable {

    /**
     * Returns false when canUseStatus is null or any other state. It does not look at used or the
     * redemption counts, so its result can disagree with isDisableCoupon.
     */
    fun enableCoupon(): Boolean {
        return canUseStatus == CouponCanUseStatus.CanUse || canUseStatus == CouponCanUseStatus.CanApply
    }

    /**
     * Used and Expired take precedence over the count check. For any other status, including null,
     * a label appears only when the coupon is fully redeemed.
     */
    fun getNameOfActionCouponUsed(context: Context): String = when (used) {
        CouponUseStatus.Used -> context.getString(R.string.promo_us01_used)
        CouponUseStatus.Expired -> context.getString(R.string.promo_us01_expired)
        else -> {
            val numLimit = numCouponLimit ?: 0
            val numUsed = numCouponUsed ?: 0
            // True only when the limit is at least 1 and the used count has reached it. For
            // example, a limit of 5 with 5 used gives the fully-redeemed label, 5 with 3 used
            // gives an empty string, and a null or 0 limit never counts as fully redeemed.
            if (numLimit in 1..numUsed) {
                context.getString(R.string.promo_us01_fully_redeemed)
            } else {
                ""
            }
        }
    }

    /**
     * Uses the same three conditions that getNameOfActionCouponUsed uses to choose a label, so a
     * change to one should be made in the other.
     */
    fun isDisableCoupon(): Boolean {
        val numLimit = numCouponLimit ?: 0
        val numUsed = numCouponUsed ?: 0
        return used == CouponUseStatus.Used || used == CouponUseStatus.Expired ||
                (numLimit in 1..numUsed)
    }


    /**
     * Only Used shows usedTime. Expired and every other status show endDate, each formatted as
     * "dd/MM/yyyy" in the given locale, under a different string resource.
     */
    fun getContentTimeCouponUsed(context: Context, locale: Locale): String = when (used) {
        CouponUseStatus.Used -> context.getString(
            R.string.promo_us01_used_on,
            usedTime.convertFormatDateMobile(
                "dd/MM/yyyy", locale = locale)
        )
        CouponUseStatus.Expired -> context.getString(
            R.string.promo_us01_expired_on,
            endDate.convertFormatDateMobile(
                "dd/MM/yyyy", locale = locale)
        )
        else -> context.getString(R.string.expired_day_text,
            endDate.convertFormatDateMobile(
            "dd/MM/yyyy", locale = locale))
    }

    fun getBookingTypeApply(context: Context): String {
        // When all three flags are set, one combined label replaces the listed names.
        if (daily && overnight && hourly){
            return context.getString(R.string.label_all_booking_type)
        }else {
            // Builds the list by appending ", name" for each set flag, so a leading comma appears
            // whenever hourly is false. For example, hourly and daily give "Hourly, Daily", while
            // overnight and daily alone give ", Overnight, Daily" before the strip below.
            var textType = ""
            textType = if(hourly) context.getString(R.string.label_hourly) else ""
            textType = if(overnight) "$textType, ${context.getString(R.string.label_overnight)}" else textType
            textType = if(daily)  "$textType, ${context.getString(R.string.label_daily)}" else textType
            // Removes only the first comma character; the space after it stays. With no flags set,
            // the result is an empty string.
            return if (textType.isNotEmpty() && textType[0] == ',') {
                textType.replaceFirst(",", "")
            } else {
                textType
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Each nullable field is written as an int flag, 0 for null or 1 for present, with the value
     * following only after a 1. Non-null Booleans are written as 1 or 0 ints, so the reader must
     * consume exactly the same sequence.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (sn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sn?.let { parcel.writeLong(it) }
        }
        if (promotionSn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            promotionSn?.let { parcel.writeLong(it) }
        }
        if (couponSn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            couponSn?.let { parcel.writeLong(it) }
        }
        if (numCouponLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            numCouponLimit?.let { parcel.writeInt(it) }
        }
        if (numCouponUsed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            numCouponUsed?.let { parcel.writeInt(it) }
        }
        parcel.writeString(subTitle)
        parcel.writeString(title)
        parcel.writeString(endDate)
        parcel.writeString(reasonNotAvailable)
        parcel.writeString(paymentMethod)
        // Enums are written by constant name, and the reader rebuilds them with valueOf. That call
        // throws if the name is not a constant of the current enum, so renaming a constant breaks
        // reading.
        if (used == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(used?.name)
        }
        parcel.writeInt(if (hourly) 1 else 0)
        parcel.writeInt(if (overnight) 1 else 0)
        parcel.writeInt(if (daily) 1 else 0)
        parcel.writeString(imagePath)
        parcel.writeInt(numCoupon)
        parcel.writeString(usedTime)
        parcel.writeInt(if (selected) 1 else 0)
        if (canUseStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(canUseStatus?.name)
        }
        // The flag plus a 1 or 0 int keep all three states of the nullable Boolean: null, true and
        // false.
        if (cancellable == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cancellable?.let { parcel.writeInt(if (it) 1 else 0) }
        }
        // Written as a Long, so a 0 default and a null discount stay distinguishable across the
        // parcel.
        if (discount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            discount?.let { parcel.writeLong(it) }
        }

        if (discountType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(discountType?.name)
        }

        if (maxDiscount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            maxDiscount?.let { parcel.writeLong(it) }
        }

        parcel.writeString(content)
        parcel.writeString(effectiveTime)

        if (applyStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            applyStatus?.let { parcel.writeString(it.name) }
        }

        if (isTemplate == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            isTemplate?.let { parcel.writeInt(if (it) 1 else 0) }
        }

        if (hotelAcceptSn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            hotelAcceptSn?.let { parcel.writeLong(it) }
        }

        if (directional == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeString(directional?.name)
        }

        parcel.writeString(giftName)
        parcel.writeInt(numGiveHours)
        parcel.writeString(bookingContent)
        // Last value written. A new field must be appended at the same position here and in
        // createFromParcel, or every later read shifts.
        parcel.writeInt(if (isLinkDisabled) 1 else 0)
    }

    // Reads fields in the same order writeToParcel writes them; a leading 0 marks a null value
    class Creator : Parcelable.Creator<CouponForm> {
        /**
         * Kotlin evaluates named arguments in the order they appear at the call site, so the order
         * of this argument list is the read order. Each !! follows a 1 flag, after which the
         * writer always wrote a non-null name.
         */
        override fun createFromParcel(parcel: Parcel): CouponForm {
            return CouponForm(
                sn = if (parcel.readInt() == 0) null else parcel.readLong(),
                promotionSn = if (parcel.readInt() == 0) null else parcel.readLong(),
                couponSn = if (parcel.readInt() == 0) null else parcel.readLong(),
                numCouponLimit = if (parcel.readInt() == 0) null else parcel.readInt(),
                numCouponUsed = if (parcel.readInt() == 0) null else parcel.readInt(),
                subTitle = parcel.readString(),
                title = parcel.readString(),
                endDate = parcel.readString(),
                reasonNotAvailable = parcel.readString(),
                paymentMethod = parcel.readString(),
                used = if (parcel.readInt() == 0) null else CouponUseStatus.valueOf(parcel.readString()!!),
                hourly = parcel.readInt() != 0,
                overnight = parcel.readInt() != 0,
                daily = parcel.readInt() != 0,
                imagePath = parcel.readString(),
                numCoupon = parcel.readInt(),
                usedTime = parcel.readString(),
                selected = parcel.readInt() != 0,
                canUseStatus = if (parcel.readInt() == 0) null else CouponCanUseStatus.valueOf(parcel.readString()!!),
                cancellable = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                discount = if (parcel.readInt() == 0) null else parcel.readLong(),
                discountType = if (parcel.readInt() == 0) null else CouponDiscountType.valueOf(parcel.readString()!!),
                maxDiscount = if (parcel.readInt() == 0) null else parcel.readLong(),
                content = parcel.readString(),
                effectiveTime = parcel.readString(),
                applyStatus = if (parcel.readInt() == 0) null else CouponApplyStatus.valueOf(parcel.readString()!!),
                isTemplate = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                hotelAcceptSn = if (parcel.readInt() == 0) null else parcel.readLong(),
                directional = if (parcel.readInt() != 0) CouponDirectional.valueOf(parcel.readString()!!) else null,
                giftName = parcel.readString(),
                numGiveHours = parcel.readInt(),
                bookingContent = parcel.readString(),
                isLinkDisabled = parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<CouponForm?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CouponForm> = Creator()
    }
}
