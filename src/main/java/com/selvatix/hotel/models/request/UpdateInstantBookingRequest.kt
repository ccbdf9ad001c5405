/*
 * Mutable request naming hotel, room type and idx; sn defaults to null.
 */
package com.selvatix.hotel.models.request

data class UpdateInstantBookingRequest(
    var hotelSn: Long = 0,
    var roomTypeSn: Long = 0,
    var idx: Int = 0,
    var sn: Long? = null
)
