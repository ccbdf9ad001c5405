/*
 * Holds one top-search result as immutable data: location, hashtag and hotel fields, with
 * location, hotel and booking-count fields nullable.
 */
package com.selvatix.hotel.models.form

data class TopSearchForm(
    val provinceName : String?,
    val districtName : String?,
    val provinceSn : Int?,
    val districtSn : Int?,
    val type : Int,
    val hashtagName : String,
    val hashtagSn : Long,
    val hotelName : String?,
    val hotelImage : String?,
    val hotelSn : Long?,
    val status : Int,
    val totalBooking : Int?,
    val hotelDistrictName: String?
)
