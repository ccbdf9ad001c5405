/*
 * Carries account sign-in and sign-up data between Android components by writing it into a Parcel
 * and rebuilding it from one. writeToParcel and the CREATOR must handle fields in the same order.
 * Nullable object and number fields are preceded by a 0 or 1 marker, so the reader knows whether a
 * value follows.
 */
package com.selvatix.hotel.models.request

import android.os.Parcel
import android.os.Parcelable

import com.selvatix.hotel.models.CountryForm

data class AccountRequest(
    var countryCode: String = "",
    var isoCode: String = "",
    var nickName: String = "",
    var mobile: String = "",
    var token: String = "",
    var email: String? = null,
    var verifyCode: String = "",
    var viaApp: Int = 0,
    var countryForm: CountryForm? = null,
    var type: Int? = null,
    var status: Int? = null,
    var inviteCode: String? = null
) : Parcelable {
    companion object {
        const val TYPE_SIGN_IN = 2
        const val TYPE_SIGN_UP = 1
        @JvmField
        val CREATOR: Parcelable.Creator<AccountRequest> = object : Parcelable.Creator<AccountRequest> {
            // Reads fields in the exact order writeToParcel writes them; the non-null string
            // fields use !!, so a parcel carrying null in one of them throws on read.
            override fun createFromParcel(parcel: Parcel) = AccountRequest(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()!!,
                parcel.readInt(),
                if (parcel.readInt() == 0) null else CountryForm.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )

            override fun newArray(size: Int): Array<AccountRequest?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(countryCode)
            writeString(isoCode)
            writeString(nickName)
            writeString(mobile)
            writeString(token)
            writeString(email)
            writeString(verifyCode)
            writeInt(viaApp)
            // Marker 1 is followed by CountryForm's own fields, which CountryForm.CREATOR must
            // consume exactly so that the later reads stay aligned.
            if (null == countryForm) writeInt(0)
            else {
                writeInt(1)
                countryForm?.writeToParcel(this, flags)
            }
            // Example: type 2 writes 1 then 2 and reads back as 2, while a null type writes only 0
            // and reads back as null.
            if (null == type) writeInt(0)
            else {
                writeInt(1)
                type?.let { writeInt(it) }
            }
            if (null == status) writeInt(0)
            else {
                writeInt(1)
                status?.let { writeInt(it) }
            }
            writeString(inviteCode)
        }
    }
}
