/*
 * Holds the lock state of one date for hourly bookings and answers whether a candidate time must
 * be disabled. disableTime and disableTimeForCheckIn return true at once when lockDay is set, and
 * disableTimeUsed returns false then. Otherwise each check asks every entry in hours and then
 * every entry in timelines, returning true on the first match. The Parcel form stores each list as
 * a count followed by its elements, so the reader can rebuild them.
 */
package com.selvatix.hotel.models.form

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.form.datetime.appendTime

class HourlyLock(
    val date: String,
    val hours: List<HourlyTimeLock>,
    private val timelines: List<HourlyTimeLock>,
    val unavailableCheckInTime: List<String>,
    val lockDay: Boolean
) : Parcelable {

    /**
     * Tests a start time and the span from hourMinute to a clone of it with timeUsed appended. An
     * hours entry can veto by the start alone or by that span; a timelines entry only by the span.
     */
    fun disableTime(hourMinute: HourMinute, timeUsed: Int): Boolean {
        if (lockDay) {
            return true
        }
        for (hour in hours) {
            if (hour.disableTime(hourMinute)) {
                return true
            }
            if (hour.validateCheckOutTime(
                    hourMinute,
                    hourMinute.clone().appendTime(timeUsed)
                )
            ) return true
        }
        for (timeline in timelines) {
            if (timeline.disableTimeCheckout(
                    hourMinute,
                    hourMinute.clone().appendTime(timeUsed)
                )
            ) return true
        }
        return false
    }

    /**
     * Runs the same sequence of checks as disableTime.
     */
    fun disableTimeForCheckIn(hourMinute: HourMinute, timeUsed: Int): Boolean {
        if (lockDay) {
            return true
        }
        for (hour in hours) {
            if (hour.disableTime(hourMinute)) {
                return true
            }
            if (hour.validateCheckOutTime(
                    hourMinute,
                    hourMinute.clone().appendTime(timeUsed)
                )
            ) return true
        }
        for (timeline in timelines) {
            if (timeline.disableTimeCheckout(
                    hourMinute,
                    hourMinute.clone().appendTime(timeUsed)
                )
            ) return true
        }
        return false
    }

    /**
     * hourMinute fills the place the other checks give to start plus timeUsed, so timelines test
     * the span from timeCheckIn to hourMinute. A locked day yields false here, not true.
     */
    fun disableTimeUsed(timeCheckIn: HourMinute, hourMinute: HourMinute): Boolean {
        if (lockDay) {
            return false
        }
        for (hour in hours) {
            if (hour.disableTimeUsed(timeCheckIn, hourMinute)) {
                return true
            }
        }
        for (timeline in timelines) {
            if (timeline.disableTimeCheckout(timeCheckIn, hourMinute)) {
                return true
            }
        }
        return false
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(date)
        parcel.writeInt(hours.size)
        for (hour in hours) {
            hour.writeToParcel(parcel, flags)
        }
        parcel.writeInt(timelines.size)
        for (timeline in timelines) {
            timeline.writeToParcel(parcel, flags)
        }
        parcel.writeStringList(unavailableCheckInTime)
        parcel.writeInt(if (lockDay) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<HourlyLock> {
        /**
         * Reads in write order: the date (a null string throws at !!), the hours count and that
         * many HourlyTimeLock items, the same for timelines, then the string list and the lockDay
         * flag.
         */
        override fun createFromParcel(parcel: Parcel): HourlyLock {
            return HourlyLock(
                parcel.readString()!!,
                List(parcel.readInt()) { parcelableCreator<HourlyTimeLock>().createFromParcel(parcel) },
                List(parcel.readInt()) { parcelableCreator<HourlyTimeLock>().createFromParcel(parcel) },
                parcel.createStringArrayList()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<HourlyLock?> {
            return arrayOfNulls(size)
        }
    }
}
