/*
 * Carries map search criteria such as area, hotel or coordinate references, date strings and a
 * limit.
 */
package com.selvatix.hotel.models.request

/**
 * Every nullable field defaults to null except distance, which starts at 500.
 */
data class MapRequest(
    var provinceSn: Int? = null,
    var districtSn: Int? = null,
    var hotelSn: Long? = null,
    var latitude: Double? = null,
    var longitude: Double? = null,
    var hashtagSn: Long? = null,
    var hotelCollectionSn: Long? = null,
    var promotion: Int? = null,
    var distance: Int? = 500,
    var review: Int? = null,
    var bookingType: Int = 0,
    var checkInDatePlan: String = "",
    var endDate: String = "",
    var limit: Int? = null
)
