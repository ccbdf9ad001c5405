/*
 * Holds hourly, overnight and daily lock lists and passes them as a Parcelable. The Parcel
 * constructor reads them back in the order writeToParcel writes them. Hourly is written as a
 * presence flag, then its size and its HourlyLock items. Overnight is written as a string list,
 * and daily follows the hourly pattern with DailyLock items. convertLockHourly pulls the dates out
 * of locked hourly entries.
 */
package com.selvatix.hotel.models.form

import android.os.Parcel
import android.os.Parcelable

class LockHotel(var hourly: List<HourlyLock>? = null,
                var overnight: List<String>? = null,
                var daily: List<DailyLock>? = null) : Parcelable {
    // Each nullable list is read as a presence flag, then its size and items
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { HourlyLock.CREATOR.createFromParcel(parcel) },
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { DailyLock.CREATOR.createFromParcel(parcel) })

    /**
     * Returns an empty list when hourly is null. Entries with lockDay false or an empty date are
     * skipped, so two locked dated entries and one unlocked entry give two dates.
     */
    fun convertLockHourly(): List<String> {
        val listLock: MutableList<String> = arrayListOf()
        hourly?.let { listHourlyLock ->
            listHourlyLock.forEach { hourlyLock ->
                if (hourlyLock.lockDay && hourlyLock.date.isNotEmpty()) {
                    listLock.add(hourlyLock.date)
                }
            }
        }
        return listLock
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val hourlyList = hourly
        if (hourlyList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(hourlyList.size)
            hourlyList.forEach { it.writeToParcel(parcel, flags) }
        }
        // writeStringList records null itself, so overnight needs no separate flag;
        // createStringArrayList gives null back on the read side.
        parcel.writeStringList(overnight)
        val dailyList = daily
        if (dailyList == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(dailyList.size)
            dailyList.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<LockHotel> {
        override fun createFromParcel(parcel: Parcel): LockHotel {
            return LockHotel(parcel)
        }

        override fun newArray(size: Int): Array<LockHotel?> {
            return arrayOfNulls(size)
        }
    }
}
