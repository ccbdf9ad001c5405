/*
 * Carries a hotel booking request between Android components by flattening it into a Parcel and
 * rebuilding it from one. writeToParcel writes the fields in declaration order, and the parcel
 * constructor reads them back in that same order. Each nullable number is preceded by an int flag,
 * 0 for null and 1 for present. CREATOR hands parcels to that constructor. Adding or reordering a
 * field therefore means changing the writer and the constructor together, or every later read
 * lands on the wrong values.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

data class InformationBookingForm (
    var hotelSn: Long = 0,
    var roomTypeSn: Long = 0,
    var checkInDatePlan: String? = "",
    var endDate: String? ="",
    var startTime: String? = "",
    var endTime: String? = "",
    var type:Int =0,
    var paymentMethod: Int? = null,
    var redeemValue: Long = 0,
    var mileagePoint: Long = 0,
    var mode: Int = 0,
    var productList: List<SpecialProductForm> = arrayListOf(),
    var couponIssuedSn : Long? = null,
    var paymentWay : Int = 0,
    var amountFromUser : Long? = 0,
    var totalAmount : Long? = 0,
    var highDemand : Int? = 0,
    var stampRedeem : Int? = 0,
    var pointRedeem : Int? = 0,
    var specialProductFee : Long? = 0,
    var discount : Int? = 0,
    var hotelFee : Long? = 0
) : Parcelable {
    /**
     * Each argument consumes the parcel exactly as writeToParcel produced it. For a flagged field,
     * the flag is read first, and the value is read only when the flag is nonzero. So a null field
     * consumes one int, and a present one consumes two.
     */
    constructor(parcel: Parcel) : this(
        parcel.readLong(),
        parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readLong(),
        parcel.readLong(),
        parcel.readInt(),
        mutableListOf<SpecialProductForm>().apply {
            // The count written before the products decides how many entries are rebuilt. Each
            // entry must consume exactly what SpecialProductForm wrote, or the flags that follow
            // are misread.
            val size = parcel.readInt()
            repeat(size) {
                add(SpecialProductForm.CREATOR.createFromParcel(parcel))
            }
        },
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(hotelSn)
        parcel.writeLong(roomTypeSn)
        parcel.writeString(checkInDatePlan)
        parcel.writeString(endDate)
        parcel.writeString(startTime)
        parcel.writeString(endTime)
        parcel.writeInt(type)
        // For example, paymentMethod = 3 writes 1 and then 3. A null paymentMethod writes only 0,
        // which the constructor turns back into null without reading a value.
        if (paymentMethod == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(paymentMethod!!)
        }
        parcel.writeLong(redeemValue)
        parcel.writeLong(mileagePoint)
        parcel.writeInt(mode)
        // The size goes first so the reader knows how many entries follow. An empty list writes
        // just 0.
        parcel.writeInt(productList.size)
        productList.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (couponIssuedSn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(couponIssuedSn!!)
        }

        // paymentWay is non-null, so it is written bare and matched by a plain readInt in the
        // constructor.
        parcel.writeInt(paymentWay)
        if (amountFromUser == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(amountFromUser!!)
        }
        if (totalAmount == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(totalAmount!!)
        }
        if (highDemand == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(highDemand!!)
        }
        if (stampRedeem == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(stampRedeem!!)
        }
        if (pointRedeem == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(pointRedeem!!)
        }
        if (specialProductFee == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(specialProductFee!!)
        }
        if (discount == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(discount!!)
        }
        if (hotelFee == null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeLong(hotelFee!!)
        }
    }

    /**
     * Returning 0 declares that the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this object by the name CREATOR when unparcelling. newArray returns an
     * array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<InformationBookingForm> {
        override fun createFromParcel(parcel: Parcel): InformationBookingForm {
            return InformationBookingForm(parcel)
        }

        override fun newArray(size: Int): Array<InformationBookingForm?> {
            return arrayOfNulls(size)
        }
    }
}
