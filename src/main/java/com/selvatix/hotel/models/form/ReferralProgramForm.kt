/*
 * Carries referral-program data and lets it travel through an Android Parcel. writeToParcel and
 * CREATOR.createFromParcel must handle the fields in the same order. Each nullable Int or Boolean
 * is written as a presence flag (0 absent, 1 present) followed by its value, while Strings go
 * straight through writeString.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

data class ReferralProgramForm(
	var sn: Int? = null,
	var title: String? = null,
	var bannerImage: String? = null,
	var guidelineImage: String? = null,
	var content: String? = null,
	var invitationContent: String? = null,
	var totalReferralPoint: Int? = null,
	var totalInvited: Int? = null,
	var totalCheckin: Int? = null,
	var referralCode: String? = null,
	var refereeCode: String? = null,
	var canEditCode: Boolean? = null
) : Parcelable {
	
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		// Example: sn = 5 writes 1 then 5, while sn = null writes only 0, so the reader skips the
		// second readInt.
		if (sn == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(this.sn!!)
		}
		parcel.writeString(title)
		parcel.writeString(bannerImage)
		parcel.writeString(guidelineImage)
		parcel.writeString(content)
		parcel.writeString(invitationContent)
		if (totalReferralPoint == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(this.totalReferralPoint!!)
		}
		if (totalInvited == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(this.totalInvited!!)
		}
		if (totalCheckin == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			parcel.writeInt(this.totalCheckin!!)
		}
		parcel.writeString(referralCode)
		parcel.writeString(refereeCode)
		if (canEditCode == null) parcel.writeInt(0) else {
			parcel.writeInt(1)
			// The Boolean is stored as an Int after its presence flag, 1 for true and 0 for false,
			// and the reader turns it back with != 0.
			parcel.writeInt(if (canEditCode == true) 1 else 0)
		}
	}
	
	companion object CREATOR : Parcelable.Creator<ReferralProgramForm> {
		/**
		 * Reads in exactly the order writeToParcel wrote. Adding or moving a field means changing
		 * both sides, or every later field is read from the wrong position.
		 */
		override fun createFromParcel(parcel: Parcel): ReferralProgramForm {
			return ReferralProgramForm(
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString(),
				parcel.readString(),
				if (parcel.readInt() == 0) null else parcel.readInt() != 0)
		}
		
		override fun newArray(size: Int): Array<ReferralProgramForm?> {
			return arrayOfNulls(size)
		}
	}
}
