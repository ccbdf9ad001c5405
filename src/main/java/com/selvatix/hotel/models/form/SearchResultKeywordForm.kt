/*
 * Mutable record for one keyword search result; districtSn, provinceSn and hotelSn default to
 * null, while coordinates default to 0.0.
 */
package com.selvatix.hotel.models.form

data class SearchResultKeywordForm(
    var districtSn: Int? = null,
    var provinceSn: Int? = null,
    var displayName: String = "",
    var display: String = "",
    var g2jCertified: Boolean = false,
    var hotelSn: Long? = null,
    var address: String? = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var isGo2Choice: Boolean = false,
    var hotelImage: String? = null
)
