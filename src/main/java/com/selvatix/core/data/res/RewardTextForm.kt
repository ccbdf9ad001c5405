/*
 * Holds optional reward texts and numbers, writes them to a parcel, and turns them into a list of
 * RewardItem entries. The parcel layout is four nullable strings followed by two flag-prefixed
 * ints, and createFromParcel reads them back in exactly that order.
 */
package com.selvatix.core.data.res

import android.os.Parcel
import android.os.Parcelable

data class RewardTextForm(
    val pointText: String?,
    val promotionText: String?,
    val hourGift: String?,
    val paymentWayText: String?,
    val paymentWay: Int?,
    val hourGiftType: Int?,
) : Parcelable {
    /**
     * Builds a new list in the order PAYMENT_WAY, POINT, PROMOTION, HOUR_GIFT and skips null
     * texts; for example, with only paymentWayText "a" and hourGift "b" set, the result has two
     * items, and the second carries hourGiftType.
     */
    fun toMutableList(): MutableList<RewardItem> =
        mutableListOf<RewardItem>().apply {
            // paymentWay itself is not copied into the item, so its type stays null.
            paymentWayText?.let { add(RewardItem(RewardItemEnum.PAYMENT_WAY, it)) }
            pointText?.let { add(RewardItem(RewardItemEnum.POINT, it)) }
            promotionText?.let { add(RewardItem(RewardItemEnum.PROMOTION, it)) }
            hourGift?.let { add(RewardItem(RewardItemEnum.HOUR_GIFT, it, hourGiftType)) }
        }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel strings can hold null, so the texts need no presence flag of their own.
        parcel.writeString(pointText)
        parcel.writeString(promotionText)
        parcel.writeString(hourGift)
        parcel.writeString(paymentWayText)
        // Each optional number is preceded by a presence flag
        if (paymentWay == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(paymentWay)
        }
        if (hourGiftType == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hourGiftType)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RewardTextForm> =
            object : Parcelable.Creator<RewardTextForm> {
                override fun createFromParcel(parcel: Parcel): RewardTextForm {
                    return RewardTextForm(
                        pointText = parcel.readString(),
                        promotionText = parcel.readString(),
                        hourGift = parcel.readString(),
                        paymentWayText = parcel.readString(),
                        paymentWay = if (parcel.readInt() == 0) null else parcel.readInt(),
                        hourGiftType = if (parcel.readInt() == 0) null else parcel.readInt(),
                    )
                }

                override fun newArray(size: Int): Array<RewardTextForm?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
