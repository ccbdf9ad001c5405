/*
 * Holds the mutable state of a hotel list search and converts it into the other forms the app
 * passes around: a search form, an Intent that carries the state as JSON, a booking request and a
 * date-time form. When the booking type is None, both the search-form and date-time conversions
 * take a type from a freshly built HourMinute. getDateTimeFormFromSearch also writes default times
 * back into the receiver.
 */
package com.selvatix.hotel.activities.hotellist.data

import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.HotelForm
import com.selvatix.core.data.res.collection.FlashSaleCollection
import com.selvatix.hotel.App
import com.selvatix.hotel.models.form.HotelListMode
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.request.FilterRequest
import com.selvatix.hotel.models.request.RecentSearchRequest
import com.google.android.gms.maps.model.Marker
import android.content.Context
import android.content.Intent
import com.selvatix.hotel.activities.hotellist.HotelListActivity
import com.selvatix.hotel.activities.search.SearchLocalForm
import com.selvatix.hotel.models.DateTimeForm
import com.selvatix.hotel.models.form.datetime.toInt
import com.selvatix.hotel.models.request.UserBookingRequest
import com.selvatix.hotel.utils.extensions.toJson

/**
 * Every field is a var with a default, so a bare HotelListData() is valid. The title default reads
 * App.provinceName each time an instance is built.
 */
data class HotelListData(
    var markerSelected: Marker? = null,
    var reasonMoveMap: Int = -1,
    var title: String = App.provinceName,
    var hotelListMode: HotelListMode = HotelListMode.NearYou,
    var bookingType: BookingType = BookingType.None,
    var startDateDMY: DateMonthYear? = null,
    var endDateDMY: DateMonthYear? = null,
    var startTimeHM: HourMinute? = null,
    var endTimeHM: HourMinute? = null,
    var isSearchLocation: Boolean = false,
    var searchText: String? = null,
    var source: String? = null,
    var recentSearchRequest: RecentSearchRequest = RecentSearchRequest(),
    var distance: Int = 500,
    var fromNearYou: Boolean? = false,
    var keyword: String? = null,
    var keywordUser: String? = null,
    var filter: FilterRequest = FilterRequest(),
    var hotelForm: HotelForm? = null,
    var collectionName: String? = null,
    var flashSaleCollection: FlashSaleCollection? = null
)

/**
 * A null receiver yields null, so callers can chain this off a nullable value.
 */
fun HotelListData?.convertToSearchLocalForm(): SearchLocalForm? {
    if (this == null) return null

    val tmp = SearchLocalForm()
    tmp.provinceSn = hotelListMode.provinceSn
    tmp.districtSn = hotelListMode.districtSn
    tmp.keyWord = title
    tmp.dateCheckIn = startDateDMY
    tmp.dateCheckOut = endDateDMY
    tmp.isSearchLocation = isSearchLocation

    if (hotelListMode == HotelListMode.NearYou)
        tmp.nearYou = true

    // set bookingType:
    if (bookingType == BookingType.None)
        /**
         * The fallback uses the result of a new HourMinute's isOvernightTime(), not any stored
         * time.
         */
        tmp.bookingType = HourMinute().isOvernightTime()
    else
        tmp.bookingType = bookingType

    //Daily không có giờ checkin checkout
    if (bookingType == BookingType.Daily) {
        tmp.timeCheckIn = null
        tmp.timeCheckOut = null
    } else {
        tmp.timeCheckIn = startTimeHM
        // Overnight keeps only the check-in time. Any other non-Daily type keeps both times.
        if (bookingType == BookingType.Overnight)
            tmp.timeCheckOut = null
        else tmp.timeCheckOut = endTimeHM
    }

    return tmp
}

fun HotelListData.getIntentHotelList(context: Context): Intent {
    val intent = Intent(context, HotelListActivity::class.java)
    // The key is the class's toString() text. Whatever reads this extra has to build the same key
    // to find the JSON.
    intent.putExtra(HotelListData::class.java.toString(), toJson())
    return intent
}

fun HotelListData.convertToUserBookingRequest(): UserBookingRequest {
    val req =  UserBookingRequest()
    req.bookingType = bookingType
    req.startDateDMY = startDateDMY
    req.endDateDMY = endDateDMY
    req.startTimeHM = startTimeHM
    req.endTimeHM = endTimeHM
    req.source = source
    req.keywordUser = keywordUser
    return req
}

fun HotelListData.getDateTimeFormFromSearch(): DateTimeForm {
    val bookingTypeOfDateTimeFrom = DateTimeForm(
        bookingType = if(bookingType==BookingType.None) HourMinute().isOvernightTime() else bookingType,
    )
    // A null start or end time on the receiver is overwritten with the form's default, so this
    // call changes the receiver.
    if (startTimeHM!=null) bookingTypeOfDateTimeFrom.timeCheckIn = startTimeHM
    else startTimeHM = bookingTypeOfDateTimeFrom.timeCheckIn

    if (endTimeHM!=null) bookingTypeOfDateTimeFrom.timeCheckOut = endTimeHM
    else endTimeHM = bookingTypeOfDateTimeFrom.timeCheckOut

    if (startDateDMY!=null) bookingTypeOfDateTimeFrom.dateCheckIn = startDateDMY

    if (endDateDMY!=null) bookingTypeOfDateTimeFrom.dateCheckOut = endDateDMY

    if (bookingType != BookingType.None) bookingTypeOfDateTimeFrom.bookingType = bookingType

    // handle timeUsed for booking hourly
    if (bookingTypeOfDateTimeFrom.timeCheckIn!=null &&
        bookingTypeOfDateTimeFrom.timeCheckOut!=null
        && bookingType == BookingType.Hourly
    ){
        // When check-in is numerically later than check-out, 48 is added to check-out before
        // subtracting, then the difference is halved. For example, check-in 44 and check-out 4
        // give (4+48-44)/2 = 4, and check-in 10 and check-out 16 give 3.
        bookingTypeOfDateTimeFrom.timeUsed =
            if (bookingTypeOfDateTimeFrom.timeCheckIn!!.toInt() >bookingTypeOfDateTimeFrom.timeCheckOut!!.toInt()) ((bookingTypeOfDateTimeFrom.timeCheckOut!!.toInt() +48)  - bookingTypeOfDateTimeFrom.timeCheckIn!!.toInt())/2
            else (bookingTypeOfDateTimeFrom.timeCheckOut!!.toInt() - bookingTypeOfDateTimeFrom.timeCheckIn!!.toInt())/2
    }
    return bookingTypeOfDateTimeFrom
}
