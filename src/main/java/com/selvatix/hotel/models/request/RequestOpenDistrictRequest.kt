/*
 * Request body that wraps a single required, non-null district serial number.
 */
package com.selvatix.hotel.models.request

data class RequestOpenDistrictRequest(
    val districtSn: Int
)
