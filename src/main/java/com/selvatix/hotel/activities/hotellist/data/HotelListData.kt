package com.selvatix.hotel.activities.hotellist.data

import com.selvatix.core.data.res.BookingType
import com.selvatix.core.data.res.HotelForm
import com.selvatix.hotel.App
import com.selvatix.hotel.models.form.HotelListMode
import com.selvatix.hotel.models.form.datetime.DateMonthYear
import com.selvatix.hotel.models.form.datetime.HourMinute
import com.selvatix.hotel.models.request.FilterRequest
import com.selvatix.hotel.models.request.RecentSearchRequest
import com.google.android.gms.maps.model.Marker

/**
 * Every field has a default, so HotelListData() is valid. Defaults are evaluated per construction:
 * title reads App.provinceName at that moment, and each instance gets fresh FilterRequest and
 * RecentSearchRequest objects, though copy() shares them with its source.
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
    var collectionName: String? = null
)
