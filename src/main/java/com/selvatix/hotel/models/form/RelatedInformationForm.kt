/*
 * Pairs a nullable Int viaApp with a text field and makes them Parcelable. A presence flag is
 * written before viaApp so that null survives the round trip.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

data class RelatedInformationForm(
	var viaApp: Int? = null,
	var relatedInformation: String? = null)
	: Parcelable {
	
	override fun describeContents(): Int {
		return 0
	}
	
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.apply {
			// Copied into a local so the smart cast to Int holds, since the mutable property
			// cannot be smart-cast directly.
			val viaApp = viaApp
			if (viaApp == null) writeInt(0) else {
				writeInt(1)
				writeInt(viaApp)
			}
			writeString(relatedInformation)
		}
	}
	
	companion object CREATOR : Parcelable.Creator<RelatedInformationForm> {
		override fun createFromParcel(parcel: Parcel): RelatedInformationForm {
			return RelatedInformationForm(
				if (parcel.readInt() == 0) null else parcel.readInt(),
				parcel.readString())
		}
		
		override fun newArray(size: Int): Array<RelatedInformationForm?> {
			return arrayOfNulls(size)
		}
	}
}
