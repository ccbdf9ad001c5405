/*
 * Holds one hotel booking as a mutable data class, answers price and display questions from its
 * own fields, and moves itself between Android components as a Parcelable. writeToParcel and
 * Creator.createFromParcel are a hand-written pair that must visit every field in exactly the same
 * order with the same primitive types. Nullable non-string values are preceded by an int presence
 * flag (0 means null, 1 means a value follows), booleans travel as 1 or 0, and lists travel as a
 * count followed by each element. Adding, removing or reordering a field needs the same edit in
 * both methods, or every later read is misaligned. getBenefitHotel turns a few of the fields into
 * display rows.
 */
package com.selvatix.hotel.models.form

import kotlinx.parcelize.parcelableCreator
import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.CouponForm
import com.selvatix.hotel.R
import com.selvatix.hotel.models.BenefitForm
import com.selvatix.hotel.models.BookedForm
import com.selvatix.hotel.models.CancelDescriptionAgodaForm
import com.selvatix.hotel.models.GuestInformationForm
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.form.datetime.appendTime
import com.selvatix.hotel.utils.Utils

/**
 * Only isAbleEdit has no default, so every construction must pass it, including the one in
 * createFromParcel. The Long money fields roomFee, originRoomFee, directDiscount and highDemand
 * feed the have* helpers below, which compare them with each other or with zero.
 */
data class BookingForm(
        var sn: Long = 0,
        var bookingNo: Int = 0,
        var checkInDatePlan: String = "",
        var checkInTime: String? = null,
        var endDate: String? = "",
        var startTime: String = "",
        var endTime: String = "",
        var bookingStatus: Int = 0,
        var couponSn: Long? = null,
        var createTime: String = "",
        var hotelName: String = "",
        var hotelSn: Long = 0,
        var hotelAddress: String = "",
        var roomTypeName: String = "",
        var roomTypeSn: Long = 0,
        var type: BookingType = BookingType.Hourly,
        var nickName: String? = null,
        var mobile: String? = null,
        var productValue: Long = 0,
        var roomTypeAmount: Int = 0,
        var amountFromUser: Int = 0,
        var directDiscount: Long = 0,
        var paymentProvider: Int = 0,
        var discount: Long = 0,
        var mode: Int = 0,
        var mileagePoint: Long? = null,
        var giftDescription: String? = "",
        var giftImagePath: String? = "",
        var bonusHour: Int = 0,
        var highDemand: Long = 0,
        var hotelFee: Long = 0,
        var paymentStatus: Int = 0,
        var totalPrice: Long = 0,
        var tax: Long = 0,
        var fee: Long = 0,
        var hotelProductList: List<SpecialProductForm> = arrayListOf(),
        var totalDiscount: Long = 0,
        var imagePath: String? = "",
        var roomAvailable: Boolean = false,
        var isAbleReview: Boolean = false,
        var isGo2Choice: Boolean = false,
        var guestInformation: GuestInformationForm? = null,
        var cancelDescription: CancelDescriptionAgodaForm? = null,
        var cancelBooking: Boolean = false,
        var origin: Int? = null,
        var partnerUserBookingId: String? = "",
        var couponName: String? = "",
        var provinceName: String? = "",
        var roomTypeImagePath: String? = null,
        var roomBenefitList: List<BenefitForm>? = null,
        var isAction: Boolean? = null,
        var paymentInfo: MapInfoForm? = null,
        var timeRemaining: Long? = null,
        var haveConfirmedNoShow: Boolean? = null,
        var cancelTime: String? = null,
        var duration: String? = null,
        var displayCancel: Boolean? = null,
        var userReview: UserReviewForm? = null,
        var isAbleEdit: Boolean,
        var donateCouponTitle: String? = null,
        var countryCode: String? = null,
        var confirmByUser: Boolean? = null,
        var overCheckoutTime: Boolean? = null,
        var roomPlan: String? = null,
        var event: String? = null,
        var districtName: String? = null,
        val cancellationPolicy: String? = null,
        var roomFee: Long = 0,
        var originRoomFee: Long = 0,
        var hotelPhone: String? = null,
        var specialProductFee: Long = 0,
        var discountCoupon: Long = 0,
        var stampRedeem: Long = 0,
        var pointRedeem: Long = 0,
        var userStamp: StampForm? = null,
        var coupon: CouponForm? = null,
        val rewardText: RewardTextForm? = null,
        val hasReview: Boolean? = null,
        // One of RefundStatus' statuses (NO_FEE, FEE below, or non-refundable).
        var refundableDetail: Int? = null,
        var isPaymentProcessing: Boolean? = null
): Parcelable {
    // True when the room fee differs from its original value or a high-demand surcharge is
    // positive. For example, originRoomFee 500 and roomFee 400 give true even when highDemand is
    // 0.
    fun showInfoPrice(): Boolean {
        return (this.haveOriginRoomPrice() || this.highDemand > 0)
    }

    // Returns discountCoupon unchanged; no other discount field is read here.
    fun useStampOrDirectDiscount(): Long {
        return this.discountCoupon
    }

    // Builds a dial prefix for display: countryCode "84" becomes "+84 ", with a trailing space so
    // a number can follow directly. Null or "" yields "", so nothing is prepended.
    fun getCountryCodeWithAdd(): String {
        return if (this.countryCode.isNullOrEmpty()) {
            ""
        } else {
            "+" + this.countryCode + " "
        }
    }

    @SuppressLint("DefaultLocale")
    fun getBookingId(): String {
        // When origin is 1, the internal bookingNo is shown as text (bookingNo 1024 gives "1024").
        // Any other origin, including null, shows partnerUserBookingId, or "" when that is null.
        return when (this.origin) {
            1 -> this.bookingNo.toString()
            else -> {
                this.partnerUserBookingId ?: ""
            }
        }
    }

    // Both a direct discount and a high-demand surcharge must be positive; a zero or negative
    // value in either counts as absent.
    fun haveDirectDiscountAndExtraFee(): Boolean {
        return this.directDiscount > 0 && this.highDemand > 0
    }

    fun haveDirectDiscount(): Boolean {
        return this.directDiscount > 0
    }

    fun haveExtraFee(): Boolean {
        return this.highDemand > 0
    }

    // Any difference counts, so an originRoomFee below roomFee also returns true. Equal values,
    // including both zero, return false.
    fun haveOriginRoomPrice(): Boolean {
        return this.originRoomFee != this.roomFee
    }

    // Extends haveOriginRoomPrice with a positive directDiscount. So roomFee equal to
    // originRoomFee at 300, with directDiscount 50, still returns true.
    fun haveDiscountPrice(): Boolean {
        return this.originRoomFee != this.roomFee || this.directDiscount > 0
    }

    // Builds rows in a fixed order: coupon, special gift, then extra hours. Each row is a
    // BookedForm with an icon, a localized title and a description. All text comes from the passed
    // Context, so it must be able to resolve this module's resources.
    fun getBenefitHotel(context: Context): ArrayList<BookedForm> {
        val list: ArrayList<BookedForm> = arrayListOf()
        // When Utils.isLogin() is false, no row is added and the empty list is returned.
        if (Utils.isLogin()) {
            // Any non-null title adds the coupon row, even an empty string. The gift check below
            // skips both null and "".
            this.donateCouponTitle?.let {
                list.add(BookedForm(null,
                    R.drawable.img_coupon, context.getString(R.string.coupon), it))
            }

            // The gift row shows fixed congratulation text rather than giftDescription itself.
            // giftDescription only decides whether the row appears, and giftImagePath is passed
            // through toString().
            if (!this.giftDescription.isNullOrEmpty()) {
                list.add(BookedForm(null,
                    R.drawable.img_specialgift,
                    context.getString(R.string.lbl_special_gift),
                    context.getString(R.string.congrats_you_will_receive_special_gift), this.giftImagePath.toString()))
            }

            // A bonusHour of zero or less skips the row.
            if (this.bonusHour > 0) {
                // The format string receives the hour count already converted to text, so its
                // placeholder must accept a string argument.
                val hours = String.format(
                    context.getString(R.string.you_have_free_hours), this.bonusHour.toString())
                // Joins the formatted hours with a range from startTime to endTime extended by
                // bonusHour through HourMinute.appendTime. endTime must therefore be in a form
                // HourMinute accepts.
                val description = "$hours ${this.startTime} - ${
                    HourMinute(this.endTime).appendTime(this.bonusHour)
                }"
                list.add(BookedForm(null,
                    R.drawable.img_additionhours, context.getString(R.string.addition_hours), description))
            }
        }

        return list
    }

    companion object {
        const val NO_FEE = 1
        const val FEE = 2

        @JvmField
        val CREATOR: Parcelable.Creator<BookingForm> = Creator()
    }

    // Rebuilds a BookingForm by reading fields strictly in the order writeToParcel wrote them.
    // Named arguments are evaluated top to bottom, and that evaluation order is what keeps the
    // parcel cursor aligned.
    class Creator : Parcelable.Creator<BookingForm> {
        override fun createFromParcel(parcel: Parcel): BookingForm {
            // Non-null String fields use !!, so a parcel holding null in one of those slots throws
            // a NullPointerException here. For optional values, readInt().takeIf { it != 0 }
            // consumes the presence flag and reads the value only when the flag is non-zero. When
            // the flag is 0, nothing more is read for that field and it stays null.
            return BookingForm(
                sn = parcel.readLong(),
                bookingNo = parcel.readInt(),
                checkInDatePlan = parcel.readString()!!,
                checkInTime = parcel.readString(),
                endDate = parcel.readString(),
                startTime = parcel.readString()!!,
                endTime = parcel.readString()!!,
                bookingStatus = parcel.readInt(),
                couponSn = parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                createTime = parcel.readString()!!,
                hotelName = parcel.readString()!!,
                hotelSn = parcel.readLong(),
                hotelAddress = parcel.readString()!!,
                roomTypeName = parcel.readString()!!,
                roomTypeSn = parcel.readLong(),
                type = parcel.readParcelable(BookingForm::class.java.classLoader)!!,
                nickName = parcel.readString(),
                mobile = parcel.readString(),
                productValue = parcel.readLong(),
                roomTypeAmount = parcel.readInt(),
                amountFromUser = parcel.readInt(),
                directDiscount = parcel.readLong(),
                paymentProvider = parcel.readInt(),
                discount = parcel.readLong(),
                mode = parcel.readInt(),
                mileagePoint = parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                giftDescription = parcel.readString(),
                giftImagePath = parcel.readString(),
                bonusHour = parcel.readInt(),
                highDemand = parcel.readLong(),
                hotelFee = parcel.readLong(),
                paymentStatus = parcel.readInt(),
                totalPrice = parcel.readLong(),
                tax = parcel.readLong(),
                fee = parcel.readLong(),
                hotelProductList = List(parcel.readInt()) {
                    // Runs once per element after the count is read, so exactly that many
                    // SpecialProductForm entries are consumed. A count of 0 yields an empty list
                    // without reading further.
                    SpecialProductForm.CREATOR.createFromParcel(parcel)
                },
                totalDiscount = parcel.readLong(),
                imagePath = parcel.readString(),
                roomAvailable = parcel.readInt() != 0,
                isAbleReview = parcel.readInt() != 0,
                isGo2Choice = parcel.readInt() != 0,
                guestInformation = parcel.readInt().takeIf { it != 0 }?.let { GuestInformationForm.CREATOR.createFromParcel(parcel) },
                cancelDescription = parcel.readInt().takeIf { it != 0 }?.let { CancelDescriptionAgodaForm.CREATOR.createFromParcel(parcel) },
                cancelBooking = parcel.readInt() != 0,
                origin = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                partnerUserBookingId = parcel.readString(),
                couponName = parcel.readString(),
                provinceName = parcel.readString(),
                roomTypeImagePath = parcel.readString(),
                roomBenefitList = parcel.readInt().takeIf { it != 0 }?.let {
                    // This readInt is the element count, written after the presence flag. The flag
                    // is what lets a null list and an empty list round-trip as different values.
                    List(parcel.readInt()) { parcelableCreator<BenefitForm>().createFromParcel(parcel) }
                },
                isAction = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                paymentInfo = parcel.readInt().takeIf { it != 0 }?.let { MapInfoForm.CREATOR.createFromParcel(parcel) },
                timeRemaining = parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
                haveConfirmedNoShow = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                cancelTime = parcel.readString(),
                duration = parcel.readString(),
                displayCancel = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                userReview = parcel.readInt().takeIf { it != 0 }?.let { UserReviewForm.CREATOR.createFromParcel(parcel) },
                isAbleEdit = parcel.readInt() != 0,
                donateCouponTitle = parcel.readString(),
                countryCode = parcel.readString(),
                confirmByUser = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                overCheckoutTime = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                roomPlan = parcel.readString(),
                event = parcel.readString(),
                districtName = parcel.readString(),
                cancellationPolicy = parcel.readString(),
                roomFee = parcel.readLong(),
                originRoomFee = parcel.readLong(),
                hotelPhone = parcel.readString(),
                specialProductFee = parcel.readLong(),
                discountCoupon = parcel.readLong(),
                stampRedeem = parcel.readLong(),
                pointRedeem = parcel.readLong(),
                userStamp = parcel.readInt().takeIf { it != 0 }?.let { StampForm.CREATOR.createFromParcel(parcel) },
                coupon = parcel.readParcelable(BookingForm::class.java.classLoader),
                rewardText = parcel.readInt().takeIf { it != 0 }?.let { parcelableCreator<RewardTextForm>().createFromParcel(parcel) },
                hasReview = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                refundableDetail = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                isPaymentProcessing = parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 }
            )
        }

        /**
         * Returns an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<BookingForm?> {
            return arrayOfNulls(size)
        }
    }

    // Reports no special content flags for this object.
    override fun describeContents(): Int {
        return 0
    }

    // Writes every field in the order createFromParcel reads it. Nullable Strings go straight
    // through writeString, which records null itself, so they need no presence flag.
    @SuppressLint("ParcelClassLoader")
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(sn)
        parcel.writeInt(bookingNo)
        parcel.writeString(checkInDatePlan)
        parcel.writeString(checkInTime)
        parcel.writeString(endDate)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeInt(bookingStatus)
        // A null value writes only the 0 flag; otherwise it writes 1 and then the value. The !! is
        // needed because a mutable var property gets no smart cast after the null check.
        if (couponSn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(couponSn!!)
        }
        parcel.writeString(createTime)
        parcel.writeString(hotelName)
        parcel.writeLong(hotelSn)
        parcel.writeString(hotelAddress)
        parcel.writeString(roomTypeName)
        parcel.writeLong(roomTypeSn)
        // type and coupon use writeParcelable, which records the class name along with the data.
        // The reader therefore uses readParcelable with a class loader, not a presence flag.
        parcel.writeParcelable(type, flags)
        parcel.writeString(nickName)
        parcel.writeString(mobile)
        parcel.writeLong(productValue)
        parcel.writeInt(roomTypeAmount)
        parcel.writeInt(amountFromUser)
        parcel.writeLong(directDiscount)
        parcel.writeInt(paymentProvider)
        parcel.writeLong(discount)
        parcel.writeInt(mode)
        if (mileagePoint == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(mileagePoint!!)
        }
        parcel.writeString(giftDescription)
        parcel.writeString(giftImagePath)
        parcel.writeInt(bonusHour)
        parcel.writeLong(highDemand)
        parcel.writeLong(hotelFee)
        parcel.writeInt(paymentStatus)
        parcel.writeLong(totalPrice)
        parcel.writeLong(tax)
        parcel.writeLong(fee)
        // The count comes first so the reader knows how many SpecialProductForm entries to
        // consume.
        parcel.writeInt(hotelProductList.size)
        hotelProductList.forEach { it.writeToParcel(parcel, flags) }
        parcel.writeLong(totalDiscount)
        parcel.writeString(imagePath)
        // Booleans are written as 1 or 0; the reader treats any non-zero int as true.
        parcel.writeInt(if (roomAvailable) 1 else 0)
        parcel.writeInt(if (isAbleReview) 1 else 0)
        parcel.writeInt(if (isGo2Choice) 1 else 0)
        if (guestInformation == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its own fields inline, with no class name. The reader must
            // therefore call GuestInformationForm.CREATOR directly rather than readParcelable.
            guestInformation!!.writeToParcel(parcel, flags)
        }
        if (cancelDescription == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            cancelDescription!!.writeToParcel(parcel, flags)
        }
        parcel.writeInt(if (cancelBooking) 1 else 0)
        if (origin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(origin!!)
        }
        parcel.writeString(partnerUserBookingId)
        parcel.writeString(couponName)
        parcel.writeString(provinceName)
        parcel.writeString(roomTypeImagePath)
        // Writes three layers: the presence flag, the count, then each BenefitForm. This matches
        // the reader's takeIf followed by List(readInt()).
        if (roomBenefitList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(roomBenefitList!!.size)
            roomBenefitList?.forEach { it.writeToParcel(parcel, flags) }
        }
        // A nullable Boolean takes two ints, the presence flag and then 1 or 0, so null, false and
        // true stay distinct after the round trip.
        if (isAction == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isAction!!) 1 else 0)
        }
        if (paymentInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            paymentInfo!!.writeToParcel(parcel, flags)
        }
        if (timeRemaining == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timeRemaining!!)
        }
        if (haveConfirmedNoShow == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (haveConfirmedNoShow!!) 1 else 0)
        }
        parcel.writeString(cancelTime)
        parcel.writeString(duration)
        if (displayCancel == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (displayCancel!!) 1 else 0)
        }
        if (userReview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userReview!!.writeToParcel(parcel, flags)
        }
        // isAbleEdit is non-null and is written as a single int with no presence flag.
        parcel.writeInt(if (isAbleEdit) 1 else 0)
        parcel.writeString(donateCouponTitle)
        parcel.writeString(countryCode)
        if (confirmByUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (confirmByUser!!) 1 else 0)
        }
        if (overCheckoutTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (overCheckoutTime!!) 1 else 0)
        }
        parcel.writeString(roomPlan)
        parcel.writeString(event)
        parcel.writeString(districtName)
        parcel.writeString(cancellationPolicy)
        parcel.writeLong(roomFee)
        parcel.writeLong(originRoomFee)
        parcel.writeString(hotelPhone)
        parcel.writeLong(specialProductFee)
        parcel.writeLong(discountCoupon)
        parcel.writeLong(stampRedeem)
        parcel.writeLong(pointRedeem)
        if (userStamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            userStamp!!.writeToParcel(parcel, flags)
        }
        // coupon may be null here; writeParcelable handles null itself, and readParcelable on the
        // other side returns null for it.
        parcel.writeParcelable(coupon, flags)
        // rewardText is a val, so the null check smart-casts it and writeToParcel is called
        // without !!.
        if (this.rewardText == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rewardText.writeToParcel(parcel, flags)
        }
        if (hasReview == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasReview!!) 1 else 0)
        }
        // The presence flag, not the value, marks null. So a stored refundableDetail of 0 comes
        // back as 0, not null.
        if (refundableDetail == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(refundableDetail!!)
        }
        // This is the last field written. Any field added after it must also be read last in
        // createFromParcel.
        if (isPaymentProcessing == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPaymentProcessing!!) 1 else 0)
        }
    }
}
