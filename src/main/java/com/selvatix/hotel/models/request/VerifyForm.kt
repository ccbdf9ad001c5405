/*
 * Holds a mobile number, its country code and the entered verification code.
 */
package com.selvatix.hotel.models.request

data class VerifyForm(
    var mobile:String="",
    val countryCode: String = "",
    val verifyCode: String = "",
)
