/*
 * Holds the options and limits for a hotel's booking date and time picker, and chooses which
 * booking type can be offered. getTypeBookingCanBook reads only the hourly, overnight and daily
 * flags and lockOverYear, while the other fields are plain state for callers.
 */
package com.selvatix.hotel.activities.hoteldetail

import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.time.MaxBookingDays
import com.selvatix.hotel.models.form.LockHotel
import com.selvatix.hotel.models.form.LockOverYear
import com.selvatix.hotel.models.form.TimeAvailableNearest

class DataDateTimeBottom(
    var timeAvailableNearest: TimeAvailableNearest? = null,
    var lockHotel: LockHotel? = null,
    var startOvernight: Int = 0,
    var endOvernight: Int = 0,
    var firstHours: Int = 1,
    var startHourlyTime: Int = 0,
    var endHourlyTime: Int = 0,
    var isAgoda: Boolean = false,
    var checkin: Int = 0,
    var checkout: Int = 0,
    var hourly: Boolean = false,
    var overnight: Boolean = false,
    var daily: Boolean = false,
    var lockOverYear: LockOverYear? = null,
    var maxBookingDays: MaxBookingDays? = null
) {
    /**
     * Keeps the requested type if it is enabled and, when lockOverYear is set, not locked;
     * otherwise it tries Hourly, then Overnight, then Daily. For example, Daily requested with
     * daily false and hourly true gives Hourly.
     */
    fun getTypeBookingCanBook(typeBooking: BookingType): BookingType {
        var type = typeBooking
        if (lockOverYear != null){
            if(type == BookingType.Hourly && hourly && (!lockOverYear!!.hourly)){
                return type
            }

            if(type == BookingType.Overnight && overnight && (!lockOverYear!!.overnight)){
                return type
            }

            if(type == BookingType.Daily && daily && (!lockOverYear!!.daily)){
                return type
            }

            if(hourly && (!lockOverYear!!.hourly)){
                return BookingType.Hourly
            }

            if(overnight && (!lockOverYear!!.overnight)){
                return BookingType.Overnight
            }

            if(daily && (!lockOverYear!!.daily)){
                return BookingType.Daily
            }

        }else{
            type = if (type == BookingType.Hourly && hourly) {
                BookingType.Hourly
            } else if (type == BookingType.Overnight && overnight) {
                BookingType.Overnight
            } else if (type == BookingType.Daily && daily) {
                BookingType.Daily
            } else if (hourly) {
                BookingType.Hourly
            } else if (overnight) {
                BookingType.Overnight
            } else {
                // Without lockOverYear, Daily is the last resort even when daily is false.
                BookingType.Daily
            }
        }
        // The lock branch reaches this line only when no enabled type is unlocked, and then it
        // returns the requested type unchanged.
        return type
    }
}
