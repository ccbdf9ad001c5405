package com.selvatix.hotel.models.form

import android.os.Parcelable

import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.form.datetime.toInt
import com.selvatix.hotel.utils.tracking.FirebaseUtils
import kotlinx.parcelize.Parcelize

@Parcelize
class HourlyTimeLock(val from: String, val to: String) : Parcelable {

    /**
     * @return true when [hourMinute] is after the lock start and either before the lock end
     * or [timeCheckIn] is not after the lock start
     * */
    fun validateCheckOutTime(timeCheckIn: HourMinute, hourMinute: HourMinute): Boolean {
        try {
            // Checkout equal to the lock start returns false.
            if (HourMinute(from.trim()).toInt() < hourMinute.toInt()) {
                if (HourMinute(to.trim()).toInt() > hourMinute.toInt() || timeCheckIn.toInt() <= HourMinute(from.trim()).toInt()) return true
            }
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
        }
        return false
    }

    /**
     * @return true when [hourMinute] falls inside the locked range [from, to)
     * */
    fun disableTime(hourMinute: HourMinute): Boolean {
        var flag = false
        try {
            // Start is inclusive and end exclusive, so the minute equal to to is not disabled.
            if (HourMinute(from.trim()).toInt() <= hourMinute.toInt() && hourMinute.toInt() < HourMinute(to.trim()).toInt()) flag = true
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
        }
        return flag
    }

    /**
     * @return true when [appendTime] runs past the lock end while [hourMinute] is not after the lock start
     * */
    fun disableTimeCheckout(hourMinute: HourMinute, appendTime: HourMinute): Boolean {
        var flag = false
        try {
            if (appendTime.toInt() > HourMinute(to.trim()).toInt() && hourMinute.toInt() <= HourMinute(from.trim()).toInt()) flag = true
        } catch (e: Exception) {
            FirebaseUtils.logCrashlytics(e)
        }
        return flag
    }


    /**
     * @return true when the stay from [timeCheckIn] to [hourMinute] overlaps the locked range
     * */
    fun disableTimeUsed(timeCheckIn: HourMinute, hourMinute: HourMinute): Boolean {
        return try {
            if (timeCheckIn.toInt() < HourMinute(from.trim()).toInt()) {
                hourMinute.toInt() > HourMinute(from.trim()).toInt()
            } else {
                // Check-in exactly at the lock start behaves like an earlier one: it overlaps only
                // when checkout passes the start.
                if (timeCheckIn.toInt() == HourMinute(from.trim()).toInt()) {
                    hourMinute.toInt() > HourMinute(from.trim()).toInt()
                } else if (timeCheckIn.toInt() > HourMinute(from.trim()).toInt() && timeCheckIn.toInt() < HourMinute(to.trim()).toInt()) {
                    // Check-in strictly inside the lock always overlaps; check-in at or after the
                    // end never does.
                    true
                } else {
                    false
                }
            }
        } catch (e: Exception) {
            // A malformed from or to string is logged and counts as no overlap, as in the other
            // checks.
            FirebaseUtils.logCrashlytics(e)
            false
        }
    }
}
