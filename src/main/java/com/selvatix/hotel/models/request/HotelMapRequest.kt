/*
 * Pairs map criteria with a filter that is nullable but defaults to a non-null instance.
 */
package com.selvatix.hotel.models.request

data class HotelMapRequest(
    var map: MapRequest = MapRequest(),
    var filterRequest: FilterRequest? = FilterRequest(),
    var hasFilter: Boolean = false
)
