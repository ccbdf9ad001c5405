/*
 * Holds the flags and payment settings for a booking and lets Android carry them between
 * components as a Parcelable. An instance can be built empty, from a UserBookingRequest, or from a
 * Parcel. The Parcel constructor must read fields in exactly the order writeToParcel writes them,
 * or every later field is misread. The nullable Int, Long and promotion list are each preceded by
 * a 0/1 presence flag. The two strings and the string list use Parcel's own null encoding.
 */
package com.selvatix.hotel.activities.paymentway

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.selvatix.hotel.models.form.PaymentPromotionForm
import com.selvatix.hotel.models.request.UserBookingRequest

class PaymentWayForm(
    var isAgoda: Boolean = false,
    var isFlashSale: Boolean = false,
    var isHasSpecialProduct: Boolean = false,
    var paymentActive: MutableList<Int> = mutableListOf(),
    var paymentWay: Int = 0,
    var lstCouponDiscountPromotion: List<String>? = null,
    var couponPaymentMethod: String? = null,
    var subTitleCoupon: String? = null,
    var paymentMethod: Int? = null,
    var amountFromUser: Long? = null,
    var paymentPromotion: MutableList<PaymentPromotionForm>? = null,
    var userViolateBooking: Boolean = false
) : Parcelable {
    /**
     * Only the three flags come from the request. A null request leaves all three false: the safe
     * calls yield null, null == true is false, null == 2 is false, and isNullOrEmpty() on a null
     * list is true.
     */
    constructor(userBookingRequest: UserBookingRequest?) : this() {
        isAgoda = userBookingRequest?.isAgoda == true
        isFlashSale = userBookingRequest?.mode == 2
        isHasSpecialProduct = userBookingRequest?.productList.isNullOrEmpty().not()
    }

    // Nullable fields are preceded by an int presence flag
    constructor(parcel: Parcel) : this(
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        parcel.readInt() != 0,
        MutableList(parcel.readInt()) { parcel.readInt() },
        parcel.readInt(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
        parcel.readInt().takeIf { it != 0 }?.let { parcel.readLong() },
        parcel.readInt().takeIf { it != 0 }?.let {
            // Each promotion is rebuilt through the Parcelize creator, so its layout must match
            // what each element's own writeToParcel emits.
            MutableList(parcel.readInt()) { parcelableCreator<PaymentPromotionForm>().createFromParcel(parcel) }
        },
        parcel.readInt() != 0
    )

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (isAgoda) 1 else 0)
        parcel.writeInt(if (isFlashSale) 1 else 0)
        parcel.writeInt(if (isHasSpecialProduct) 1 else 0)
        // The size is written first so the Parcel constructor knows how many Ints to read back.
        // For example, [3, 5] is written as 2, 3, 5.
        parcel.writeInt(paymentActive.size)
        paymentActive.forEach { parcel.writeInt(it) }
        parcel.writeInt(paymentWay)
        parcel.writeStringList(lstCouponDiscountPromotion)
        parcel.writeString(couponPaymentMethod)
        parcel.writeString(subTitleCoupon)
        // A flag of 0 marks null, and the reader then skips the value. A flag of 1 is followed by
        // the value itself.
        if (paymentMethod == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentMethod!!)
        }
        if (amountFromUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(amountFromUser!!)
        }
        if (paymentPromotion == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count is written before the elements so the reader can size its MutableList.
            // Null was already handled by the branch above.
            parcel.writeInt(paymentPromotion?.size ?: 0)
            paymentPromotion?.forEach {
                it.writeToParcel(parcel, flags)
            }
        }
        parcel.writeInt(if (userViolateBooking) 1 else 0)
    }

    /**
     * Android finds the Parcel factory through a companion named CREATOR. createFromParcel simply
     * delegates to the Parcel constructor.
     */
    companion object CREATOR : Parcelable.Creator<PaymentWayForm> {
        override fun createFromParcel(parcel: Parcel): PaymentWayForm {
            return PaymentWayForm(parcel)
        }

        override fun newArray(size: Int): Array<PaymentWayForm?> {
            return arrayOfNulls(size)
        }
    }
}
