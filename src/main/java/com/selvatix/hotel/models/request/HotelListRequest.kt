/*
 * Bundles search and filter criteria for a hotel list query, with every field defaulted so it can
 * be built with no arguments.
 */
package com.selvatix.hotel.models.request

data class HotelListRequest(
    var searchHotelRequest: SearchHotelRequest = SearchHotelRequest(),
    var filterRequest: FilterRequest = FilterRequest(),
    var hasFilter: Boolean = false,
    var hasSort: Boolean = false,
    var promotion: Int = 0,
    var sort: Int = 0,
    var promotionSn: Long? = null,
    var searchHistorySn: Long? = null
)
