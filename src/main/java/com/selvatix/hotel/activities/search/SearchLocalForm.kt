/*
 * Holds the search screen's current criteria: the target, being a hotel, a province and district,
 * or the area near the user, plus the booking type and check-in and check-out times and dates. The
 * four target loaders each reset the fields that belong to other targets, then report the new
 * nearYou value to changeStatusNearYou when it is set. A form can be copied from another instance,
 * turned into a UserBookingRequest, or rendered as a one-line summary of its time selection.
 */
package com.selvatix.hotel.activities.search

import android.content.Context
import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.HotelForm
import com.selvatix.core.data.res.RecentSearchForm
import com.selvatix.hotel.App
import com.selvatix.hotel.R
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.form.datetime.toShowUI
import com.selvatix.hotel.models.request.UserBookingRequest

class SearchLocalForm {
    var hotelSn: Long? = null
    /**
     * Starts from the province saved in shared preferences at the moment the form is created.
     */
    var provinceSn: Int? = App.instance.sharedPref.provinceSn
    var districtSn: Int? = null
    var nearYou = false
    var keyWord: String? = null
    var keywordUser: String? = null
    var isSearchLocation: Boolean? = null

    var timeCheckIn: HourMinute? = null
    var timeCheckOut: HourMinute? = null
    var dateCheckIn: DateMonthYear? = null
    var dateCheckOut: DateMonthYear? = null
    var bookingType: BookingType = BookingType.Hourly

    /**
     * Called by the four target loaders after they update the fields; loadDataFromSearchLocalForm
     * does not call it.
     */
    var changeStatusNearYou: ((Boolean) -> Unit)? = null

    fun loadDataFromHotelSearchForm(item: RecentSearchForm) {
        hotelSn = item.hotelSn
        // A hotel target clears province and district, leaving hotelSn as the only identifier.
        provinceSn = null
        districtSn = null
        keyWord = item.nameRecentSearch
        nearYou = false
        isSearchLocation = true

        changeStatusNearYou?.invoke(nearYou)
    }

    fun loadDataFromHotel(item: HotelForm) {
        hotelSn = item.sn
        provinceSn = null
        districtSn = null
        keyWord = item.name
        nearYou = false
        isSearchLocation = true

        changeStatusNearYou?.invoke(nearYou)
    }

    fun loadDataFromLocationForm(item: RecentSearchForm) {
        hotelSn = null
        provinceSn = item.provinceSn
        districtSn = item.districtSn
        keyWord = item.nameRecentSearch
        nearYou = false
        isSearchLocation = true
        changeStatusNearYou?.invoke(nearYou)
    }

    fun loadDataFromNearYou(context: Context) {
        hotelSn = null
        provinceSn = App.instance.sharedPref.provinceSn
        districtSn = null
        // The keyword is the near-me label followed by the current App.provinceName in brackets,
        // so it reflects whatever name the last location result stored.
        keyWord =
            context.getString(R.string.label_near_me) + " (" + App.provinceName + ")"
        nearYou = true
        isSearchLocation = false
        changeStatusNearYou?.invoke(nearYou)
    }

    /**
     * Starts from copy() of the given request, or a new default request when null, then overwrites
     * only the booking type and the four time and date fields, so any other fields come from the
     * given request.
     */
    fun convertToUserBookingRequest(userBookingRequest: UserBookingRequest?): UserBookingRequest {
        return userBookingRequest?.copy()?.apply {
            bookingType = this@SearchLocalForm.bookingType
            startTimeHM = timeCheckIn
            endTimeHM = timeCheckOut
            startDateDMY = dateCheckIn
            endDateDMY = dateCheckOut
        } ?: UserBookingRequest().apply {
            bookingType = this@SearchLocalForm.bookingType
            startTimeHM = timeCheckIn
            endTimeHM = timeCheckOut
            startDateDMY = dateCheckIn
            endDateDMY = dateCheckOut
        }
    }

    fun toStringTimeV2(context: Context): String {
        val builder = StringBuilder()
        // Starts with the booking type's label and a middle dot; a booking type other than these
        // three adds no label.
        if (bookingType == BookingType.Hourly) {
            builder.append("${context.getString(R.string.label_hourly)} ·")
        } else if (bookingType == BookingType.Overnight) {
            builder.append("${context.getString(R.string.label_overnight)} ·")
        } else if (bookingType == BookingType.Daily) {
            builder.append("${context.getString(R.string.label_daily)} ·")
        }

        timeCheckIn?.apply {
            builder.append(" $this")
        }

        when (bookingType) {
            BookingType.Hourly -> {
                val dateIn = dateCheckIn
                val dateOut = dateCheckOut
                // Same-day hourly stays show a single date, e.g. check-in 10:00 to 12:00 on one
                // day gives the label, " 10:00 - 12:00" and then one dd/MM date.
                if (dateIn != null && dateOut != null && dateIn.compare(dateOut) == 0) {
                    val tOut = timeCheckOut
                    if (tOut != null) {
                        builder.append(" - $tOut")
                    }
                    builder.append(", ${dateIn.toShowUI("dd/MM")}")
                } else {
                    dateCheckIn?.apply {
                        builder.append(", ${this.toShowUI("dd/MM")} - ")
                    }
                    timeCheckOut?.apply {
                        builder.append(this.toString())
                    }
                    dateCheckOut?.apply {
                        builder.append(", ${this.toShowUI("dd/MM")}")
                    }

                    // The anytime text is added only when neither a check-in date nor a check-in
                    // time is set.
                    if (dateCheckIn == null && timeCheckIn == null) {
                        builder.append(" ${context.getString(R.string.anytime_hourly)}")
                    }
                }
            }
            BookingType.Overnight -> {
                // Trace: with a check-in time and two different dates the builder has no comma
                // yet, so ", " and the check-in date follow; on the same day the comma is added
                // here first, so the date follows with just a space.
                var timeSymbol = ","
                val dateIn = dateCheckIn
                val dateOut = dateCheckOut
                if (dateIn != null && dateOut != null && dateIn.compare(dateOut) == 0) {
                    builder.append(timeSymbol)
                }
                dateCheckIn?.apply {
                    // The comma only follows a check-in time and is never repeated
                    if (timeCheckIn == null || builder.contains(",")) {
                        timeSymbol = ""
                    }
                    builder.append("$timeSymbol ${this.toShowUI("dd/MM")}")
                }

                dateCheckOut?.apply {
                    builder.append(" - ${this.toShowUI("dd/MM")}")
                }

                // Without a check-in date the overnight summary ends with the anytime text.
                if (dateCheckIn == null) {
                    builder.append(" ${context.getString(R.string.anytime_overnight)}")
                }
            }
            // Daily shows only dates: check-in, then " - " and check-out when set.
            BookingType.Daily -> {
                dateCheckIn?.apply {
                    builder.append(" ${this.toShowUI("dd/MM")}")
                }
                dateCheckOut?.apply {
                    builder.append(" - ${this.toShowUI("dd/MM")}")
                }

                if (dateCheckIn == null) {
                    builder.append(" ${context.getString(R.string.anytime_daily)}")
                }
            }
            else -> {

            }
        }



        return builder.toString()
    }

    /**
     * Copies every criteria field, including keywordUser, from the other form but leaves
     * changeStatusNearYou unchanged and does not call it.
     */
    fun loadDataFromSearchLocalForm(context: Context, searchLocalForm: SearchLocalForm) {
        hotelSn = searchLocalForm.hotelSn
        provinceSn = searchLocalForm.provinceSn
        districtSn = searchLocalForm.districtSn
        keyWord = searchLocalForm.keyWord
        nearYou = searchLocalForm.nearYou
        keywordUser = searchLocalForm.keywordUser
        timeCheckIn = searchLocalForm.timeCheckIn
        timeCheckOut = searchLocalForm.timeCheckOut
        dateCheckIn = searchLocalForm.dateCheckIn
        dateCheckOut = searchLocalForm.dateCheckOut
        bookingType = searchLocalForm.bookingType
        isSearchLocation = searchLocalForm.isSearchLocation
    }
}
