/*
 * Holds a hotel search filter (facility ids and names, a price range, a promotion code, a sort
 * order and two review thresholds) and passes it between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in exactly the same order, and
 * each nullable field is preceded by an int presence flag. checkFilter reports whether any setting
 * other than sort differs from its default, and getNameOfFilterPromotion turns the promotion code
 * into a label.
 */
package com.selvatix.hotel.models.request

import android.os.Parcel
import android.os.Parcelable
import com.selvatix.hotel.App

data class FilterRequest(
    var facility: MutableList<Int> = arrayListOf(),
    var facilityName: MutableList<String> = arrayListOf(),
    var maxPrice: Int = 10000000,
    var minPrice: Int = 20000,
    var filterPromotion: Int? = null,
    // 4 when location access is not allowed, otherwise 1
    var sort: Int = if (App.dontAllowLocation) 4 else 1,
    var rateReview: Double? = null,
    var rateReviewClean: Double? = null) : Parcelable {
    companion object {
        const val FivePoint = 5.0
        const val FourPointNice = 4.9
        const val FourPointFive = 4.5
        const val FourPoint = 4.0
        const val ThreePointEight = 4.8
        const val ThreePointFive = 3.5
        @JvmField
        val CREATOR: Parcelable.Creator<FilterRequest> = object : Parcelable.Creator<FilterRequest> {
            override fun createFromParcel(parcel: Parcel): FilterRequest {
                // The list was written as its size followed by each element, so the first int
                // sizes the array; for example, [3, 7] arrives as 2, 3, 7.
                val facility = IntArray(parcel.readInt()) { parcel.readInt() }.toMutableList()
                // Arguments are read in writeToParcel's order. The flag int comes first, so
                // filterPromotion = 5 is stored as 1 then 5, while null is stored as a single 0.
                return FilterRequest(
                    facility = facility as ArrayList<Int>,
                    facilityName = parcel.createStringArrayList() as ArrayList<String>,
                    maxPrice = parcel.readInt(),
                    minPrice = parcel.readInt(),
                    filterPromotion = if (parcel.readInt() == 0) null else parcel.readInt(),
                    sort = parcel.readInt(),
                    rateReview = if (parcel.readInt() == 0) null else parcel.readDouble(),
                    rateReviewClean = if (parcel.readInt() == 0) null else parcel.readDouble()
                )
            }

            override fun newArray(size: Int): Array<FilterRequest?> {
                return arrayOfNulls<FilterRequest?>(size)
            }
        }
    }

    /**
     * Codes 7 and 8, any other number, and null all give "Default".
     */
    fun getNameOfFilterPromotion(): String {
        return when (filterPromotion) {
            1 -> "Flash Sale"
            2 -> "Special Offer"
            3 -> "Promotion"
            4 -> "Hot"
            5 -> "New"
            6 -> "Stamp"
            9 -> "Go2Choice"
            else -> "Default"
        }
    }

    /**
     * The copy receives the same facility and facilityName list objects, so a change to either
     * list through one instance shows through the other.
     */
    fun clone(): FilterRequest = FilterRequest(
        this.facility, this.facilityName, this.maxPrice, this.minPrice,
        this.filterPromotion, this.sort, this.rateReview, this.rateReviewClean)


    /**
     * Returns true as soon as any field differs from its constructor default; sort is never
     * checked, so changing only the sort order counts as no filter.
     */
    fun checkFilter(): Boolean {
        return if (App.dontAllowLocation)
            this.facility.size != 0 || this.filterPromotion != null ||
                this.rateReview != null || this.rateReviewClean != null ||
                this.minPrice != 20000 || this.maxPrice != 10000000
        else
            this.facility.size != 0 || this.filterPromotion != null ||
                this.rateReview != null || this.rateReviewClean != null ||
                    this.minPrice != 20000 || this.maxPrice != 10000000
    }
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(facility.size)
        facility.forEach { writeInt(it) }
        writeStringList(facilityName)
        writeInt(maxPrice)
        writeInt(minPrice)
        // A 0 flag alone marks null, and a 1 flag is followed by the value; rateReview and
        // rateReviewClean below follow the same pattern.
        if (filterPromotion == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(filterPromotion!!)
        }
        writeInt(sort)
        if (rateReview == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(rateReview!!)
        }
        if (rateReviewClean == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeDouble(rateReviewClean!!)
        }
    }
}
