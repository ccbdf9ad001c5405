/*
 * Pairs a user booking serial with a ZaloPay app transaction id.
 */
package com.selvatix.hotel.models.request

data class ZaloPayRequest(
    var userBookingSn: Long = 0,
    var appTransId: String = "",
)
