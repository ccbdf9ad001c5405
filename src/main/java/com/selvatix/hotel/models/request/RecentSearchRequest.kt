/*
 * Recent-search entry whose nullable serials identify a hotel, district, province or hashtag;
 * flashSale defaults false.
 */
package com.selvatix.hotel.models.request

data class RecentSearchRequest(
    var hotelSn: Long? = null,
    var districtSn: Int? = null,
    var provinceSn: Int? = null,
    var hashtagSn: Long? = null,
    var flashSale: Boolean = false,
    var searchHistorySn: Long? = null
)
