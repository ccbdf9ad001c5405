/*
 * Holds an optional new-user flag and optional linked account forms, and writes them to and reads
 * them from a Parcel by hand. writeToParcel and createFromParcel must handle the same fields in
 * the same order: for each nullable property, a presence int comes first, then the value only if
 * present.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable
import java.util.ArrayList

data class AdditionalUserInfo(
    var isNewUser: Boolean? = null,
    var linkedSocialAccount: List<RelatedInformationForm>? =null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
        val newUser = isNewUser
        if (newUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The Boolean is stored as an int, so true writes 1,1, false writes 1,0 and null
            // writes a single 0.
            parcel.writeInt(if (newUser) 1 else 0)
        }
        val accounts = linkedSocialAccount
        if (accounts == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The size is written before the items so the reader knows how many to rebuild; an
            // empty list writes 1,0.
            parcel.writeInt(accounts.size)
            for (form in accounts) {
                // Each nested form appends its fields in place, so its CREATOR must read back
                // exactly what it wrote or every later read shifts.
                form.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AdditionalUserInfo> {
        override fun createFromParcel(parcel: Parcel): AdditionalUserInfo {
            // The second readInt runs only when the presence flag is non-zero, which mirrors the
            // writer.
            val newUser = if (parcel.readInt() == 0) null else parcel.readInt() != 0
            val accounts = if (parcel.readInt() != 0) {
                val size = parcel.readInt()
                val items = ArrayList<RelatedInformationForm>(size)
                for (i in 0 until size) {
                    items.add(RelatedInformationForm.CREATOR.createFromParcel(parcel))
                }
                items
            } else {
                null
            }
            return AdditionalUserInfo(newUser, accounts)
        }

        override fun newArray(size: Int): Array<AdditionalUserInfo?> {
            return arrayOfNulls(size)
        }
    }
}
