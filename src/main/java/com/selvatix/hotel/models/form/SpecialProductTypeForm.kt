/*
 * Holds a product type together with its products and parcels the whole group. writeToParcel
 * writes the type's own fields, then the product count, then each product through
 * SpecialProductForm's writeToParcel. Creator reads the same sequence back and rebuilds each
 * product with SpecialProductForm.CREATOR.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

data class SpecialProductTypeForm(
		var sn: Int? = 0,
		var name: String? = "",
		var nameEn: String? = "",
		var status: Int? = 0,
		var imagePath: String? = "",
		var originalName: String? = "",
		var productList: MutableList<SpecialProductForm> = mutableListOf()) : Parcelable {

	override fun describeContents(): Int {
		return 0
	}

	override fun writeToParcel(parcel: Parcel, flags: Int) {
		if (sn == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(sn!!)
		}

		parcel.writeString(name)
		parcel.writeString(nameEn)
		if (status == null) {
			parcel.writeInt(0)
		} else {
			parcel.writeInt(1)
			parcel.writeInt(status!!)
		}
		parcel.writeString(imagePath)
		parcel.writeString(originalName)
		parcel.writeInt(productList.size)
		productList.forEach {
			it.writeToParcel(parcel, flags)
		}
	}


	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<SpecialProductTypeForm> = Creator()
	}

	class Creator : Parcelable.Creator<SpecialProductTypeForm> {
		override fun createFromParcel(parcel: Parcel): SpecialProductTypeForm {
			// A zero flag means the value was null and no second int follows. Otherwise the next
			// int is the value.
			val sn = if (parcel.readInt() == 0) null else parcel.readInt()
			val name = parcel.readString()
			val nameEn = parcel.readString()
			val status = if (parcel.readInt() == 0) null else parcel.readInt()
			val imagePath = parcel.readString()
			val originalName = parcel.readString()
			// The count decides how many nested products to read, and a count of 0 yields an empty
			// list.
			val productCount = parcel.readInt()
			val productList = ArrayList<SpecialProductForm>(productCount)
			for (i in 0 until productCount) {
				productList.add(SpecialProductForm.CREATOR.createFromParcel(parcel))
			}
			return SpecialProductTypeForm(sn, name, nameEn, status, imagePath,originalName, productList)
		}

		override fun newArray(size: Int): Array<SpecialProductTypeForm?> {
			return arrayOfNulls(size)
		}
	}

	/**
	 * Always returns name, never nameEn, with null turned into an empty string.
	 */
	fun getProductTypeName(): String {
		return name ?: ""
	}
}
