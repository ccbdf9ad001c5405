/*
 * Pairs a required referrer code with an optional referral program serial.
 */
package com.selvatix.hotel.models.request

data class ReferrerCodeRequest(
    val referralProgramSn: Int?,
    val referrerCode: String
)
