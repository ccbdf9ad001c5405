/*
 * PromotionForm holds a promotion's display and apply fields and can travel through Android
 * Parcels. writeToParcel writes every constructor property in declaration order, and
 * Creator.createFromParcel reads them back in that same order. Both methods must change together
 * whenever a field is added, removed or reordered. CREATOR exposes the creator to the framework.
 */
package com.selvatix.core.data.res.collection

import android.os.Parcel
import android.os.Parcelable

data class PromotionForm(
    var sn: Long = 0,
    var imagePath: String = "",
    var applyEnd: String = "",
    var applyStart: String = "",
    var applyStatus: Int = 0,
    var applyTime: String? = "",
    var content: String = "",
    var contentEn: String = "",
    var nameOfButton: String? = "",
    var numOfCoupon: Int? = 0,
    var status: Int = 0,
    var subContentEn: String? = "",
    var subContentVi: String? = "",
    var title: String = "",
    var type: Int = 0,
    var typesOfDisplay: Int = 0,
    var isViewHotels: Boolean = false,
    var isLoading: Boolean = false
) : Parcelable {

    /**
     * Nullable strings such as applyTime and nameOfButton are written as they are, and booleans
     * are written as 1 or 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(sn)
        parcel.writeString(imagePath)
        parcel.writeString(applyEnd)
        parcel.writeString(applyStart)
        parcel.writeInt(applyStatus)
        parcel.writeString(applyTime)
        parcel.writeString(content)
        parcel.writeString(contentEn)
        parcel.writeString(nameOfButton)
        // A presence flag precedes the nullable coupon count
        val numOfCoupon = numOfCoupon
        if (numOfCoupon == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(numOfCoupon)
        }
        parcel.writeInt(status)
        parcel.writeString(subContentEn)
        parcel.writeString(subContentVi)
        parcel.writeString(title)
        parcel.writeInt(type)
        parcel.writeInt(typesOfDisplay)
        // For example, isViewHotels set to true writes 1, which reads back as 1 != 0, giving true.
        parcel.writeInt(if (isViewHotels) 1 else 0)
        parcel.writeInt(if (isLoading) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<PromotionForm> {
        /**
         * The !! reads throw if a null arrives where a non-null String is expected. A coupon flag
         * of 0 yields null without reading more, while a flag of 1 followed by 5 yields 5.
         */
        override fun createFromParcel(parcel: Parcel): PromotionForm {
            return PromotionForm(
                parcel.readLong(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PromotionForm?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PromotionForm> = Creator()
    }
}
