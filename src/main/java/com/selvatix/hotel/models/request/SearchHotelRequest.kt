/*
 * Mutable hotel search criteria with defaults for every field; ids and coordinates stay null
 * unless set, and limit starts at 10.
 */
package com.selvatix.hotel.models.request

data class SearchHotelRequest(
    var keyword: String = "",
    var provinceSn: Int? = null,
    var districtSn: Int? = null,
    var hashtagSn: Long? = null,
    var home: Int = 0,
    var limit: Int = 10,
    var hotelCollectionSn: Long? = null,
    var bookingType: Int = 0,
    var checkInDatePlan: String = "",
    var endDate: String = "",
    var latitude: Double? = null,
    var longitude: Double? = null
)
