/*
 * Holds a set of use conditions: minimum money, day and hour counts, overnight, hourly and daily
 * flags, a comma-separated list of payment method codes, a hotel serial and an apply target.
 * getNoticePaymentMethod turns the payment list into a localized sentence. writeToParcel and
 * CREATOR move the object through an Android Parcel, and the two must write and read the fields in
 * the same order.
 */
package com.selvatix.hotel.models.form

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.models.PaymentMethodForm
import com.selvatix.hotel.utils.extensions.getNamePaymentMethod

data class UseCondition(
    var minMoney: Int? = 0,
    var numDays: Int? = 0,
    var numHours: Int? = 0,
    var overnight: Boolean? = false,
    var hourly: Boolean? = false,
    var daily: Boolean? = false,
    var paymentMethod: String? = "",
    var hotelAcceptSn: Long? = null,
    var applyTarget: Int = 0
) : Parcelable {
    /**
     * Returns null when paymentMethod is null. Otherwise it returns either the all-methods text or
     * the applied_for text followed by each method name, comma-separated and ending in a period.
     * For example, "1,2" with names Cash and Card in a non-English language gives applied_for plus
     * " cash, card.".
     */
    fun getNoticePaymentMethod(context: Context): String? {
        return paymentMethod?.let {
            if (PaymentMethodForm.applyAllPaymentMethod(paymentMethod!!)) {
                context.getString(R.string.applied_for_all_payment_methods)
            } else {
                StringBuilder().apply {
                    append(context.getString(R.string.applied_for))
                    // Each entry must parse as an Int, or toInt throws NumberFormatException.
                    val listMethod = paymentMethod?.split(",")
                    listMethod?.forEach {
                        val name = it.toInt().getNamePaymentMethod(context)
                        // Codes whose name is empty are skipped, so they add no comma.
                        if (name.isNotEmpty()) {
                            // Lower-case the first letter except in English
                            val nameMethod = if (App.instance.language != "en") {
                                name.substring(0, 1).lowercase() + name.substring(1)
                            } else {
                                name
                            }
                            append(" $nameMethod,")
                        }
                    }
                }.toString().dropLast(1).trim() + "."
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Nullable fields are written with a leading presence flag
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (minMoney == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            minMoney?.let {
                dest.writeInt(it)
            }
        }

        if (numDays == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            numDays?.let {
                dest.writeInt(it)
            }
        }

        if (numHours == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            numHours?.let {
                dest.writeInt(it)
            }
        }

        if (overnight == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            overnight?.let {
                // Booleans are written as 1 or 0 and read back with != 0.
                dest.writeInt(if (it) 1 else 0)
            }
        }

        if (hourly == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            hourly?.let {
                dest.writeInt(if (it) 1 else 0)
            }
        }

        if (daily == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            daily?.let {
                dest.writeInt(if (it) 1 else 0)
            }
        }

        // writeString accepts null itself, so paymentMethod needs no presence flag.
        dest.writeString(paymentMethod)

        if (hotelAcceptSn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            hotelAcceptSn?.let {
                dest.writeLong(it)
            }
        }
        // applyTarget is non-null and is written without a flag.
        dest.writeInt(applyTarget)
    }

    companion object CREATOR : Parcelable.Creator<UseCondition> {
        override fun createFromParcel(parcel: Parcel): UseCondition {
            // Arguments follow constructor order. Each conditional reads the flag first and reads
            // the value only when the flag is nonzero, mirroring writeToParcel.
            return UseCondition(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readLong(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<UseCondition?> {
            return arrayOfNulls(size)
        }
    }
}
