/*
 * Wrapper around one mutable list of NearbyForm entries.
 */
package com.selvatix.hotel.models.form

data class HotelNearByList(
    val hotelNearbyList: MutableList<NearbyForm>,
)
