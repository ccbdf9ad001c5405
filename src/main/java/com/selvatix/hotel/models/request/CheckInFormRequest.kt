/*
 * Pairs a required userBookingSn with a required hotelSn for a check-in form.
 */
package com.selvatix.hotel.models.request

data class CheckInFormRequest(
    val userBookingSn: Long,
    val hotelSn: Long
)
