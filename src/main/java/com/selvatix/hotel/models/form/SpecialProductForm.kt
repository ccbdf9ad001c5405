/*
 * Holds one product entry and carries it between Android components through Parcel. writeToParcel
 * writes the fields in a fixed sequence, with prepare stored as 1 or 0 and each nullable Int
 * stored as a flag plus a value. Creator.createFromParcel reads them back in exactly that
 * sequence, so adding, removing or reordering a field means changing both methods together. The
 * display getters turn null names into empty strings, and equals and hashCode are written by hand
 * and leave out quantity and trackingName.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

import com.selvatix.hotel.App

data class SpecialProductForm(
		var quantity: Int = 0,
		var name: String? = "",
		var nameEn: String? = "",
		var prepare: Boolean = false,
		var price: Long = 0L,
		var sn: Int? = 0,
		var status: Int? = 0,
		var imagePath: String? = "",
		var num: Int = 0,
		var productTypeSn: Int? = 0,
		var productTypeName: String? = "",
		var productTypeNameEn: String? = "",
		var description: String? = "",
		var hotelProductTypeSn: Int = 0,
		var trackingName: String? = null
		) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	/**
	 * Each write here has a matching read at the same position in createFromParcel. A mismatch
	 * would shift every later read onto the wrong bytes.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeInt(quantity)
		parcel.writeString(name)
		parcel.writeString(nameEn)
		parcel.writeInt(if (prepare) 1 else 0)
		parcel.writeLong(price)
		// Nullable ints are written as a presence flag followed by the value
		if (sn == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(sn!!)
		}

		if (status == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(status!!)
		}

		parcel.writeString(imagePath)
		parcel.writeInt(num)
		if (productTypeSn == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(productTypeSn!!)
		}
		parcel.writeString(productTypeName)
		parcel.writeString(productTypeNameEn)
		parcel.writeString(description)
		parcel.writeInt(hotelProductTypeSn)
		parcel.writeString(trackingName)
	}

	class Creator : Parcelable.Creator<SpecialProductForm> {
		override fun createFromParcel(parcel: Parcel): SpecialProductForm {
			// Kotlin evaluates these arguments left to right, so the reads run in write order.
			// Each inline readInt test first consumes the presence flag and reads the value only
			// when the flag is non-zero, so a null sn takes one int and a present sn takes two.
			return SpecialProductForm(
					parcel.readInt(),
					parcel.readString(),
					parcel.readString(),
					parcel.readInt() != 0,
					parcel.readLong(),
					if (parcel.readInt() != 0) parcel.readInt() else null,
					if (parcel.readInt() != 0) parcel.readInt() else null,
					parcel.readString(),
					parcel.readInt(),
					if (parcel.readInt() != 0) parcel.readInt() else null,
					parcel.readString(),
					parcel.readString(),
					parcel.readString(),
					parcel.readInt(), parcel.readString())
		}

		override fun newArray(size: Int): Array<SpecialProductForm?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SpecialProductForm> = Creator()
	}

	val nameProduct: String get() {
		return name ?: ""
	}

	val nameTypeProduct: String get() {
		// Only the exact string "en" selects productTypeNameEn, and any other language falls back
		// to productTypeName. A null name of either kind yields an empty string.
		return if (App.instance.language == "en") {
			productTypeNameEn ?: ""
		} else {
			productTypeName ?: ""
		}
	}

	/**
	 * quantity and trackingName are not compared, so two forms that differ only in those fields
	 * are equal. hashCode skips the same two fields to stay consistent with this.
	 */
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (javaClass != other?.javaClass) return false

		other as SpecialProductForm

		if (name != other.name) return false
		if (nameEn != other.nameEn) return false
		if (prepare != other.prepare) return false
		if (price != other.price) return false
		if (sn != other.sn) return false
		if (status != other.status) return false
		if (imagePath != other.imagePath) return false
		if (num != other.num) return false
		if (productTypeSn != other.productTypeSn) return false
		if (productTypeName != other.productTypeName) return false
		if (productTypeNameEn != other.productTypeNameEn) return false
		if (description != other.description) return false
		if (hotelProductTypeSn != other.hotelProductTypeSn) return false

		return true
	}

	override fun hashCode(): Int {
		var result = name?.hashCode() ?: 0
		result = 31 * result + (nameEn?.hashCode() ?: 0)
		result = 31 * result + prepare.hashCode()
		result = 31 * result + price.hashCode()
		// A null sn adds 0, the same as sn = 0, so the two hash alike while equals still tells
		// them apart.
		result = 31 * result + (sn ?: 0)
		result = 31 * result + (status ?: 0)
		result = 31 * result + (imagePath?.hashCode() ?: 0)
		result = 31 * result + num
		result = 31 * result + (productTypeSn ?: 0)
		result = 31 * result + (productTypeName?.hashCode() ?: 0)
		result = 31 * result + (productTypeNameEn?.hashCode() ?: 0)
		result = 31 * result + (description?.hashCode() ?: 0)
		result = 31 * result + hotelProductTypeSn
		return result
	}


}
