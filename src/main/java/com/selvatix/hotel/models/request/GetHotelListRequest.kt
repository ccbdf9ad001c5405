/*
 * Holds the parameters of a hotel list query: location or province and district, price range,
 * review thresholds, promotion, facilities, sort, booking dates and times, and paging.
 */
package com.selvatix.hotel.models.request

class GetHotelListRequest {
    var latitude: Double? = null
    var longitude: Double? = null
    var provinceSn: Int? = null
    var districtSn: Int? = null
    var rateReview: Double? = null
    var rateReviewClean: Double? = null
    var distance: Long? = null
    var sessionId: String? = null
    var deviceId: String? = null
    /**
     * These price defaults match FilterRequest's defaults.
     */
    var maxPrice: Int = 10000000
    var minPrice: Int = 20000
    var isSearchLocation: Boolean? = null
    var isNearYou: Boolean? = null
    var hotelCollectionSn: Long? = null
    var isShareLocation: Boolean? = null
    var sort: Int? = null
    var bookingType: Int? = null
    var endDate: String? = null
    var checkInDatePlan: String = ""
    var promotion: Int? = null
    var page: Int = 1
    var facility: MutableList<Int> = arrayListOf()
    /**
     * Because limit is a val, every request asks for 20 items per page, with page starting at 1.
     */
    val limit: Int = 20
    var hasFilter: Boolean? = null
    var startTime: String = ""
    var endTime: String = ""
    var visitNumber : Int = 1
}
