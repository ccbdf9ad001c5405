/*
 * Carries up to five optional payment forms through an Android Parcel. writeToParcel goes through
 * the forms in a fixed order: ZaloPay, MoMo, ShopeePay, Payoo, ePay. For each one it writes a flag
 * of 0 for null, or 1 followed by that form's own data. Creator.createFromParcel reads the same
 * flags and forms in the same order. Both sides must change together, since any reordering,
 * addition or removal on one side shifts every later read.
 */
package com.selvatix.hotel.models.form

import com.selvatix.hotel.model.view.PayooStoreForm
import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

/** Payment info forms of the supported providers. **/
data class MapInfoForm(
    var zaloPayInfoForm: PaymentInfoForm? = null,
    var momoInfoForm: PaymentInfoForm? = null,
    var shopeePayInfoForm: PaymentInfoForm? = null,
    var payooInfoForm: PayooStoreForm? = null,
    var ePayInfoForm: EPayInfoForm? = null
) : Parcelable {

    /**
     * Example: with only momoInfoForm set, the parcel holds 0, then 1 and the MoMo data, then 0,
     * 0, 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (zaloPayInfoForm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            zaloPayInfoForm!!.writeToParcel(parcel, flags)
        }
        if (momoInfoForm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            momoInfoForm!!.writeToParcel(parcel, flags)
        }
        if (shopeePayInfoForm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            shopeePayInfoForm!!.writeToParcel(parcel, flags)
        }
        if (payooInfoForm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            payooInfoForm!!.writeToParcel(parcel, flags)
        }
        if (ePayInfoForm == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            ePayInfoForm!!.writeToParcel(parcel, flags)
        }
    }

    /**
     * Returning 0 declares that the parceled contents hold no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<MapInfoForm> {
        override fun createFromParcel(parcel: Parcel): MapInfoForm {
            // Each nested form is preceded by a presence flag (0 = null)
            return MapInfoForm(
                if (parcel.readInt() == 0) null else parcelableCreator<PaymentInfoForm>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PaymentInfoForm>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcelableCreator<PaymentInfoForm>().createFromParcel(parcel),
                if (parcel.readInt() == 0) null else PayooStoreForm.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else EPayInfoForm.CREATOR.createFromParcel(parcel)
            )
        }

        /**
         * Fills every slot with null, and createFromParcel supplies the elements afterwards.
         */
        override fun newArray(size: Int): Array<MapInfoForm?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MapInfoForm> = Creator()
    }
}
