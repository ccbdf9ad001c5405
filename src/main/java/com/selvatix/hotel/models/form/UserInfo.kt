/*
 * Holds a user's profile and account counters, and lets Android pass it between components as a
 * Parcelable. writeToParcel writes each field in a fixed order and the Parcel constructor reads
 * them back in that same order, so both must change together when a field is added, removed or
 * moved. The nullable Int and Boolean fields travel as a presence flag followed by the value.
 * CREATOR is what the platform calls to rebuild instances.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

data class UserInfo(
	var viaApp: Int = 0,
	var sn: Int = 0,
	var email: String? = null,
	var nickName: String = "",
	var mobile: String = "",
	var countryCode: String = "",
	var gender: Int = 0,
	var birthday: String? = "",
	var language: Int = 0,
	var inviteCode: String? = "",
	var isoCode: String = "",
	var provinceSn: Int? = 0,
	var isNewAccount: Boolean? = false,
	var totalBooking: Int = 0,
	var totalCouponActive: Int = 0,
	var mileageAmount: Int = 0,
	var memberId: Long = 0L,
	var couponName: MutableList<String>? = null,
	// 1 active; 0 and 2 are blocked accounts.
	var isActivated: Int = 1
) : Parcelable {
	/**
	 * Returns an empty string when there is no country code; otherwise it adds a plus sign and a
	 * trailing space, so "84" becomes "+84 ", ready to sit directly before a number.
	 */
	fun getCountryCodeWithAdd(): String {
		return if (countryCode.isEmpty()) {
			""
		} else {
			"+$countryCode ";
		}
	}

	/**
	 * The argument order mirrors writeToParcel exactly; the !! on nickName, mobile, countryCode
	 * and isoCode relies on the writer never sending null for those non-null properties.
	 */
	constructor(parcel: Parcel) : this(
		parcel.readInt(),
		parcel.readInt(),
		parcel.readString(),
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readString()!!,
		parcel.readInt(),
		parcel.readString(),
		parcel.readInt(),
		parcel.readString(),
		parcel.readString()!!,
		if (parcel.readInt() == 0) null else parcel.readInt(),
		if (parcel.readInt() == 0) null else parcel.readInt() != 0,
		parcel.readInt(),
		parcel.readInt(),
		parcel.readInt(),
		parcel.readLong(),
		parcel.createStringArrayList(),
		parcel.readInt()
	) {
	}

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as UserInfo

		if (viaApp != other.viaApp) return false
		if (sn != other.sn) return false
		if (email != other.email) return false
		if (nickName != other.nickName) return false
		if (mobile != other.mobile) return false
		if (countryCode != other.countryCode) return false
		if (gender != other.gender) return false
		if (birthday != other.birthday) return false
		if (language != other.language) return false
		if (inviteCode != other.inviteCode) return false
		if (isoCode != other.isoCode) return false
		if (provinceSn != other.provinceSn) return false
		if (isNewAccount != other.isNewAccount) return false
		if (totalBooking != other.totalBooking) return false
		if (totalCouponActive != other.totalCouponActive) return false
		if (mileageAmount != other.mileageAmount) return false
		if (memberId != other.memberId) return false
		if (couponName != other.couponName) return false

		return true
	}

	override fun hashCode(): Int {
		// Combines fields with the usual multiplier of 31; a null field adds 0, and Int fields are
		// added as they are.
		var result = viaApp
		result = 31 * result + sn
		result = 31 * result + (email?.hashCode() ?: 0)
		result = 31 * result + nickName.hashCode()
		result = 31 * result + mobile.hashCode()
		result = 31 * result + countryCode.hashCode()
		result = 31 * result + gender
		result = 31 * result + (birthday?.hashCode() ?: 0)
		result = 31 * result + language
		result = 31 * result + (inviteCode?.hashCode() ?: 0)
		result = 31 * result + isoCode.hashCode()
		result = 31 * result + (provinceSn ?: 0)
		result = 31 * result + (isNewAccount?.hashCode() ?: 0)
		result = 31 * result + totalBooking
		result = 31 * result + totalCouponActive
		result = 31 * result + mileageAmount
		result = 31 * result + memberId.hashCode()
		result = 31 * result + (couponName?.hashCode() ?: 0)
		return result
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(viaApp)
		parcel.writeInt(sn)
		parcel.writeString(email)
		parcel.writeString(nickName)
		parcel.writeString(mobile)
		parcel.writeString(countryCode)
		parcel.writeInt(gender)
		parcel.writeString(birthday)
		parcel.writeInt(language)
		parcel.writeString(inviteCode)
		parcel.writeString(isoCode)
		if (provinceSn == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(provinceSn!!)
		}
		if (isNewAccount == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			// True is stored as 1 and false as 0, matching the nonzero test used when reading.
			parcel.writeInt(if (isNewAccount!!) 1 else 0)
		}
		parcel.writeInt(totalBooking)
		parcel.writeInt(totalCouponActive)
		parcel.writeInt(mileageAmount)
		parcel.writeLong(memberId)
		// The constructor rebuilds this with createStringArrayList, and a null list comes back as
		// null.
		parcel.writeStringList(couponName)
		parcel.writeInt(isActivated)
	}

	/**
	 * 0 means the flattened data holds no file descriptors or other special objects.
	 */
	override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<UserInfo> {
		override fun createFromParcel(parcel: Parcel): UserInfo {
			return UserInfo(parcel)
		}

		override fun newArray(size: Int): Array<UserInfo?> {
			return arrayOfNulls(size)
		}
	}

}
